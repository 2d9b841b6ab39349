package com.pspdfkit.framework;

public final class EntryList extends Table {
  public Attribute attributes(int j) {
      Attribute obj = new Attribute();
      int o = __offset(4);
      // A new Attribute is allocated on each call. j must be below attributesLength().
      return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null;
  }
  public int attributesLength() {
    int o = __offset(4);
    return o != 0 ? __vector_len(o) : 0;
  }
  public boolean visible() {
    int o = __offset(6);
    // Unlike the other booleans, an absent field reads as true here. Only a stored zero byte gives
    // false.
    return o == 0 || 0!=bb.get(o + bb_pos);
  }

  public static int createEntryList(FlatBufferBuilder builder, int attributesOffset, boolean visible) {
    builder.d(2);
    builder.c(0, attributesOffset);
    builder.a(1, visible, true);
    return builder.c();
  }

  public static int createAttributesVector(FlatBufferBuilder builder, int[] data) { builder.a(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.c(data[i]); return builder.b(); }
}
