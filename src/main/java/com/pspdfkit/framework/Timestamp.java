/*
 * Reads and builds a one-slot table holding a long value; a value of 0 is not stored and reads
 * back as 0.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

public final class Timestamp extends Table {
  public long value() {
    int o = __offset(4);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }

  public static int createTimestamp(FlatBufferBuilder builder, long value) {
    builder.startTable(1);
    builder.addLong(0, value, 0L);
    return builder.endTable();
  }
}
