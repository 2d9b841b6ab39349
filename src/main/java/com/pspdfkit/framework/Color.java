/*
 * Views a 16-byte inline struct of four floats: red, green, blue and alpha at byte offsets 0, 4, 8
 * and 12. wrap rebinds the view and returns itself.
 */
package com.pspdfkit.framework;

import java.nio.ByteBuffer;

public final class Color extends Struct {
  private void bind(int offset, ByteBuffer bb) { bb_pos = offset; this.bb = bb; }
  public Color wrap(int offset, ByteBuffer bb) {
    bind(offset, bb);
    return this;
  }
  public float red() { return bb.getFloat(bb_pos + 0); }
  public float green() { return bb.getFloat(bb_pos + 4); }
  public float blue() { return bb.getFloat(bb_pos + 8); }
  public float alpha() { return bb.getFloat(bb_pos + 12); }
}
