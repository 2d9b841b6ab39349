/*
 * Reads and builds a table holding a name string plus index and count integers. init points an
 * instance at a table position and returns it, so one object can be rebound across entries.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

public final class Attribute extends Table {
  public Attribute init(int offset, ByteBuffer bb) {
    this.bb_pos = offset;
    this.bb = bb;
    return this;
  }

  public String name() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public int index() {
    int o = __offset(6);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public int count() {
    int o = __offset(8);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public static int createAttribute(FlatBufferBuilder builder, int nameOffset, int index, int count) {
    builder.startTable(4);
    // The ints go in before the offset. Slot 3 gets zero, which is its default, so the builder
    // stores nothing for it.
    builder.addInt(3, 0, 0);
    builder.addInt(2, count, 0);
    builder.addInt(1, index, 0);
    builder.addOffset(0, nameOffset, 0);
    return builder.endTable();
  }
}
