// Stand-in for the PDF SDK's Extent struct (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

/** A rectangle struct: x, y, width and height as floats at offsets 0, 4, 8 and 12 (16 bytes). */
public final class Extent extends Struct {
    public Extent wrap(int offset, ByteBuffer bb) {
        bb_pos = offset;
        this.bb = bb;
        return this;
    }

    public float x() { return bb.getFloat(bb_pos); }
    public float y() { return bb.getFloat(bb_pos + 4); }
    public float width() { return bb.getFloat(bb_pos + 8); }
    public float height() { return bb.getFloat(bb_pos + 12); }

    public static int createExtent(FlatBufferBuilder builder, float x, float y, float width, float height) {
        builder.prep(4, 16);
        builder.putFloat(height);
        builder.putFloat(width);
        builder.putFloat(y);
        builder.putFloat(x);
        return builder.offset();
    }
}
