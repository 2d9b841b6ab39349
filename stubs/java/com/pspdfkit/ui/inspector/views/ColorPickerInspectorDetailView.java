// Stand-in for the PDF SDK's large colour picker (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.R;

/** Large colour swatches with the picked colour's value written below them. */
public class ColorPickerInspectorDetailView extends OptionPickerInspectorView<Integer> {

    public interface ColorPickerListener {
        void onColorPicked(@NonNull ColorPickerInspectorDetailView view, int color);
    }

    @Nullable private final ColorPickerListener listener;
    @NonNull private final TextView value;

    public ColorPickerInspectorDetailView(@NonNull Context context, @NonNull int[] colors, int selectedColor,
                                          @Nullable ColorPickerListener listener) {
        super(context, context.getString(R.string.pspdf__picker_color), ColorPickerInspectorView.toList(colors), selectedColor);
        this.listener = listener;
        value = new TextView(context);
        addView(value);
        showValue(selectedColor);
    }

    private void showValue(int color) {
        value.setText(String.format("#%08X", color));
    }

    @NonNull
    @Override
    protected View createOptionView(@NonNull Context context, @NonNull Integer color) {
        return ColorPickerInspectorView.swatch(context, color, 48);
    }

    @Override
    protected void onOptionPicked(@NonNull Integer color) {
        showValue(color);
        if (listener != null) listener.onColorPicked(this, color);
    }
}
