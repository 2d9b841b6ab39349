/*
 * Reads and builds a one-slot table whose body string reads back as null when the field was never
 * written.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

public final class Comment extends Table {
  public String body() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public static int createComment(FlatBufferBuilder builder, int bodyOffset) {
    builder.startTable(1);
    builder.addOffset(0, bodyOffset, 0);
    return builder.endTable();
  }
}
