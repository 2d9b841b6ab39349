/*
 * Reads and builds a one-slot table whose text string reads back as null when it was not written.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

public final class Tag extends Table {
  public String text() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public static int createTag(FlatBufferBuilder builder, int textOffset) {
    builder.startTable(1);
    builder.addOffset(0, textOffset, 0);
    return builder.endTable();
  }
}
