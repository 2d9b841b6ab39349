/*
 * Reads a tree of tables from a FlatBuffers buffer: getRootAs finds the root Node, and children
 * walks to child Node tables bound to the same buffer. Each node also carries a label, an inline
 * UInt32Value time, visible, selected and locked flags, and a Note table under meta.
 */
package com.pspdfkit.framework;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Node extends Table {
  public static Node getRootAs(ByteBuffer _bb) {
    Node obj = new Node();
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    obj.bind(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    return obj;
  }

  private void bind(int offset, ByteBuffer bb) {
    this.bb_pos = offset;
    this.bb = bb;
  }

  public String label() {
    int o = __offset(8);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public Node children(int j) {
      return children(new Node(), j);
  }
  /**
   * Child j is found by following the j-th 4-byte offset in the vector. A new Node is created on
   * each call, and j is not checked against childrenLength.
   */
  private Node children(Node obj, int j) {
    int o = __offset(10);
    if (o == 0) return null;
    obj.bind(__indirect(__vector(o) + j * 4), bb);
    return obj;
  }
  public int childrenLength() {
    int o = __offset(10);
    return o != 0 ? __vector_len(o) : 0;
  }
  public UInt32Value time() {
      return time(new UInt32Value());
  }
  private UInt32Value time(UInt32Value obj) {
    int o = __offset(12);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  public boolean visible() {
    int o = __offset(14);
    return o != 0 ? 0!=bb.get(o + bb_pos) : false;
  }
  public boolean selected() {
    int o = __offset(16);
    return o != 0 ? 0!=bb.get(o + bb_pos) : false;
  }
  public Note meta() {
      return meta(new Note());
  }
  private Note meta(Note obj) {
    int o = __offset(18);
    return o != 0 ? obj.init(__indirect(o + bb_pos), bb) : null;
  }
  public boolean locked() {
    int o = __offset(20);
    return o != 0 ? 0!=bb.get(o + bb_pos) : false;
  }
}
