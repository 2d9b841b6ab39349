/*
 * Gives read access to a large root table in a FlatBuffers buffer, and provides static helpers
 * that build one with a FlatBufferBuilder. getRootAs locates the table from the buffer's leading
 * offset. Every accessor then looks its field up in the vtable and falls back to 0, false or null
 * when the field was not written. Strings, child tables and tables inside vectors are reached
 * through a stored offset, while structs such as Extent, Color and UInt32Value sit inline and are
 * wrapped in place. Building runs startDocument, then the add calls, then endDocument; strings,
 * vectors and child tables are created beforehand, and each struct is created right before its add
 * call.
 */
package com.pspdfkit.framework;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Document extends Table {
  /**
   * Reads the root offset stored at the buffer's current position and adds that position, so a
   * buffer positioned past a prefix still resolves. The absolute getInt leaves the position
   * unchanged.
   */
  public static Document getRootAs(ByteBuffer _bb) {
    Document obj = new Document();
    // Sets the passed buffer to little-endian, the FlatBuffers wire order; this change stays on
    // the caller's buffer after the method returns.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    obj.bb_pos = _bb.getInt(_bb.position()) + _bb.position();
    obj.bb = _bb;
    return obj;
  }

  /**
   * Vtable offsets map to builder slots as (offset - 4) / 2. For example, version reads 4, which
   * is slot 0 written by addVersion, and title reads 12, which is slot 4 written by addTitle.
   */
  public short version() {
    int o = __offset(4);
    // The builder does not store a version equal to its default 0, so 0 comes back whether it was
    // added or not.
    return o != 0 ? bb.getShort(o + bb_pos) : 0;
  }
  public int count() {
    int o = __offset(6);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public int flags() {
    int o = __offset(8);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public long timestamp() {
    int o = __offset(10);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }
  public String title() {
    int o = __offset(12);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  /**
   * Allocates a new Header on each call; the private overload binds an instance the caller
   * supplies instead.
   */
  public Header header() {
      return header(new Header());
  }
  private Header header(Header obj) {
    int o = __offset(14);
    if (o == 0) return null;
    // The field holds an offset to a child table, and __indirect turns it into the child's
    // position before Header's package-private bind points the view there.
    obj.bind(__indirect(o + bb_pos), bb);
    return obj;
  }
  /**
   * Extent is stored inline in this table, so the field position itself is wrapped with no
   * indirection. A fresh Extent is returned on each call.
   */
  public Extent origin() {
      return origin(new Extent());
  }
  private Extent origin(Extent obj) {
    int o = __offset(16);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  public Extent bounds() {
      return bounds(new Extent());
  }
  private Extent bounds(Extent obj) {
    int o = __offset(18);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  /**
   * Layers live inline in a vector of 32-byte structs, so element j starts at the vector data plus
   * j * 32; for example, j = 2 is 64 bytes in. j is not checked, so callers keep it below
   * layersLength.
   */
  public Layer layers(int j) {
      return layers(new Layer(), j);
  }
  private Layer layers(Layer obj, int j) {
    int o = __offset(20);
    return o != 0 ? obj.wrap(__vector(o) + j * 32, bb) : null;
  }
  /**
   * An absent vector reports length 0, so a loop from 0 to layersLength runs zero times instead of
   * reaching the null that layers returns.
   */
  public int layersLength() {
    int o = __offset(20);
    return o != 0 ? __vector_len(o) : 0;
  }
  /**
   * Size2F elements are 8 bytes each (two floats), so sample j sits j * 8 bytes into the vector.
   */
  public Size2F samples(int j) {
    return samples(new Size2F(), j);
  }
  private Size2F samples(Size2F obj, int j) {
    int o = __offset(22);
    return o != 0 ? obj.wrap(__vector(o) + j * 8, bb) : null;
  }
  public int samplesLength() {
    int o = __offset(22);
    return o != 0 ? __vector_len(o) : 0;
  }
  /**
   * Vtable entry 24 holds 4-byte offsets to PointList tables. Entry j is read at j * 4, followed
   * by __indirect, and then bound. The builder fills this entry, slot 10, through addRefs and
   * createRefsVector.
   */
  public PointList pointLists(int j) {
      return pointLists(new PointList(), j);
  }
  private PointList pointLists(PointList obj, int j) {
    int o = __offset(24);
    if (o == 0) return null;
    obj.bind(__indirect(__vector(o) + j * 4), bb);
    return obj;
  }
  public int pointListsLength() {
    int o = __offset(24);
    return o != 0 ? __vector_len(o) : 0;
  }
  public Note note() {
      return note(new Note());
  }
  /**
   * Note is reached through an offset to a child table, like header, but is bound with Note's
   * init, whose result is returned.
   */
  private Note note(Note obj) {
    int o = __offset(26);
    return o != 0 ? obj.init(__indirect(o + bb_pos), bb) : null;
  }
  /**
   * Unlike the other accessors, this sets Point's bb_pos and bb directly. It follows the j-th
   * 4-byte table offset in the vector at entry 28, which addPoints and createPointsVector fill.
   */
  public Point points(int j) {
      Point obj = new Point();
      int o = __offset(28);
      if (o == 0) return null;
      obj.bb_pos = __indirect(__vector(o) + j * 4);
      obj.bb = bb;
      return obj;
  }
  public int pointsLength() {
    int o = __offset(28);
    return o != 0 ? __vector_len(o) : 0;
  }
  public String name() {
    int o = __offset(30);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  /**
   * created, modified, accessed, expires and updated are inline UInt32Value structs. expires reads
   * entry 40, which is slot 18, so slot 17 lies unused between it and accessed.
   */
  public UInt32Value created() {
      return created(new UInt32Value());
  }
  private UInt32Value created(UInt32Value obj) {
    int o = __offset(32);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  public UInt32Value modified() {
      return modified(new UInt32Value());
  }
  private UInt32Value modified(UInt32Value obj) {
    int o = __offset(34);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  public UInt32Value accessed() {
      return accessed(new UInt32Value());
  }
  private UInt32Value accessed(UInt32Value obj) {
    int o = __offset(36);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  public UInt32Value expires() {
      return expires(new UInt32Value());
  }
  private UInt32Value expires(UInt32Value obj) {
    int o = __offset(40);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  /**
   * Floats such as scale and opacity return 0.0f when absent. This matches the builder's default,
   * so an explicit 0.0f is not stored.
   */
  public float scale() {
    int o = __offset(42);
    return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f;
  }
  public Rotation rotation() {
      return rotation(new Rotation());
  }
  private Rotation rotation(Rotation obj) {
    int o = __offset(44);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  public short priority() {
    int o = __offset(46);
    return o != 0 ? bb.getShort(o + bb_pos) : 0;
  }
  /**
   * An absent tags vector also returns 0, the same as a stored zero; use tagsLength to tell the
   * two cases apart.
   */
  public int tags(int j) {
    int o = __offset(48);
    return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0;
  }
  public int tagsLength() {
    int o = __offset(48);
    return o != 0 ? __vector_len(o) : 0;
  }
  public short mode() {
    int o = __offset(50);
    return o != 0 ? bb.getShort(o + bb_pos) : 0;
  }
  public String author() {
    int o = __offset(60);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public float opacity() {
    int o = __offset(62);
    return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f;
  }
  public byte kind() {
    int o = __offset(66);
    return o != 0 ? bb.get(o + bb_pos) : 0;
  }
  /**
   * The accessor is named rgba while the builder method is addColor; both use entry 72, which is
   * slot 34.
   */
  public Color rgba() {
    return rgba(new Color());
  }
  private Color rgba(Color obj) {
    int o = __offset(72);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  /**
   * Weights are 2-byte shorts, so element j is read j * 2 bytes into the vector built by
   * createWeightsVector.
   */
  public short weights(int j) {
    int o = __offset(74);
    return o != 0 ? bb.getShort(__vector(o) + j * 2) : 0;
  }
  public int weightsLength() {
    int o = __offset(74);
    return o != 0 ? __vector_len(o) : 0;
  }
  public String subject() {
    int o = __offset(84);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public String keywords() {
    int o = __offset(86);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public String creator() {
    int o = __offset(88);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public String producer() {
    int o = __offset(90);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public String language() {
    int o = __offset(92);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public String category() {
    int o = __offset(94);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public Int64Value serial() {
      return serial(new Int64Value());
  }
  private Int64Value serial(Int64Value obj) {
    int o = __offset(96);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  public Int64Value revision() {
      return revision(new Int64Value());
  }
  private Int64Value revision(Int64Value obj) {
    int o = __offset(98);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  public long size() {
    int o = __offset(100);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }
  public String path() {
    int o = __offset(102);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  /**
   * Booleans are stored as one byte, and any nonzero byte reads as true; an absent field reads as
   * false.
   */
  public boolean locked() {
    int o = __offset(106);
    return o != 0 ? 0!=bb.get(o + bb_pos) : false;
  }
  public byte level() {
    int o = __offset(108);
    return o != 0 ? bb.get(o + bb_pos) : 0;
  }
  public boolean hidden() {
    int o = __offset(110);
    return o != 0 ? 0!=bb.get(o + bb_pos) : false;
  }
  public String source() {
    int o = __offset(120);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public String target() {
    int o = __offset(122);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public int width() {
    int o = __offset(124);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public int height() {
    int o = __offset(126);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public String label() {
    int o = __offset(130);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public int depth() {
    int o = __offset(132);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public short order() {
    int o = __offset(134);
    return o != 0 ? bb.getShort(o + bb_pos) : 0;
  }
  public UInt32Value updated() {
      return updated(new UInt32Value());
  }
  private UInt32Value updated(UInt32Value obj) {
    int o = __offset(138);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }
  public String description() {
    int o = __offset(140);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public boolean enabled() {
    int o = __offset(142);
    return o != 0 ? 0!=bb.get(o + bb_pos) : false;
  }

  /**
   * Reserves 70 slots, numbered 0 through 69. The highest slot used is enabled at 69, whose read
   * offset is 4 + 2 * 69 = 142, so it must stay below this count.
   */
  public static void startDocument(FlatBufferBuilder builder) { builder.startTable(70); }
  public static void addVersion(FlatBufferBuilder builder, short version) { builder.addShort(0, version, 0); }
  public static void addFlags(FlatBufferBuilder builder, int flags) { builder.addInt(2, flags, 0); }
  public static void addTitle(FlatBufferBuilder builder, int titleOffset) { builder.addOffset(4, titleOffset, 0); }
  public static void addHeader(FlatBufferBuilder builder, int headerOffset) { builder.addOffset(5, headerOffset, 0); }
  /**
   * Structs are stored inline, so the struct must be written into the builder immediately before
   * this call, while this table is open.
   */
  public static void addOrigin(FlatBufferBuilder builder, int originOffset) { builder.addStruct(6, originOffset, 0); }
  public static void addBounds(FlatBufferBuilder builder, int boundsOffset) { builder.addStruct(7, boundsOffset, 0); }
  public static void addLayers(FlatBufferBuilder builder, int layersOffset) { builder.addOffset(8, layersOffset, 0); }
  /**
   * Opens a vector of numElems 32-byte elements aligned to 4. The caller writes the structs from
   * last to first, ends the vector, and passes the result to addLayers.
   */
  public static void startLayersVector(FlatBufferBuilder builder, int numElems) { builder.startVector(32, numElems, 4); }
  public static void addSamples(FlatBufferBuilder builder, int samplesOffset) { builder.addOffset(9, samplesOffset, 0); }
  public static void startSamplesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(8, numElems, 4); }
  public static void addRefs(FlatBufferBuilder builder, int refsOffset) { builder.addOffset(10, refsOffset, 0); }
  /**
   * The builder grows backwards, so offsets are added from the last index to the first, which
   * leaves data[0] at the front when read. The result goes to addRefs, slot 10, which pointLists
   * reads.
   */
  public static int createRefsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addNote(FlatBufferBuilder builder, int noteOffset) { builder.addOffset(11, noteOffset, 0); }
  public static void addPoints(FlatBufferBuilder builder, int pointsOffset) { builder.addOffset(12, pointsOffset, 0); }
  public static int createPointsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(13, nameOffset, 0); }
  public static void addCreated(FlatBufferBuilder builder, int createdOffset) { builder.addStruct(14, createdOffset, 0); }
  public static void addModified(FlatBufferBuilder builder, int modifiedOffset) { builder.addStruct(15, modifiedOffset, 0); }
  public static void addAccessed(FlatBufferBuilder builder, int accessedOffset) { builder.addStruct(16, accessedOffset, 0); }
  public static void addExpires(FlatBufferBuilder builder, int expiresOffset) { builder.addStruct(18, expiresOffset, 0); }
  public static void addScale(FlatBufferBuilder builder, float scale) { builder.addFloat(19, scale, 0.0f); }
  public static void addRotation(FlatBufferBuilder builder, int rotationOffset) { builder.addStruct(20, rotationOffset, 0); }
  public static void addPriority(FlatBufferBuilder builder, short priority) { builder.addShort(21, priority, 0); }
  public static void addTags(FlatBufferBuilder builder, int tagsOffset) { builder.addOffset(22, tagsOffset, 0); }
  /**
   * Tags are raw ints written with addInt rather than offsets, so tags(j) reads them back
   * directly.
   */
  public static int createTagsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void addMode(FlatBufferBuilder builder, short mode) { builder.addShort(23, mode, 0); }
  public static void addAuthor(FlatBufferBuilder builder, int authorOffset) { builder.addOffset(28, authorOffset, 0); }
  public static void addOpacity(FlatBufferBuilder builder, float opacity) { builder.addFloat(29, opacity, 0.0f); }
  /**
   * kind goes into slot 31 as a single byte and is read back from entry 66.
   */
  public static void addKind(FlatBufferBuilder builder, byte kind) { builder.addByte(31, kind, 0); }
  public static void addColor(FlatBufferBuilder builder, int colorOffset) { builder.addStruct(34, colorOffset, 0); }
  public static void addWeights(FlatBufferBuilder builder, int weightsOffset) { builder.addOffset(35, weightsOffset, 0); }
  public static int createWeightsVector(FlatBufferBuilder builder, short[] data) { builder.startVector(2, data.length, 2); for (int i = data.length - 1; i >= 0; i--) builder.addShort(data[i]); return builder.endVector(); }
  public static void addSubject(FlatBufferBuilder builder, int subjectOffset) { builder.addOffset(40, subjectOffset, 0); }
  public static void addKeywords(FlatBufferBuilder builder, int keywordsOffset) { builder.addOffset(41, keywordsOffset, 0); }
  public static void addCreator(FlatBufferBuilder builder, int creatorOffset) { builder.addOffset(42, creatorOffset, 0); }
  public static void addProducer(FlatBufferBuilder builder, int producerOffset) { builder.addOffset(43, producerOffset, 0); }
  public static void addLanguage(FlatBufferBuilder builder, int languageOffset) { builder.addOffset(44, languageOffset, 0); }
  public static void addCategory(FlatBufferBuilder builder, int categoryOffset) { builder.addOffset(45, categoryOffset, 0); }
  public static void addSerial(FlatBufferBuilder builder, int serialOffset) { builder.addStruct(46, serialOffset, 0); }
  public static void addRevision(FlatBufferBuilder builder, int revisionOffset) { builder.addStruct(47, revisionOffset, 0); }
  public static void addSize(FlatBufferBuilder builder, long size) { builder.addLong(48, size, 0L); }
  public static void addPath(FlatBufferBuilder builder, int pathOffset) { builder.addOffset(49, pathOffset, 0); }
  /**
   * With false as the default, only true is stored; hidden and enabled behave the same way.
   */
  public static void addLocked(FlatBufferBuilder builder, boolean locked) { builder.addBoolean(51, locked, false); }
  public static void addLevel(FlatBufferBuilder builder, byte level) { builder.addByte(52, level, 0); }
  public static void addHidden(FlatBufferBuilder builder, boolean hidden) { builder.addBoolean(53, hidden, false); }
  public static void addLabel(FlatBufferBuilder builder, int labelOffset) { builder.addOffset(63, labelOffset, 0); }
  public static void addDepth(FlatBufferBuilder builder, int depth) { builder.addInt(64, depth, 0); }
  public static void addOrder(FlatBufferBuilder builder, short order) { builder.addShort(65, order, 0); }
  public static void addUpdated(FlatBufferBuilder builder, int updatedOffset) { builder.addStruct(67, updatedOffset, 0); }
  public static void addDescription(FlatBufferBuilder builder, int descriptionOffset) { builder.addOffset(68, descriptionOffset, 0); }
  public static void addEnabled(FlatBufferBuilder builder, boolean enabled) { builder.addBoolean(69, enabled, false); }
  /**
   * Closes the table opened by startDocument and returns its offset. The caller passes that offset
   * to the builder's finish so it becomes the root that getRootAs reads.
   */
  public static int endDocument(FlatBufferBuilder builder) {
    return builder.endTable();
  }
}
