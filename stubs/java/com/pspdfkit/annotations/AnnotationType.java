// Stand-in for the PDF SDK's annotation types (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations;

public enum AnnotationType {
    NOTE, HIGHLIGHT, UNDERLINE, STRIKEOUT, SQUIGGLY, FREETEXT, INK, LINE, SQUARE, CIRCLE, POLYGON, POLYLINE,
    REDACT, RICHMEDIA
}
