package com.pspdfkit.framework;

public final class Flagged extends Table {
  public boolean active() {
    int o = __offset(4);
    // An absent field reads as false, and any nonzero byte reads as true.
    return o != 0 ? 0!=bb.get(o + bb_pos) : false;
  }
  public String label() {
    int o = __offset(6);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public long stamp() {
    int o = __offset(8);
    // stamp returns 0 when absent, which looks the same as a stored 0.
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }

  public static int createFlagged(FlatBufferBuilder builder, boolean active, int labelOffset, long stamp) {
    builder.d(4);
    builder.a(2, stamp);
    builder.c(1, labelOffset);
    builder.a(3, (byte) 0);
    builder.a(0, active, false);
    return builder.c();
  }
}
