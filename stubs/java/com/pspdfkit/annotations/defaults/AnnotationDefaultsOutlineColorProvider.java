// Stand-in for the PDF SDK's outline colour defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

import androidx.annotation.NonNull;

public interface AnnotationDefaultsOutlineColorProvider extends AnnotationDefaultsProvider {
    int getDefaultOutlineColor();

    @NonNull
    int[] getAvailableOutlineColors();
}
