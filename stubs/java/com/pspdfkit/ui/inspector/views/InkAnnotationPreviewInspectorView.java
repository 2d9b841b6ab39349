// Stand-in for the PDF SDK's ink preview (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;

/** A stroke of the controller's thickness. */
public class InkAnnotationPreviewInspectorView extends AnnotationPreviewInspectorView {
    public InkAnnotationPreviewInspectorView(@NonNull Context context, @NonNull AnnotationCreationController controller) {
        super(context, controller);
    }

    @NonNull
    @Override
    protected String sampleText() { return "~~~ " + controller.getThickness() + " pt"; }
}
