/*
 * Builds FlatBuffers tables with FlatBufferBuilder and the tables' static start, add and create
 * helpers, then reads them back through their accessors. read finishes a builder and positions a
 * table at the root by hand. The other tests use getRootAs, either on a wrapped byte array or on
 * the builder's buffer. Cases cover scalars, strings, nested tables, inline structs, defaults for
 * absent fields, unsigned 32-bit values, vectors and recursively nested children.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.function.ToIntFunction;

/** The FlatBuffers tables, built with their create and add helpers and read back. */
public class FlatBuffersTest {

    /** Finishes what create builds and points the table at the root. */
    private static <T extends Table> T read(T table, ToIntFunction<FlatBufferBuilder> create) {
        // Starts at 16 bytes; the builder grows its buffer as needed.
        FlatBufferBuilder builder = new FlatBufferBuilder(16);
        builder.finish(create.applyAsInt(builder));
        table.bb = builder.dataBuffer();
        // The first int at the buffer's position is the root table's offset from that position.
        // Worked example: position 40 and offset 12 give bb_pos 52.
        table.bb_pos = table.bb.getInt(table.bb.position()) + table.bb.position();
        return table;
    }

    @Test
    public void documentRoundTripsEveryKindOfField() {
        FlatBufferBuilder b = new FlatBufferBuilder(16);
        // Strings and nested tables are finished before startDocument, since no other object may
        // be built while a table is open.
        int title = b.createString("Report");
        int header = Header.createHeader(b, b.createString("Head"));
        Document.startDocument(b);
        Document.addTitle(b, title);
        Document.addHeader(b, header);
        Document.addVersion(b, (short) 3);
        Document.addDepth(b, 0x10);
        Document.addSize(b, 1L << 40);
        Document.addScale(b, 1.5f);
        Document.addKind(b, (byte) -7);
        Document.addLocked(b, true);
        // Structs are written inline, so Extent and Int64Value are created while the document is
        // open, right before their add calls.
        Document.addOrigin(b, Extent.createExtent(b, 1f, 2f, 3f, 4f));
        Document.addSerial(b, Int64Value.createInt64(b, -5L));
        b.finish(Document.endDocument(b));
        // A wrapped array is big-endian and starts at 0; getRootAs makes it little-endian.
        Document d = Document.getRootAs(ByteBuffer.wrap(b.sizedByteArray()));
        assertEquals(asList("Report", "Head"), asList(d.title(), d.header().title()));
        // Values are boxed, so each literal must have the accessor's exact type; the extent's
        // fourth float, 4, is read back as the height.
        assertEquals(asList((short) 3, 0x10, 1L << 40, 1.5f, (byte) -7, true, 4f, -5L),
                asList(d.version(), d.depth(), d.size(), d.scale(), d.kind(), d.locked(), d.origin().height(), d.serial().value()));
    }

    @Test
    public void absentFieldsReadAsDefaultsButEntryListVisibleReadsTrue() {
        Document d = read(new Document(), b -> { Document.startDocument(b); return Document.endDocument(b); });
        // Every absent scalar reads 0 or false, every absent vector has length 0, and every absent
        // reference reads null.
        assertEquals(0, d.version() + d.count() + d.layersLength() + d.pointsLength() + d.tags(0) + d.weightsLength());
        assertEquals(asList(null, null, null, null, null, null, false, false),
                asList(d.title(), d.header(), d.origin(), d.note(), d.layers(0), d.pointLists(0), d.enabled(), d.locked()));
        EntryList stored = read(new EntryList(), b -> EntryList.createEntryList(b, 0, true));
        assertEquals(0, stored.__offset(6)); // true is the default, so it is left out
        assertTrue(stored.visible());
        // false differs from the default, so it is stored and read back.
        assertFalse(read(new EntryList(), b -> EntryList.createEntryList(b, 0, false)).visible());
    }

    @Test
    public void uint32ValuesReadUnsignedAndKeepTheLow32Bits() {
        Document d = read(new Document(), b -> {
            Document.startDocument(b);
            Document.addCreated(b, UInt32Value.createUInt32(b, 0xFFFFFFFFL));
            Document.addModified(b, UInt32Value.createUInt32(b, 1L << 32));
            Document.addExpires(b, UInt32Value.createUInt32(b, 0x80000000L));
            return Document.endDocument(b);
        });
        // Worked example: 0xFFFFFFFF reads as 4294967295. 1L << 32 keeps only its low 32 bits and
        // reads 0. 0x80000000 reads 2147483648, not a negative number. accessed was never added,
        // so it is null.
        assertEquals(asList(4294967295L, 0L, 2147483648L), asList(d.created().value(), d.modified().value(), d.expires().value()));
        assertNull(d.accessed());
    }

