/*
 * Views an inline struct holding one float, degrees, at byte 0; wrap rebinds the view and returns
 * itself.
 */
package com.pspdfkit.framework;

import java.nio.ByteBuffer;

public final class Rotation extends Struct {
  private void bind(int offset, ByteBuffer bb) { bb_pos = offset; this.bb = bb; }
  public Rotation wrap(int offset, ByteBuffer bb) {
    bind(offset, bb);
    return this;
  }

  public float degrees() { return bb.getFloat(bb_pos + 0); }
}
