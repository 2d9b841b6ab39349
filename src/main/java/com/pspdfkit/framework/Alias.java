/*
 * Reads and builds a two-slot table whose only read field is a name string, built from an already
 * created string offset.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

public final class Alias extends Table {
  public String name() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public static int createAlias(FlatBufferBuilder builder, int nameOffset) {
    builder.startTable(2);
    builder.addOffset(0, nameOffset, 0);
    builder.addShort(1, (short)0, 0);
    return builder.endTable();
  }
}
