// Stand-in for the PDF SDK's free-text preview (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;

/** Sample text in the controller's font, size and fill. */
public class FreeTextAnnotationPreviewInspectorView extends AnnotationPreviewInspectorView {
    public FreeTextAnnotationPreviewInspectorView(@NonNull Context context, @NonNull AnnotationCreationController controller) {
        super(context, controller);
    }

    @NonNull
    @Override
    protected String sampleText() { return "Aa"; }

    @Override
    public void refresh() {
        super.refresh();
        if (controller.getFont() != null) sample.setTypeface(controller.getFont().getDefaultFontTypeface());
        if (controller.getTextSize() > 0) sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, controller.getTextSize());
        sample.setBackgroundColor(controller.getFillColor());
    }
}
