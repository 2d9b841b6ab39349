/*
 * Reads and builds a table holding an active flag, a label string and a long stamp.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

public final class Flagged extends Table {
  public boolean active() {
    int o = __offset(4);
    return o != 0 ? 0!=bb.get(o + bb_pos) : false;
  }
  public String label() {
    int o = __offset(6);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public long stamp() {
    int o = __offset(8);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }

  public static int createFlagged(FlatBufferBuilder builder, boolean active, int labelOffset, long stamp) {
    // Fields are added largest first (the long, then the offset, then the bytes) to keep padding
    // small. Slot 3 gets its default of zero and is not stored.
    builder.startTable(4);
    builder.addLong(2, stamp, 0L);
    builder.addOffset(1, labelOffset, 0);
    builder.addByte(3, (byte) 0, 0);
    builder.addBoolean(0, active, false);
    return builder.endTable();
  }
}
