// Stand-in for the PDF SDK's redaction preview (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;

/** The area a redaction will cover, in its fill colour. */
public class RedactionAnnotationPreviewInspectorView extends AnnotationPreviewInspectorView {
    public RedactionAnnotationPreviewInspectorView(@NonNull Context context, @NonNull AnnotationCreationController controller) {
        super(context, controller);
    }

    @NonNull
    @Override
    protected String sampleText() { return "REDACTED"; }

    @Override
    public void refresh() {
        super.refresh();
        sample.setBackgroundColor(controller.getFillColor());
    }
}
