// Stand-in for the PDF SDK's on/off row (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.ui.inspector.PropertyInspectorView;

/** A check box that reports each change. */
public class TogglePickerInspectorView extends PropertyInspectorView {

    public interface TogglePickerListener {
        void onToggled(@NonNull TogglePickerInspectorView view, boolean checked);
    }

    @NonNull private final CheckBox checkBox;

    public TogglePickerInspectorView(@NonNull Context context, @NonNull String label, boolean checked,
                                     @Nullable TogglePickerListener listener) {
        super(context, label);
        checkBox = new CheckBox(context);
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) listener.onToggled(this, isChecked);
        });
        addView(checkBox);
    }

    public boolean isChecked() { return checkBox.isChecked(); }

    /** Checks or unchecks the box, as a tap would. */
    public void setChecked(boolean checked) { checkBox.setChecked(checked); }
}
