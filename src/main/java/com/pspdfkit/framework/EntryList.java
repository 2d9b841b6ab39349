/*
 * Reads and builds a table holding a vector of Attribute table offsets and a visible flag whose
 * default is true.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

public final class EntryList extends Table {
  public Attribute attributes(int j) {
      Attribute obj = new Attribute();
      int o = __offset(4);
      return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null;
  }
  public int attributesLength() {
    int o = __offset(4);
    return o != 0 ? __vector_len(o) : 0;
  }
  public boolean visible() {
    int o = __offset(6);
    // A missing field reads as true, matching the builder default: createEntryList with visible
    // set to true stores nothing, and only false is written.
    return o == 0 || 0!=bb.get(o + bb_pos);
  }

  public static int createEntryList(FlatBufferBuilder builder, int attributesOffset, boolean visible) {
    builder.startTable(2);
    builder.addOffset(0, attributesOffset, 0);
    builder.addBoolean(1, visible, true);
    return builder.endTable();
  }

  public static int createAttributesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
}
