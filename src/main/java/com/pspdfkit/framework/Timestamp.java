package com.pspdfkit.framework;

public final class Timestamp extends Table {
  public long value() {
    int o = __offset(4);
    // An absent field and a stored zero both read as 0.
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }

  public static int createTimestamp(FlatBufferBuilder builder, long value) {
    builder.d(1);
    builder.a(0, value);
    return builder.c();
  }
}
