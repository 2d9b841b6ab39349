// Stand-in for the PDF SDK's inspector pickers that offer a list of choices (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.ui.inspector.PropertyInspectorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A row of choices; tapping one (or selectOption) selects it and reports it through
 * onOptionPicked. The current value need not be one of the choices.
 */
public abstract class OptionPickerInspectorView<T> extends PropertyInspectorView {
    @NonNull private final List<T> options;
    @Nullable private T selected;
    @NonNull private final LinearLayout row;

    protected OptionPickerInspectorView(@NonNull Context context, @NonNull String label, @NonNull List<T> options, @Nullable T selected) {
        super(context, label);
        this.options = Collections.unmodifiableList(new ArrayList<>(options));
        this.selected = selected;
        row = new LinearLayout(context);
        for (T option : this.options) {
            View optionView = createOptionView(context, option);
            optionView.setOnClickListener(v -> selectOption(option));
            row.addView(optionView);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(row);
        addView(scroll);
        showSelection();
    }

    /** The view of one choice: its text unless a picker draws it otherwise. */
    @NonNull
    protected View createOptionView(@NonNull Context context, @NonNull T option) {
        TextView text = new TextView(context);
        text.setText(String.valueOf(option));
        text.setPadding(16, 8, 16, 8);
        return text;
    }

    /** Tells the picker's listener. */
    protected abstract void onOptionPicked(@NonNull T option);

    @NonNull
    public List<T> getOptions() { return options; }

    @Nullable
    public T getSelectedOption() { return selected; }

    /** Selects one of the choices, telling the listener when the value changes. */
    public void selectOption(@NonNull T option) {
        if (!options.contains(option)) {
            throw new IllegalArgumentException(option + " is not one of " + options);
        }
        if (option.equals(selected)) {
            return;
        }
        selected = option;
        showSelection();
        onOptionPicked(option);
    }

    private void showSelection() {
        for (int i = 0; i < options.size(); i++) {
            row.getChildAt(i).setSelected(options.get(i).equals(selected));
        }
    }
}
