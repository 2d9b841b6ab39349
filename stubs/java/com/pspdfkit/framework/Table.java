// Stand-in for the PDF SDK's FlatBuffers table base (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import com.google.flatbuffers.Utf8;

import java.nio.ByteBuffer;

/**
 * A table read in place from a FlatBuffers buffer. The fields are declared here, in the tables'
 * own package, so a table may set them on another table it hands out (Document.points does).
 */
public class Table {
    protected int bb_pos;
    protected ByteBuffer bb;

    /** The field's offset from the table start, or 0 when the vtable does not hold the field. */
    protected int __offset(int vtableOffset) {
        int vtable = bb_pos - bb.getInt(bb_pos);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** Follows the offset stored at an absolute position. */
    protected int __indirect(int offset) {
        return offset + bb.getInt(offset);
    }

    /** Decodes the string whose offset is stored at an absolute position. */
    protected String __string(int offset) {
        offset += bb.getInt(offset);
        int length = bb.getInt(offset);
        return Utf8.getDefault().decodeUtf8(bb, offset + 4, length);
    }

    /** The length of the vector at a field's offset. */
    protected int __vector_len(int offset) {
        offset += bb_pos;
        offset += bb.getInt(offset);
        return bb.getInt(offset);
    }

    /** The absolute position of the first element of the vector at a field's offset. */
    protected int __vector(int offset) {
        offset += bb_pos;
        return offset + bb.getInt(offset) + 4;
    }
}
