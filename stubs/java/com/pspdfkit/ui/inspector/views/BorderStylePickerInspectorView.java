// Stand-in for the PDF SDK's border style picker (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** The border style presets. */
public class BorderStylePickerInspectorView extends OptionPickerInspectorView<BorderStylePreset> {

    public interface BorderStylePickerListener {
        void onBorderStylePicked(@NonNull BorderStylePickerInspectorView view, @NonNull BorderStylePreset preset);
    }

    @Nullable private final BorderStylePickerListener listener;

    public BorderStylePickerInspectorView(@NonNull Context context, @NonNull String label, @NonNull List<BorderStylePreset> presets,
                                          @Nullable BorderStylePreset selected, @Nullable BorderStylePickerListener listener) {
        super(context, label, presets, selected);
        this.listener = listener;
    }

    @Override
    protected void onOptionPicked(@NonNull BorderStylePreset preset) {
        if (listener != null) listener.onBorderStylePicked(this, preset);
    }
}
