// Stand-in for the PDF SDK's line end picker (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.annotations.LineEndType;

import java.util.List;

/** The line end types for one end of a line; the tail is the line's start. */
public class LineEndTypePickerInspectorView extends OptionPickerInspectorView<LineEndType> {

    public interface LineEndTypePickerListener {
        void onLineEndTypePicked(@NonNull LineEndTypePickerInspectorView view, @NonNull LineEndType lineEndType);
    }

    private final boolean isTail;
    @Nullable private final LineEndTypePickerListener listener;

    public LineEndTypePickerInspectorView(@NonNull Context context, @NonNull String label, @NonNull List<LineEndType> lineEndTypes,
                                          @Nullable LineEndType selected, boolean isTail, @Nullable LineEndTypePickerListener listener) {
        super(context, label, lineEndTypes, selected);
        this.isTail = isTail;
        this.listener = listener;
    }

    public boolean isTail() { return isTail; }

    @Override
    protected void onOptionPicked(@NonNull LineEndType lineEndType) {
        if (listener != null) listener.onLineEndTypePicked(this, lineEndType);
    }
}
