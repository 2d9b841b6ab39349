// Stand-in for the PDF SDK's font (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.fonts;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

/** A named font and the typeface it draws with. */
public final class Font {
    @NonNull private final String name;
    @NonNull private final Typeface typeface;

    public Font(@NonNull String name, @NonNull Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    @NonNull
    public String getName() { return name; }

    @NonNull
    public Typeface getDefaultFontTypeface() { return typeface; }

    @NonNull
    @Override
    public String toString() { return name; }
}
