// Stand-in for the PDF SDK's Point table (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

/** A point table: x (field 0) and y (field 1), each 0 when absent. */
public final class Point extends Table {
    public float x() {
        int o = __offset(4);
        return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f;
    }

    public float y() {
        int o = __offset(6);
        return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f;
    }

    public static int createPoint(FlatBufferBuilder builder, float x, float y) {
        builder.startTable(2);
        builder.addFloat(1, y, 0.0f);
        builder.addFloat(0, x, 0.0f);
        return builder.endTable();
    }
}
