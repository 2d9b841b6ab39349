// Stand-in for the PDF SDK's slider picker (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.ui.inspector.PropertyInspectorView;

/** A whole-number slider from min to max with its value beside it. */
public class SliderPickerInspectorView extends PropertyInspectorView {

    public interface SliderPickerListener {
        void onValuePicked(@NonNull SliderPickerInspectorView view, int value);
    }

    @NonNull private final SeekBar seekBar;
    @NonNull private final TextView valueView;
    @Nullable private final SliderPickerListener listener;
    private int value;

    public SliderPickerInspectorView(@NonNull Context context, @NonNull String label, int min, int max, int value,
                                     @Nullable SliderPickerListener listener) {
        super(context, label);
        this.listener = listener;
        seekBar = new SeekBar(context);
        seekBar.setMax(max);
        seekBar.setMin(min);
        seekBar.setProgress(value);
        this.value = seekBar.getProgress();
        valueView = new TextView(context);
        valueView.setText(String.valueOf(this.value));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                onValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(seekBar);
        addView(valueView);
    }

    public int getMinimumValue() { return seekBar.getMin(); }

    public int getMaximumValue() { return seekBar.getMax(); }

    public int getValue() { return value; }

    /** Moves the slider (kept within its range), telling the listener when the value changes. */
    public void setValue(int value) {
        seekBar.setProgress(value);
    }

    private void onValue(int progress) {
        if (progress == value) return;
        value = progress;
        valueView.setText(String.valueOf(progress));
        if (listener != null) listener.onValuePicked(this, progress);
    }
}
