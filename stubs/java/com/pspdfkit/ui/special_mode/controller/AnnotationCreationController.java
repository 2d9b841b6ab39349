// Stand-in for the PDF SDK's annotation creation controller (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.special_mode.controller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.pspdfkit.annotations.BorderStyle;
import com.pspdfkit.annotations.LineEndType;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsAlphaProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsBorderStyleProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsColorProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsFillColorProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsFontProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsLineEndTypeProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsManager;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsOutlineColorProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsOverlayTextProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsRepeatOverlayTextProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsTextSizeProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsThicknessProvider;
import com.pspdfkit.preferences.AnnotationPreferencesManager;
import com.pspdfkit.ui.PdfFragment;
import com.pspdfkit.ui.fonts.Font;

import java.util.List;

/**
 * The values the active tool creates annotations with. They start from the tool's stored
 * preferences, falling back to its defaults provider (and to 0, none or empty without one).
 */
public class AnnotationCreationController {

    @NonNull private final PdfFragment fragment;
    @NonNull private final AnnotationTool activeTool;
    private int color;
    private int fillColor;
    private int outlineColor;
    private float thickness;
    private float textSize;
    private float alpha;
    @Nullable private Font font;
    @Nullable private String overlayText;
    private boolean repeatOverlayText;
    @NonNull private BorderStyle borderStyle;
    @Nullable private List<Integer> borderDashArray;
    @NonNull private Pair<LineEndType, LineEndType> lineEnds;

    public AnnotationCreationController(@NonNull PdfFragment fragment, @NonNull AnnotationTool activeTool) {
        this.fragment = fragment;
        this.activeTool = activeTool;
        AnnotationPreferencesManager preferences = fragment.getAnnotationPreferences();
        AnnotationDefaultsManager defaults = fragment.getAnnotationDefaults();
        AnnotationTool t = activeTool;

        AnnotationDefaultsColorProvider colors = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsColorProvider.class);
        color = preferences.getColor(t, colors != null ? colors.getDefaultColor() : 0);
        AnnotationDefaultsFillColorProvider fills = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsFillColorProvider.class);
        fillColor = preferences.getFillColor(t, fills != null ? fills.getDefaultFillColor() : 0);
        AnnotationDefaultsOutlineColorProvider outlines = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsOutlineColorProvider.class);
        outlineColor = preferences.getOutlineColor(t, outlines != null ? outlines.getDefaultOutlineColor() : 0);
        AnnotationDefaultsThicknessProvider thicknesses = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsThicknessProvider.class);
        thickness = preferences.getThickness(t, thicknesses != null ? thicknesses.getDefaultThickness() : 0f);
        AnnotationDefaultsTextSizeProvider textSizes = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsTextSizeProvider.class);
        textSize = preferences.getTextSize(t, textSizes != null ? textSizes.getDefaultTextSize() : 0f);
        AnnotationDefaultsAlphaProvider alphas = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsAlphaProvider.class);
        alpha = preferences.getAlpha(t, alphas != null ? alphas.getDefaultAlpha() : 1f);
        AnnotationDefaultsFontProvider fonts = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsFontProvider.class);
        font = preferences.getFont(t, fonts != null ? fonts.getDefaultFont() : null);
        AnnotationDefaultsOverlayTextProvider overlays = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsOverlayTextProvider.class);
        overlayText = preferences.getOverlayText(t, overlays != null ? overlays.getDefaultOverlayText() : "");
        AnnotationDefaultsRepeatOverlayTextProvider repeats = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsRepeatOverlayTextProvider.class);
        repeatOverlayText = preferences.getRepeatOverlayText(t, repeats != null && repeats.getDefaultRepeatOverlayText());
        AnnotationDefaultsBorderStyleProvider borders = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsBorderStyleProvider.class);
        borderStyle = preferences.getBorderStyle(t, borders != null ? borders.getDefaultBorderStylePreset().getBorderStyle() : BorderStyle.NONE);
        borderDashArray = preferences.getBorderDashArray(t, borders != null ? borders.getDefaultBorderStylePreset().getDashArray() : null);
        AnnotationDefaultsLineEndTypeProvider ends = defaults.getAnnotationDefaultsProvider(t, AnnotationDefaultsLineEndTypeProvider.class);
        lineEnds = preferences.getLineEnds(t, ends != null ? ends.getDefaultLineEnds() : new Pair<>(LineEndType.NONE, LineEndType.NONE));
    }

    @NonNull
    public PdfFragment getFragment() { return fragment; }

    @NonNull
    public AnnotationTool getActiveAnnotationTool() { return activeTool; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public int getFillColor() { return fillColor; }
    public void setFillColor(int fillColor) { this.fillColor = fillColor; }

    public int getOutlineColor() { return outlineColor; }
    public void setOutlineColor(int outlineColor) { this.outlineColor = outlineColor; }

    public float getThickness() { return thickness; }
    public void setThickness(float thickness) { this.thickness = thickness; }

    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }

    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }

    @Nullable
    public Font getFont() { return font; }
    public void setFont(@NonNull Font font) { this.font = font; }

    @Nullable
    public String getOverlayText() { return overlayText; }
    public void setOverlayText(@NonNull String overlayText) { this.overlayText = overlayText; }

    public boolean getRepeatOverlayText() { return repeatOverlayText; }
    public void setRepeatOverlayText(boolean repeatOverlayText) { this.repeatOverlayText = repeatOverlayText; }

    @NonNull
    public BorderStyle getBorderStyle() { return borderStyle; }
    public void setBorderStyle(@NonNull BorderStyle borderStyle) { this.borderStyle = borderStyle; }

    @Nullable
    public List<Integer> getBorderDashArray() { return borderDashArray; }
    public void setBorderDashArray(@Nullable List<Integer> borderDashArray) { this.borderDashArray = borderDashArray; }

    @NonNull
    public Pair<LineEndType, LineEndType> getLineEnds() { return lineEnds; }
    public void setLineEnds(@NonNull LineEndType start, @NonNull LineEndType end) { lineEnds = new Pair<>(start, end); }
}
