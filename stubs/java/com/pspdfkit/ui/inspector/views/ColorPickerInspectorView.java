// Stand-in for the PDF SDK's colour picker row (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** A row of colour swatches. */
public class ColorPickerInspectorView extends OptionPickerInspectorView<Integer> {

    public interface ColorPickerListener {
        void onColorPicked(@NonNull ColorPickerInspectorView view, int color);
    }

    @Nullable private final ColorPickerListener listener;

    public ColorPickerInspectorView(@NonNull Context context, @NonNull String label, @NonNull int[] colors, int selectedColor,
                                    @Nullable ColorPickerListener listener) {
        super(context, label, toList(colors), selectedColor);
        this.listener = listener;
    }

    static List<Integer> toList(int[] colors) {
        List<Integer> list = new ArrayList<>(colors.length);
        for (int color : colors) {
            list.add(color);
        }
        return list;
    }

    static View swatch(Context context, int color, int sizeDp) {
        View swatch = new View(context);
        int size = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        swatch.setLayoutParams(params);
        swatch.setBackgroundColor(color);
        return swatch;
    }

    @NonNull
    @Override
    protected View createOptionView(@NonNull Context context, @NonNull Integer color) {
        return swatch(context, color, 32);
    }

    @Override
    protected void onOptionPicked(@NonNull Integer color) {
        if (listener != null) listener.onColorPicked(this, color);
    }
}
