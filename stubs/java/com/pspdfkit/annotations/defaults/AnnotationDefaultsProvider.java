// Stand-in for the PDF SDK's annotation defaults provider (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

import androidx.annotation.NonNull;

import java.util.EnumSet;

/** Supplies a tool's default values; the sub-interfaces add one property each. */
public interface AnnotationDefaultsProvider {
    /** The properties the inspector offers for the tool. */
    @NonNull
    EnumSet<AnnotationProperty> getSupportedProperties();

    /** Whether new annotations always take the defaults instead of the last values used. */
    boolean forceDefaults();
}
