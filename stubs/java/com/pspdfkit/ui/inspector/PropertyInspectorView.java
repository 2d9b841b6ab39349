// Stand-in for the PDF SDK's property inspector view (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** One row of the annotation inspector: a label above the row's controls. */
public abstract class PropertyInspectorView extends LinearLayout {
    @NonNull private final String label;

    protected PropertyInspectorView(@NonNull Context context, @NonNull String label) {
        super(context);
        this.label = label;
        setOrientation(VERTICAL);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        addView(labelView);
    }

    @NonNull
    public String getLabel() { return label; }
}
