/*
 * Supplies the default and allowed values the free-text annotation tool offers for color, fill,
 * text size, opacity, border thickness and style, font and line ends. The numeric ranges are fixed
 * constants, while colors and fonts are fetched on each call rather than stored. The two option
 * lists are built lazily on first request and then cached in fields. That caching is the only
 * state change, so the getters may be called in any order.
 */
package com.pspdfkit.annotations.defaults;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.pspdfkit.annotations.BorderStyle;
import com.pspdfkit.annotations.LineEndType;
import com.pspdfkit.framework.b;
import com.pspdfkit.framework.lm;
import com.pspdfkit.ui.fonts.Font;
import com.pspdfkit.ui.inspector.views.BorderStylePreset;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public class FreeTextAnnotationDefaultsProvider implements AnnotationDefaultsColorProvider, AnnotationDefaultsFillColorProvider,
        AnnotationDefaultsBorderStyleProvider, AnnotationDefaultsAlphaProvider, AnnotationDefaultsFontProvider,
        AnnotationDefaultsLineEndTypeProvider, AnnotationDefaultsPreviewProvider, AnnotationDefaultsTextSizeProvider,
        AnnotationDefaultsThicknessProvider {

    @NonNull
    private final Context context;

    /**
     * Stays null until getAvailableLineEndTypes first runs.
     */
    @Nullable
    private ArrayList<LineEndType> availableLineEndTypes;

    public FreeTextAnnotationDefaultsProvider(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * The text size range is 10 to 60 with 16 as the default, so the default lies inside the
     * range.
     */
    @Override
    public float getMinTextSize() {
        return 10.0f;
    }

    @Override
    public float getMaxTextSize() {
        return 60.0f;
    }

    @Override
    public float getDefaultTextSize() {
        return 16.0f;
    }

    @Override
    public int getDefaultColor() {
        return lm.a(context, AnnotationTool.FREETEXT);
    }

    @NonNull
    @Override
    public int[] getAvailableColors() {
        return lm.b_3;
    }

    @NonNull
    @Override
    public EnumSet<AnnotationProperty> getSupportedProperties() {
        // A new EnumSet is built on every call, so a caller may change the returned set without
        // affecting later calls.
        return EnumSet.of(AnnotationProperty.COLOR, AnnotationProperty.FILL_COLOR, AnnotationProperty.TEXT_SIZE,
                AnnotationProperty.ANNOTATION_ALPHA, AnnotationProperty.THICKNESS, AnnotationProperty.BORDER_STYLE,
                AnnotationProperty.LINE_ENDS, AnnotationProperty.FONT);
    }

    @Override
    public int getDefaultFillColor() {
        return lm.b(AnnotationTool.FREETEXT);
    }

    @NonNull
    @Override
    public int[] getAvailableFillColors() {
        return lm.c;
    }

    /**
     * Border thickness spans 1 to 40, with 10 as the default.
     */
    @Override
    public float getDefaultThickness() {
        return 10f;
    }

    @Override
    public float getMaxThickness() {
        return 40f;
    }

    @Override
    public float getMinThickness() {
        return 1f;
    }

    @NonNull
    private BorderStylePreset defaultBorderStylePreset = new BorderStylePreset(BorderStyle.NONE);

    @NonNull
    @Override
    public BorderStylePreset getDefaultBorderStylePreset() {
        return defaultBorderStylePreset;
    }

    @Nullable
    private List<BorderStylePreset> borderStylePresets;

    @NonNull
    @Override
    public List<BorderStylePreset> getBorderStylePresets() {
        // Filled only on the first call. Later calls reuse the cached list, so each preset keeps
        // its identity across calls.
        if (borderStylePresets == null) {
            borderStylePresets = new ArrayList<>(5);
            borderStylePresets.add(defaultBorderStylePreset);
            borderStylePresets.add(new BorderStylePreset(BorderStyle.SOLID));
            // The list ends with six entries: none, solid, and four dashed presets that differ
            // only in their integer dash pattern.
            borderStylePresets.add(new BorderStylePreset(BorderStyle.DASHED, Arrays.asList(1, 1)));
            borderStylePresets.add(new BorderStylePreset(BorderStyle.DASHED, Arrays.asList(1, 3)));
            borderStylePresets.add(new BorderStylePreset(BorderStyle.DASHED, Arrays.asList(3, 3)));
            borderStylePresets.add(new BorderStylePreset(BorderStyle.DASHED, Arrays.asList(6, 6)));
        }
        // A fresh read-only wrapper is made on each call, which keeps callers from changing the
        // cached list.
        return Collections.unmodifiableList(borderStylePresets);
    }

    @Override
    public float getMinAlpha() {
        // Opacity runs from 0 to 1, and the default of 1 is fully opaque.
        return 0f;
    }

    @Override
    public float getMaxAlpha() {
        return 1f;
    }

    @Override
    public float getDefaultAlpha() {
        return 1f;
    }

    @NonNull
    @Override
    public Font getDefaultFont() {
        // Looks Roboto up by name and, if it is not found, falls back to the first available font.
        final Font defaultFont = b.d().getFontByName("Roboto");
        return defaultFont != null ? defaultFont : b.d().getAvailableFonts().get(0);
    }

    @Override
    public List<Font> getAvailableFonts() {
        return b.d().getAvailableFonts();
    }

    @NonNull
    private Pair<LineEndType, LineEndType> defaultLineEnds = new Pair<>(LineEndType.NONE, LineEndType.NONE);

    @NonNull
    @Override
    public Pair<LineEndType, LineEndType> getDefaultLineEnds() {
        return defaultLineEnds;
    }

    @NonNull
    @Override
    public List<LineEndType> getAvailableLineEndTypes() {
        // Filled once with ten types, in the order they are offered.
        if (availableLineEndTypes == null) {
            availableLineEndTypes = new ArrayList<>(10);
            availableLineEndTypes.add(LineEndType.NONE);
            availableLineEndTypes.add(LineEndType.SQUARE);
            availableLineEndTypes.add(LineEndType.CIRCLE);
            availableLineEndTypes.add(LineEndType.DIAMOND);
            availableLineEndTypes.add(LineEndType.OPEN_ARROW);
            availableLineEndTypes.add(LineEndType.CLOSED_ARROW);
            availableLineEndTypes.add(LineEndType.BUTT);
            availableLineEndTypes.add(LineEndType.REVERSE_OPEN_ARROW);
            availableLineEndTypes.add(LineEndType.REVERSE_CLOSED_ARROW);
            availableLineEndTypes.add(LineEndType.SLASH);
        }
        return Collections.unmodifiableList(availableLineEndTypes);
    }

    @Override
    public boolean isPreviewEnabled() {
        return true;
    }

    @Override
    public boolean forceDefaults() {
        return false;
    }
}
