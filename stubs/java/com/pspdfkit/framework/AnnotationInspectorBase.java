// Stand-in for the PDF SDK's inspector base (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.R;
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
import com.pspdfkit.ui.fonts.Font;
import com.pspdfkit.ui.inspector.PropertyInspectorView;
import com.pspdfkit.ui.inspector.views.BorderStylePickerInspectorView;
import com.pspdfkit.ui.inspector.views.BorderStylePreset;
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorDetailView;
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorView;
import com.pspdfkit.ui.inspector.views.FontPickerInspectorView;
import com.pspdfkit.ui.inspector.views.LineEndTypePickerInspectorView;
import com.pspdfkit.ui.inspector.views.SliderPickerInspectorView;
import com.pspdfkit.ui.inspector.views.TextInputInspectorView;
import com.pspdfkit.ui.inspector.views.TogglePickerInspectorView;

import java.util.List;

/**
 * Builds the inspector's views from a tool's defaults provider: its ranges, presets, colours and
 * fonts. Each create method returns null when the provider is missing.
 */
public abstract class AnnotationInspectorBase {
    @NonNull protected final Context context;
    @NonNull protected final AnnotationPreferencesManager annotationPreferences;
    @NonNull protected final AnnotationDefaultsManager annotationDefaults;

    protected AnnotationInspectorBase(@NonNull Context context, @NonNull AnnotationPreferencesManager annotationPreferences,
                                      @NonNull AnnotationDefaultsManager annotationDefaults) {
        this.context = context;
        this.annotationPreferences = annotationPreferences;
        this.annotationDefaults = annotationDefaults;
    }

    private String label(int resId) {
        return LocalizationUtils.getString(context, resId);
    }

    /** Alphas (0 to 1) are shown as percentages. */
    private static int percent(float alpha) {
        return Math.round(alpha * 100f);
    }

    @Nullable
    protected PropertyInspectorView createFontPicker(@Nullable AnnotationDefaultsFontProvider provider, @Nullable Font font,
                                                     @Nullable FontPickerInspectorView.FontPickerListener listener) {
        if (provider == null) return null;
        return new FontPickerInspectorView(context, label(R.string.pspdf__picker_font), provider.getAvailableFonts(), font, listener);
    }

    @Nullable
    protected PropertyInspectorView createOverlayTextPicker(@Nullable AnnotationDefaultsOverlayTextProvider provider, @Nullable String text,
                                                            @Nullable TextInputInspectorView.TextInputListener listener) {
        if (provider == null) return null;
        return new TextInputInspectorView(context, label(R.string.pspdf__picker_overlay_text), text, listener);
    }

    @Nullable
    protected PropertyInspectorView createRepeatOverlayTextPicker(@Nullable AnnotationDefaultsRepeatOverlayTextProvider provider, boolean repeat,
                                                                  @Nullable TogglePickerInspectorView.TogglePickerListener listener) {
        if (provider == null) return null;
        return new TogglePickerInspectorView(context, label(R.string.pspdf__picker_repeat_overlay_text), repeat, listener);
    }

    /** Tools that have a text size colour their text, so the picker is labelled text colour. */
    @Nullable
    protected PropertyInspectorView createColorPicker(@Nullable AnnotationDefaultsColorProvider provider, int color, boolean isTextColor,
                                                      @Nullable ColorPickerInspectorView.ColorPickerListener listener) {
        if (provider == null) return null;
        String label = label(isTextColor ? R.string.pspdf__picker_text_color : R.string.pspdf__picker_color);
        return new ColorPickerInspectorView(context, label, provider.getAvailableColors(), color, listener);
    }

    @Nullable
    protected PropertyInspectorView createColorPickerDetail(@Nullable AnnotationDefaultsColorProvider provider, int color,
                                                            @Nullable ColorPickerInspectorDetailView.ColorPickerListener listener) {
        if (provider == null) return null;
        return new ColorPickerInspectorDetailView(context, provider.getAvailableColors(), color, listener);
    }

