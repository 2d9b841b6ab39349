// Stand-in for the PDF SDK's thickness defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

public interface AnnotationDefaultsThicknessProvider extends AnnotationDefaultsProvider {
    float getMinThickness();

    float getMaxThickness();

    float getDefaultThickness();
}
