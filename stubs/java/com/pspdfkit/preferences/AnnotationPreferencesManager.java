// Stand-in for the PDF SDK's annotation preferences (the SDK itself is a renderer no registry serves).
package com.pspdfkit.preferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.pspdfkit.annotations.BorderStyle;
import com.pspdfkit.annotations.LineEndType;
import com.pspdfkit.ui.fonts.Font;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The values last picked for each annotation tool. Each getter returns the given fallback while
 * nothing was stored for the tool.
 */
public final class AnnotationPreferencesManager {

    private final Map<AnnotationTool, Map<String, Object>> values = new EnumMap<>(AnnotationTool.class);

    private void put(AnnotationTool tool, String key, Object value) {
        Map<String, Object> toolValues = values.get(tool);
        if (toolValues == null) {
            toolValues = new HashMap<>();
            values.put(tool, toolValues);
        }
        toolValues.put(key, value);
    }

    @SuppressWarnings("unchecked")
    private <T> T get(AnnotationTool tool, String key, T fallback) {
        Map<String, Object> toolValues = values.get(tool);
        return toolValues != null && toolValues.containsKey(key) ? (T) toolValues.get(key) : fallback;
    }

    public void setColor(@NonNull AnnotationTool tool, int color) { put(tool, "color", color); }
    public int getColor(@NonNull AnnotationTool tool, int fallback) { return get(tool, "color", fallback); }

    public void setFillColor(@NonNull AnnotationTool tool, int color) { put(tool, "fillColor", color); }
    public int getFillColor(@NonNull AnnotationTool tool, int fallback) { return get(tool, "fillColor", fallback); }

    public void setOutlineColor(@NonNull AnnotationTool tool, int color) { put(tool, "outlineColor", color); }
    public int getOutlineColor(@NonNull AnnotationTool tool, int fallback) { return get(tool, "outlineColor", fallback); }

    public void setThickness(@NonNull AnnotationTool tool, float thickness) { put(tool, "thickness", thickness); }
    public float getThickness(@NonNull AnnotationTool tool, float fallback) { return get(tool, "thickness", fallback); }

    public void setTextSize(@NonNull AnnotationTool tool, float textSize) { put(tool, "textSize", textSize); }
    public float getTextSize(@NonNull AnnotationTool tool, float fallback) { return get(tool, "textSize", fallback); }

    public void setAlpha(@NonNull AnnotationTool tool, float alpha) { put(tool, "alpha", alpha); }
    public float getAlpha(@NonNull AnnotationTool tool, float fallback) { return get(tool, "alpha", fallback); }

    public void setFont(@NonNull AnnotationTool tool, @NonNull Font font) { put(tool, "font", font); }
    @Nullable
    public Font getFont(@NonNull AnnotationTool tool, @Nullable Font fallback) { return get(tool, "font", fallback); }

    public void setOverlayText(@NonNull AnnotationTool tool, @NonNull String text) { put(tool, "overlayText", text); }
    @Nullable
    public String getOverlayText(@NonNull AnnotationTool tool, @Nullable String fallback) { return get(tool, "overlayText", fallback); }

    public void setRepeatOverlayText(@NonNull AnnotationTool tool, boolean repeat) { put(tool, "repeatOverlayText", repeat); }
    public boolean getRepeatOverlayText(@NonNull AnnotationTool tool, boolean fallback) { return get(tool, "repeatOverlayText", fallback); }

    public void setBorderStyle(@NonNull AnnotationTool tool, @NonNull BorderStyle style) { put(tool, "borderStyle", style); }
    @NonNull
    public BorderStyle getBorderStyle(@NonNull AnnotationTool tool, @NonNull BorderStyle fallback) { return get(tool, "borderStyle", fallback); }

    /** Stores a copy of the dash array; null means a solid line. */
    public void setBorderDashArray(@NonNull AnnotationTool tool, @Nullable List<Integer> dashArray) {
        put(tool, "borderDashArray", dashArray == null ? null : new ArrayList<>(dashArray));
    }
    @Nullable
    public List<Integer> getBorderDashArray(@NonNull AnnotationTool tool, @Nullable List<Integer> fallback) { return get(tool, "borderDashArray", fallback); }

    public void setLineEnds(@NonNull AnnotationTool tool, @NonNull LineEndType start, @NonNull LineEndType end) {
        put(tool, "lineEnds", new Pair<>(start, end));
    }
    @NonNull
    public Pair<LineEndType, LineEndType> getLineEnds(@NonNull AnnotationTool tool, @NonNull Pair<LineEndType, LineEndType> fallback) {
        return get(tool, "lineEnds", fallback);
    }
}
