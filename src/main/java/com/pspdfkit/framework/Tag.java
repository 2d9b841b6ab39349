package com.pspdfkit.framework;

public final class Tag extends Table {
  public String text() {
    int o = __offset(4);
    // Returns null only when the text field is absent.
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public static int createTag(FlatBufferBuilder builder, int textOffset) {
    builder.d(1);
    builder.c(0, textOffset);
    return builder.c();
  }
}