    @Nullable
    protected PropertyInspectorView createOutlineColorPicker(@Nullable AnnotationDefaultsOutlineColorProvider provider, int color,
                                                             @Nullable ColorPickerInspectorView.ColorPickerListener listener) {
        if (provider == null) return null;
        return new ColorPickerInspectorView(context, label(R.string.pspdf__picker_outline_color), provider.getAvailableOutlineColors(), color, listener);
    }

    @Nullable
    protected PropertyInspectorView createFillColorPicker(@Nullable AnnotationDefaultsFillColorProvider provider, int color,
                                                          @Nullable ColorPickerInspectorView.ColorPickerListener listener) {
        if (provider == null) return null;
        return new ColorPickerInspectorView(context, label(R.string.pspdf__picker_fill_color), provider.getAvailableFillColors(), color, listener);
    }

    @Nullable
    protected PropertyInspectorView createLineEndsFillColorPicker(@Nullable AnnotationDefaultsFillColorProvider provider, int color,
                                                                  @Nullable ColorPickerInspectorView.ColorPickerListener listener) {
        if (provider == null) return null;
        return new ColorPickerInspectorView(context, label(R.string.pspdf__picker_line_ends_fill_color), provider.getAvailableFillColors(), color, listener);
    }

    @Nullable
    protected PropertyInspectorView createThicknessPicker(@Nullable AnnotationDefaultsThicknessProvider provider, float thickness,
                                                          @Nullable SliderPickerInspectorView.SliderPickerListener listener) {
        if (provider == null) return null;
        return new SliderPickerInspectorView(context, label(R.string.pspdf__picker_thickness), Math.round(provider.getMinThickness()),
                Math.round(provider.getMaxThickness()), Math.round(thickness), listener);
    }

    @Nullable
    protected PropertyInspectorView createTextSizePicker(@Nullable AnnotationDefaultsTextSizeProvider provider, float textSize,
                                                         @Nullable SliderPickerInspectorView.SliderPickerListener listener) {
        if (provider == null) return null;
        return new SliderPickerInspectorView(context, label(R.string.pspdf__picker_text_size), Math.round(provider.getMinTextSize()),
                Math.round(provider.getMaxTextSize()), Math.round(textSize), listener);
    }

    @Nullable
    protected PropertyInspectorView createAlphaPicker(@Nullable AnnotationDefaultsAlphaProvider provider, float alpha,
                                                      @Nullable SliderPickerInspectorView.SliderPickerListener listener) {
        if (provider == null) return null;
        return new SliderPickerInspectorView(context, label(R.string.pspdf__picker_opacity), percent(provider.getMinAlpha()),
                percent(provider.getMaxAlpha()), percent(alpha), listener);
    }

    /** The preset matching the current style and dash array is shown selected. */
    @Nullable
    protected PropertyInspectorView createBorderStylePicker(@Nullable AnnotationDefaultsBorderStyleProvider provider, @NonNull BorderStyle borderStyle,
                                                            @Nullable List<Integer> dashArray,
                                                            @Nullable BorderStylePickerInspectorView.BorderStylePickerListener listener) {
        if (provider == null) return null;
        return new BorderStylePickerInspectorView(context, label(R.string.pspdf__picker_border_style), provider.getBorderStylePresets(),
                new BorderStylePreset(borderStyle, dashArray), listener);
    }

    @Nullable
    protected PropertyInspectorView createLineEndTypePicker(@Nullable AnnotationDefaultsLineEndTypeProvider provider, @NonNull LineEndType lineEndType,
                                                            @NonNull String label, boolean isTail,
                                                            @Nullable LineEndTypePickerInspectorView.LineEndTypePickerListener listener) {
        if (provider == null) return null;
        return new LineEndTypePickerInspectorView(context, label, provider.getAvailableLineEndTypes(), lineEndType, isTail, listener);
    }
}