    @Test
    public void vectorsOfStructsTablesIntsAndShorts() {
        Document d = read(new Document(), b -> {
            PointList.startPointsVector(b, 2); // Point2F elements 12 bytes apart: x, y, padding; put last first
            // The builder writes backwards: 4 padding bytes first, then y, then x, so each element
            // reads x, y. x = 3 goes in first and ends up last, so points(1) is (3, 4).
            for (float x : new float[]{3f, 1f}) { b.prep(4, 12); b.pad(4); b.putFloat(x + 1); b.putFloat(x); }
            int listPoints = b.endVector();
            PointList.startPointList(b);
            PointList.addPoints(b, listPoints);
            // The one-element vector added as refs is read back through pointLists(0).
            int pointLists = Document.createRefsVector(b, new int[]{PointList.endPointList(b)});
            int points = Document.createPointsVector(b, new int[]{Point.createPoint(b, 1f, 0f), Point.createPoint(b, 0f, 2f)});
            int tags = Document.createTagsVector(b, new int[]{-1, 5, 9});
            int weights = Document.createWeightsVector(b, new short[]{-3, 4});
            Document.startSamplesVector(b, 2); // Size2F elements: width, height
            // Written backwards as well: w = 30 ends up at index 1, with width 30 and height 60.
            for (float w : new float[]{30f, 10f}) { b.prep(4, 8); b.putFloat(w * 2); b.putFloat(w); }
            int samples = b.endVector();
            Document.startLayersVector(b, 2);
            // The second layer created (id 1, height 792) ends up at index 0, and the first (id 2,
            // hidden) at index 1.
            Layer.createLayer(b, 2, 1, 0.5f, false, 0f, 0f, 100f, 50f);
            Layer.createLayer(b, 1, 0, 1f, true, 0f, 0f, 612f, 792f);
            int layers = b.endVector();
            Document.startDocument(b);
            Document.addRefs(b, pointLists);
            Document.addPoints(b, points);
            Document.addTags(b, tags);
            Document.addWeights(b, weights);
            Document.addSamples(b, samples);
            Document.addLayers(b, layers);
            return Document.endDocument(b);
        });
        PointList list = d.pointLists(0);
        assertEquals(asList(2, 3f, 4f), asList(list.pointsLength(), list.points(1).x(), list.points(1).y()));
        assertEquals(asList(0f, 2f), asList(d.points(1).x(), d.points(1).y()));
        assertEquals(asList(-1, 5, 9, (short) -3, (short) 4), asList(d.tags(0), d.tags(1), d.tags(2), d.weights(0), d.weights(1)));
        assertEquals(asList(30f, 60f), asList(d.samples(1).width(), d.samples(1).height()));
        assertEquals(asList(2, false, 792f), asList(d.layers(1).id(), d.layers(1).visible(), d.layers(0).bounds().height()));

    }

    /**
     * Builds a node table by hand with 9 slots: label at 2, children at 3, time struct at 4, a
     * true flag at 6 and the note at 7. Offsets of 0 equal the default and are left out, so note
     * and children read as absent. Strings and the children vector are made before startTable, and
     * the struct inline just before addStruct.
     */
    private static int node(FlatBufferBuilder b, String label, long time, int note, int... children) {
        int labelOffset = b.createString(label);
        int childrenOffset = children.length > 0 ? b.createVectorOfTables(children) : 0;
        b.startTable(9);
        b.addOffset(2, labelOffset, 0);
        b.addOffset(3, childrenOffset, 0);
        b.addOffset(7, note, 0);
        b.addBoolean(6, true, false);
        b.addStruct(4, UInt32Value.createUInt32(b, time), 0);
        return b.endTable();
    }

    @Test
    public void nodeChildrenNestToAnyDepth() {
        FlatBufferBuilder b = new FlatBufferBuilder(16);
        int grandchild = node(b, "a1", 3, Note.createNote(b, b.createString("deep"), 0));
        // Java evaluates the arguments first, so both child tables are finished before the root's
        // own string is created.
        b.finish(node(b, "root", 1, 0, node(b, "a", 2, 0, grandchild), node(b, "b", 0xFFFFFFFFL, 0)));
        // dataBuffer is already positioned at the finished data, so getRootAs can read it
        // directly.
        Node tree = Node.getRootAs(b.dataBuffer());
        assertEquals(asList(2, "b", 0, 4294967295L),
                asList(tree.childrenLength(), tree.children(1).label(), tree.children(1).childrenLength(), tree.children(1).time().value()));
        Node deepest = tree.children(0).children(0);
        assertEquals(asList("a1", "deep", true, false, false),
                asList(deepest.label(), deepest.meta().text(), deepest.selected(), deepest.visible(), deepest.locked()));
        // The root was given note 0, so its meta reads null.
        assertNull(tree.meta());
    }

    @Test
    public void flaggedAndNamedValueRoundTrip() {
        Flagged flagged = read(new Flagged(), b -> Flagged.createFlagged(b, true, b.createString("x"), -7L));
        assertEquals(asList(true, "x", -7L), asList(flagged.active(), flagged.label(), flagged.stamp()));
        // Long.MIN_VALUE round-trips unchanged through the 64-bit field.
        assertEquals(Long.MIN_VALUE, read(new NamedValue(), b -> NamedValue.createNamedValue(b, b.createString("n"), Long.MIN_VALUE)).value());
    }
}
