// Stand-in for the PDF SDK's service lookup that hands out the font manager (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import androidx.annotation.NonNull;

import com.pspdfkit.ui.fonts.FontManager;

public final class b {
    private static FontManager fontManager;

    private b() {
    }

    /** The app-wide font manager, made on first use. */
    @NonNull
    public static synchronized FontManager d() {
        if (fontManager == null) {
            fontManager = new FontManager();
        }
        return fontManager;
    }
}
