// Stand-in for the PDF SDK's font picker (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.ui.fonts.Font;

import java.util.List;

/** The available fonts, each written in itself. */
public class FontPickerInspectorView extends OptionPickerInspectorView<Font> {

    public interface FontPickerListener {
        void onFontSelected(@NonNull Font font);
    }

    @Nullable private final FontPickerListener listener;

    public FontPickerInspectorView(@NonNull Context context, @NonNull String label, @NonNull List<Font> fonts, @Nullable Font selectedFont,
                                   @Nullable FontPickerListener listener) {
        super(context, label, fonts, selectedFont);
        this.listener = listener;
    }

    @NonNull
    @Override
    protected View createOptionView(@NonNull Context context, @NonNull Font font) {
        TextView text = (TextView) super.createOptionView(context, font);
        text.setTypeface(font.getDefaultFontTypeface());
        return text;
    }

    @Override
    protected void onOptionPicked(@NonNull Font font) {
        if (listener != null) listener.onFontSelected(font);
    }
}
