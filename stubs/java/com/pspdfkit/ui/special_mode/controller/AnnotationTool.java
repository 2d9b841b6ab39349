// Stand-in for the PDF SDK's annotation tools (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.special_mode.controller;

import androidx.annotation.NonNull;

import com.pspdfkit.annotations.AnnotationType;

/** The tools that create annotations, each with the type of annotation it makes. */
public enum AnnotationTool {
    // A type's own tool comes first, so fromAnnotationType finds it before the tool variants.
    NOTE(AnnotationType.NOTE),
    HIGHLIGHT(AnnotationType.HIGHLIGHT),
    UNDERLINE(AnnotationType.UNDERLINE),
    STRIKEOUT(AnnotationType.STRIKEOUT),
    SQUIGGLY(AnnotationType.SQUIGGLY),
    FREETEXT(AnnotationType.FREETEXT),
    FREETEXT_CALLOUT(AnnotationType.FREETEXT),
    INK(AnnotationType.INK),
    MAGIC_INK(AnnotationType.INK),
    SIGNATURE(AnnotationType.INK),
    LINE(AnnotationType.LINE),
    SQUARE(AnnotationType.SQUARE),
    CIRCLE(AnnotationType.CIRCLE),
    POLYGON(AnnotationType.POLYGON),
    POLYLINE(AnnotationType.POLYLINE),
    REDACTION(AnnotationType.REDACT);

    @NonNull
    private final AnnotationType annotationType;

    AnnotationTool(@NonNull AnnotationType annotationType) {
        this.annotationType = annotationType;
    }

    @NonNull
    public AnnotationType toAnnotationType() {
        return annotationType;
    }

    /** The tool that makes annotations of the type; throws for a type no tool makes. */
    @NonNull
    public static AnnotationTool fromAnnotationType(@NonNull AnnotationType annotationType) {
        for (AnnotationTool tool : values()) {
            if (tool.annotationType == annotationType) {
                return tool;
            }
        }
        throw new IllegalArgumentException("No annotation tool creates " + annotationType);
    }
}
