/*
 * Reads and builds a one-slot table holding a title string. bind is package-private so that
 * Document.header can point a Header at the child table it finds.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

public final class Header extends Table {
  void bind(int offset, ByteBuffer bb) { bb_pos = offset; this.bb = bb; }
  public String title() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public static int createHeader(FlatBufferBuilder builder, int titleOffset) {
    builder.startTable(1);
    builder.addOffset(0, titleOffset, 0);
    return builder.endTable();
  }
}
