/*
 * Reads and builds a one-slot table holding an inline vector of point structs; Document binds
 * instances through the package-private bind.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

public final class PointList extends Table {
  void bind(int offset, ByteBuffer bb) { bb_pos = offset; this.bb = bb; }
  public Point2F points(int j) {
      return points(new Point2F(), j);
  }
  private Point2F points(Point2F obj, int j) {
    int o = __offset(4);
    // Elements are 12 bytes apart, the element size that startPointsVector passes, so point j
    // starts j * 12 bytes into the vector.
    return o != 0 ? obj.wrap(__vector(o) + j * 12, bb) : null;
  }
  public int pointsLength() {
    int o = __offset(4);
    return o != 0 ? __vector_len(o) : 0;
  }

  public static void startPointList(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addPoints(FlatBufferBuilder builder, int pointsOffset) { builder.addOffset(0, pointsOffset, 0); }
  public static void startPointsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(12, numElems, 4); }
  public static int endPointList(FlatBufferBuilder builder) {
    return builder.endTable();
  }
}
