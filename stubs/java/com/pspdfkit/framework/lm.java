// Stand-in for the PDF SDK's annotation colour tables (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pspdfkit.R;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

/** The colours the inspectors offer, the note icons, and each tool's default colours. */
public final class lm {
    private lm() {
    }

    /** Line and text colours: black, white, grey, red, orange, yellow, green, blue, purple. */
    public static final int[] b_3 = {0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0};

    /** Fill colours: transparent, white, light grey, light yellow, light blue, light green, light pink. */
    public static final int[] c = {0x00000000, 0xFFFFFFFF, 0xFFE0E0E0, 0xFFFFF9C4, 0xFFBBDEFB, 0xFFC8E6C9, 0xFFF8BBD0};

    /** Note colours: yellow, orange, red, pink, blue, green. */
    public static final int[] d = {0xFFFFD54F, 0xFFFFB74D, 0xFFE57373, 0xFFF06292, 0xFF64B5F6, 0xFF81C784};

    /** Text markup colours: yellow, green, blue, pink, red, orange. */
    public static final int[] e = {0xFFFFEB3B, 0xFF8BC34A, 0xFF03A9F4, 0xFFE91E63, 0xFFF44336, 0xFFFF9800};

    /** The standard icon names of PDF text notes. */
    public static final String[] g = {"Comment", "Help", "Insert", "Key", "NewParagraph", "Note", "Paragraph"};

    /** The tool's default colour, from the stand-in's colour resources. */
    @ColorInt
    public static int a(@NonNull Context context, @NonNull AnnotationTool tool) {
        int colorRes;
        switch (tool) {
            case NOTE: colorRes = R.color.pspdf__color_note; break;
            case HIGHLIGHT: colorRes = R.color.pspdf__color_highlight; break;
            case UNDERLINE:
            case SQUIGGLY: colorRes = R.color.pspdf__color_underline; break;
            case STRIKEOUT: colorRes = R.color.pspdf__color_strikeout; break;
            case INK:
            case MAGIC_INK: colorRes = R.color.pspdf__color_ink; break;
            case LINE:
            case SQUARE:
            case CIRCLE:
            case POLYGON:
            case POLYLINE: colorRes = R.color.pspdf__color_shape; break;
            default: colorRes = R.color.pspdf__color_text; break;
        }
        return ContextCompat.getColor(context, colorRes);
    }

    /** The tool's default fill colour: black for redactions, none for the rest. */
    @ColorInt
    public static int b(@NonNull AnnotationTool tool) {
        return tool == AnnotationTool.REDACTION ? 0xFF000000 : 0x00000000;
    }
}
