/*
 * Reads and builds a table pairing a name string with a long value. The long goes in before the
 * offset so that the 8-byte field is placed first, with less padding.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

public final class NamedValue extends Table {
  public String name() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public long value() {
    int o = __offset(6);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }

  public static int createNamedValue(FlatBufferBuilder builder, int nameOffset, long value) {
    builder.startTable(2);
    builder.addLong(1, value, 0L);
    builder.addOffset(0, nameOffset, 0);
    return builder.endTable();
  }
}
