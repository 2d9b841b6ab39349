// Stand-in for the PDF SDK's annotation properties (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

public enum AnnotationProperty {
    COLOR, FILL_COLOR, OUTLINE_COLOR, THICKNESS, TEXT_SIZE, FONT, OVERLAY_TEXT, REPEAT_OVERLAY_TEXT, BORDER_STYLE,
    LINE_ENDS, LINE_ENDS_FILL_COLOR, ANNOTATION_ALPHA, ANNOTATION_NOTE, NOTE_ICON
}
