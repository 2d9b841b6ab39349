// Stand-in for the PDF SDK's note icon defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

import androidx.annotation.NonNull;

public interface AnnotationDefaultsNoteIconProvider extends AnnotationDefaultsProvider {
    @NonNull
    String getDefaultIconName();

    @NonNull
    String[] getAvailableIconNames();
}
