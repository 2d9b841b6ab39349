// Stand-in for the PDF SDK's text size defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

public interface AnnotationDefaultsTextSizeProvider extends AnnotationDefaultsProvider {
    float getMinTextSize();

    float getMaxTextSize();

    float getDefaultTextSize();
}
