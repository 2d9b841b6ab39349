// Stand-in for the PDF SDK's FlatBuffers struct base (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import java.nio.ByteBuffer;

/** A struct read in place: its fields sit at fixed offsets from bb_pos. */
public class Struct {
    protected int bb_pos;
    protected ByteBuffer bb;
}
