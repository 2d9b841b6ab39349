// Stand-in for the PDF SDK's inspector preview switch (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

public interface AnnotationDefaultsPreviewProvider extends AnnotationDefaultsProvider {
    boolean isPreviewEnabled();
}
