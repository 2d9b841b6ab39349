// Stand-in for the PDF SDK's line end defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.pspdfkit.annotations.LineEndType;

import java.util.List;

public interface AnnotationDefaultsLineEndTypeProvider extends AnnotationDefaultsProvider {
    @NonNull
    Pair<LineEndType, LineEndType> getDefaultLineEnds();

    @NonNull
    List<LineEndType> getAvailableLineEndTypes();
}
