// Stand-in for the PDF SDK's font defaults (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

import androidx.annotation.NonNull;

import com.pspdfkit.ui.fonts.Font;

import java.util.List;

public interface AnnotationDefaultsFontProvider extends AnnotationDefaultsProvider {
    @NonNull
    Font getDefaultFont();

    List<Font> getAvailableFonts();
}
