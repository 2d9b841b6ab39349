/*
 * Wraps an inline 8-byte struct that holds one long.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

public final class Int64Value extends Struct {
  private void bind(int offset, ByteBuffer bb) { bb_pos = offset; this.bb = bb; }
  public Int64Value wrap(int offset, ByteBuffer bb) {
    bind(offset, bb);
    return this;
  }
  public long value() { return bb.getLong(bb_pos + 0); }

  public static int createInt64(FlatBufferBuilder builder, long value) {
    // prep(8, 8) pads the buffer so the long lands 8-aligned. The returned offset must go straight
    // into an addStruct call on the open table.
    builder.prep(8, 8);
    builder.putLong(value);
    return builder.offset();
  }
}
