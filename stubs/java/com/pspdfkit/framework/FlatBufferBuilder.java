// Stand-in for the PDF SDK's FlatBuffers builder (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

/**
 * The short names the SDK's tables call, each handing on to flatbuffers-java's builder.
 */
public class FlatBufferBuilder extends com.google.flatbuffers.FlatBufferBuilder {

    public FlatBufferBuilder() {
        super();
    }

    public FlatBufferBuilder(int initialSize) {
        super(initialSize);
    }

    /** startTable */
    public void d(int numFields) { startTable(numFields); }

    /** endTable */
    public int c() { return endTable(); }

    /** startVector */
    public void a(int elemSize, int numElems, int alignment) { startVector(elemSize, numElems, alignment); }

    /** endVector */
    public int b() { return endVector(); }

    /** addOffset of a vector element */
    public void c(int offset) { addOffset(offset); }

    /** addInt of a vector element */
    public void b(int x) { addInt(x); }

    /** addShort of a vector element */
    public void a(short x) { addShort(x); }

    /** prep, before a struct's fields are put */
    public void a(int size, int additionalBytes) { prep(size, additionalBytes); }

    /** putInt, a struct's field */
    public void a(int x) { putInt(x); }

    /** putLong, a struct's field */
    public void a(long x) { putLong(x); }

    /** offset, the struct just put */
    public int a() { return offset(); }

    /** addOffset of a table field */
    public void c(int field, int offset) { addOffset(field, offset, 0); }

    /** addStruct of a table field (the struct must have been put just before) */
    public void d(int field, int offset) { addStruct(field, offset, 0); }

    /** addInt of a table field */
    public void b(int field, int x) { addInt(field, x, 0); }

    /** addShort of a table field */
    public void a(int field, short x) { addShort(field, x, 0); }

    /** addByte of a table field */
    public void a(int field, byte x) { addByte(field, x, 0); }

    /** addLong of a table field */
    public void a(int field, long x) { addLong(field, x, 0L); }

    /** addFloat of a table field */
    public void a(int field, float x) { addFloat(field, x, 0.0); }

    /** addBoolean of a table field, left out when it equals the default */
    public void a(int field, boolean x, boolean defaultValue) { addBoolean(field, x, defaultValue); }
}
