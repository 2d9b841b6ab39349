/*
 * Views an inline struct of two floats, with x at byte 0 and y at byte 4.
 */
package com.pspdfkit.framework;

import java.nio.ByteBuffer;

public final class Point2F extends Struct {
  public float x() { return bb.getFloat(bb_pos + 0); }
  public float y() { return bb.getFloat(bb_pos + 4); }

  public Point2F wrap(int offset, ByteBuffer bb) {
    bb_pos = offset;
    this.bb = bb;
    return this;
  }
}
