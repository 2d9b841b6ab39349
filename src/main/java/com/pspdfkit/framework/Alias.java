package com.pspdfkit.framework;

public final class Alias extends Table {
  public String name() {
    int o = __offset(4);
    // Returns null only when the name field is absent.
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public static int createAlias(FlatBufferBuilder builder, int nameOffset) {
    builder.d(2);
    builder.c(0, nameOffset);
    builder.a(1, (short)0);
    return builder.c();
  }
}
