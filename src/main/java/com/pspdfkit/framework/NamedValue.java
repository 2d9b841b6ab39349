package com.pspdfkit.framework;

public final class NamedValue extends Table {
  public String name() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public long value() {
    int o = __offset(6);
    // A missing value and a stored zero both read as 0.
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }

  public static int createNamedValue(FlatBufferBuilder builder, int nameOffset, long value) {
    builder.d(2);
    builder.a(1, value);
    builder.c(0, nameOffset);
    return builder.c();
  }
}
