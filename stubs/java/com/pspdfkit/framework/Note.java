// Stand-in for the PDF SDK's Note table (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

/** A note table: its text (field 0) and author (field 1). */
public final class Note extends Table {
    public Note init(int offset, ByteBuffer bb) {
        bb_pos = offset;
        this.bb = bb;
        return this;
    }

    public String text() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String author() {
        int o = __offset(6);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public static int createNote(FlatBufferBuilder builder, int textOffset, int authorOffset) {
        builder.startTable(2);
        builder.addOffset(1, authorOffset, 0);
        builder.addOffset(0, textOffset, 0);
        return builder.endTable();
    }
}
