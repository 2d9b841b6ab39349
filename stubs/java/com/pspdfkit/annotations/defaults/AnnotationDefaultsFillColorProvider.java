// Stand-in for the PDF SDK's fill colour defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

import androidx.annotation.NonNull;

public interface AnnotationDefaultsFillColorProvider extends AnnotationDefaultsProvider {
    int getDefaultFillColor();

    @NonNull
    int[] getAvailableFillColors();
}
