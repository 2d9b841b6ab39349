// Stand-in for the PDF SDK's repeat-overlay-text defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

public interface AnnotationDefaultsRepeatOverlayTextProvider extends AnnotationDefaultsProvider {
    boolean getDefaultRepeatOverlayText();
}
