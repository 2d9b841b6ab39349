// Stand-in for the PDF SDK's alpha defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

public interface AnnotationDefaultsAlphaProvider extends AnnotationDefaultsProvider {
    float getMinAlpha();

    float getMaxAlpha();

    float getDefaultAlpha();
}
