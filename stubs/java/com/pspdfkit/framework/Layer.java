// Stand-in for the PDF SDK's Layer struct (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

/**
 * A 32-byte struct: id (int, 0), order (int, 4), opacity (float, 8), visible (byte, 12, then 3
 * bytes of padding) and its bounds, an Extent at 16.
 */
public final class Layer extends Struct {
    public Layer wrap(int offset, ByteBuffer bb) {
        bb_pos = offset;
        this.bb = bb;
        return this;
    }

    public int id() { return bb.getInt(bb_pos); }
    public int order() { return bb.getInt(bb_pos + 4); }
    public float opacity() { return bb.getFloat(bb_pos + 8); }
    public boolean visible() { return 0 != bb.get(bb_pos + 12); }
    public Extent bounds() { return new Extent().wrap(bb_pos + 16, bb); }

    public static int createLayer(FlatBufferBuilder builder, int id, int order, float opacity, boolean visible,
                                  float x, float y, float width, float height) {
        builder.prep(4, 32);
        builder.putFloat(height);
        builder.putFloat(width);
        builder.putFloat(y);
        builder.putFloat(x);
        builder.pad(3);
        builder.putBoolean(visible);
        builder.putFloat(opacity);
        builder.putInt(order);
        builder.putInt(id);
        return builder.offset();
    }
}
