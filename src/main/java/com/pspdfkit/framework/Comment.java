package com.pspdfkit.framework;

public final class Comment extends Table {
  public String body() {
    int o = __offset(4);
    // Returns null only when the body field is absent.
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public static int createComment(FlatBufferBuilder builder, int bodyOffset) {
    builder.d(1);
    builder.c(0, bodyOffset);
    return builder.c();
  }
}
