// Stand-in for the PDF SDK's shape preview (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;

/** The shape's name, its border thickness and style. */
public class ShapeAnnotationPreviewInspectorView extends AnnotationPreviewInspectorView {
    @NonNull private final AnnotationType annotationType;

    public ShapeAnnotationPreviewInspectorView(@NonNull Context context, @NonNull AnnotationType annotationType,
                                               @NonNull AnnotationCreationController controller) {
        super(context, controller);
        this.annotationType = annotationType;
        refresh();
    }

    @NonNull
    public AnnotationType getAnnotationType() { return annotationType; }

    @NonNull
    @Override
    protected String sampleText() {
        // The base constructor draws once before the type is set; the constructor redraws.
        return annotationType + " " + controller.getThickness() + " pt " + controller.getBorderStyle();
    }
}
