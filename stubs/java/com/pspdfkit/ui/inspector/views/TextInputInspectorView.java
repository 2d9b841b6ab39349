// Stand-in for the PDF SDK's text input row (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.ui.inspector.PropertyInspectorView;

/** A text field that reports each edit. */
public class TextInputInspectorView extends PropertyInspectorView {

    public interface TextInputListener {
        void onTextChanged(@NonNull TextInputInspectorView view, @NonNull String text);
    }

    @NonNull private final EditText editText;

    public TextInputInspectorView(@NonNull Context context, @NonNull String label, @Nullable String text,
                                  @Nullable TextInputListener listener) {
        super(context, label);
        editText = new EditText(context);
        editText.setText(text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onTextChanged(TextInputInspectorView.this, s.toString());
            }
        });
        addView(editText);
    }

    @NonNull
    public String getText() { return editText.getText().toString(); }

    /** Replaces the text, as typing would. */
    public void setText(@NonNull String text) { editText.setText(text); }
}
