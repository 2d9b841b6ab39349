/*
 * Views an 8-byte inline struct of width and height floats at bytes 0 and 4, used as the elements
 * of Document's samples.
 */
package com.pspdfkit.framework;

import java.nio.ByteBuffer;

public final class Size2F extends Struct {
  private void bind(int offset, ByteBuffer bb) { bb_pos = offset; this.bb = bb; }
    public Size2F wrap(int offset, ByteBuffer bb) {
    bind(offset, bb);
    return this;
  }
  public float width() { return bb.getFloat(bb_pos + 0); }
  public float height() { return bb.getFloat(bb_pos + 4); }
}
