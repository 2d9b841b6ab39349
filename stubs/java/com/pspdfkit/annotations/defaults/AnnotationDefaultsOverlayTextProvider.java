// Stand-in for the PDF SDK's overlay text defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

import androidx.annotation.NonNull;

public interface AnnotationDefaultsOverlayTextProvider extends AnnotationDefaultsProvider {
    @NonNull
    String getDefaultOverlayText();
}
