// Stand-in for the PDF SDK's font manager (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.fonts;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The fonts annotations may use: Android's three families unless replaced. */
public final class FontManager {
    @NonNull
    private List<Font> fonts = Collections.unmodifiableList(Arrays.asList(
            new Font("Roboto", Typeface.SANS_SERIF),
            new Font("Noto Serif", Typeface.SERIF),
            new Font("Droid Sans Mono", Typeface.MONOSPACE)));

    @NonNull
    public List<Font> getAvailableFonts() { return fonts; }

    /** Replaces the available fonts (in the given order). */
    public void setAvailableFonts(@NonNull List<Font> fonts) {
        this.fonts = Collections.unmodifiableList(new ArrayList<>(fonts));
    }

    /** The available font with the name, ignoring case, or null. */
    @Nullable
    public Font getFontByName(@NonNull String name) {
        for (Font font : fonts) {
            if (font.getName().equalsIgnoreCase(name)) {
                return font;
            }
        }
        return null;
    }
}
