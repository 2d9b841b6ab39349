// Stand-in for the PDF SDK's colour defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

import androidx.annotation.NonNull;

public interface AnnotationDefaultsColorProvider extends AnnotationDefaultsProvider {
    int getDefaultColor();

    @NonNull
    int[] getAvailableColors();
}
