/*
 * Wraps an inline 4-byte struct holding an unsigned 32-bit value, which is widened to long on
 * read.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

public final class UInt32Value extends Struct {
  private void bind(int offset, ByteBuffer bb) { bb_pos = offset; this.bb = bb; }
  public UInt32Value wrap(int offset, ByteBuffer bb) {
    bind(offset, bb);
    return this;
  }
  /**
   * Masking keeps the value unsigned: a stored -1 reads back as 4294967295.
   */
  public long value() { return (bb.getInt(bb_pos + 0) & 0xFFFFFFFFL); }

  public static int createUInt32(FlatBufferBuilder builder, long value) {
    builder.prep(4, 4);
    builder.putInt((int)value);
    return builder.offset();
  }
}
