// Stand-in for the PDF SDK's annotation previews in the inspector (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pspdfkit.R;
import com.pspdfkit.ui.inspector.PropertyInspectorView;
import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;

/** A sample of what the tool will draw, in the controller's colour and alpha. */
public abstract class AnnotationPreviewInspectorView extends PropertyInspectorView {
    @NonNull protected final AnnotationCreationController controller;
    @NonNull protected final TextView sample;

    protected AnnotationPreviewInspectorView(@NonNull Context context, @NonNull AnnotationCreationController controller) {
        super(context, context.getString(R.string.pspdf__picker_preview));
        this.controller = controller;
        sample = new TextView(context);
        addView(sample);
        refresh();
    }

    /** The sample's text. */
    @NonNull
    protected abstract String sampleText();

    /** Redraws the sample from the controller's current values. */
    public void refresh() {
        sample.setText(sampleText());
        sample.setTextColor(controller.getColor());
        sample.setAlpha(controller.getAlpha());
    }
}
