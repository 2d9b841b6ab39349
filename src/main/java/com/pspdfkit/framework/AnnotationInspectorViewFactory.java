/*
 * Builds the ordered list of property inspector views for an annotation creation tool and wires
 * each view back to that tool's stored preferences and to the creation controller.
 * createInspectorViews reads each current value from the controller and asks the annotation
 * defaults whether the tool supports each property. For each supported property it calls a base
 * class factory method with the tool's matching defaults provider. Each view's listener calls a
 * private apply method that writes the new value to annotationPreferences for that tool and then
 * to the controller, so the next build starts from the updated controller values. A list that
 * holds only the plain color picker is switched to a color detail view, and the alpha slider is
 * appended last.
 */
package com.pspdfkit.framework;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.pspdfkit.R;
import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.annotations.BorderStyle;
import com.pspdfkit.annotations.LineEndType;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsAlphaProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsBorderStyleProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsColorProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsFillColorProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsFontProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsLineEndTypeProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsOutlineColorProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsOverlayTextProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsPreviewProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsRepeatOverlayTextProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsTextSizeProvider;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsThicknessProvider;
import com.pspdfkit.annotations.defaults.AnnotationProperty;
import com.pspdfkit.ui.fonts.Font;
import com.pspdfkit.ui.inspector.PropertyInspectorView;
import com.pspdfkit.ui.inspector.views.BorderStylePickerInspectorView;
import com.pspdfkit.ui.inspector.views.BorderStylePreset;
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorDetailView;
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorView;
import com.pspdfkit.ui.inspector.views.FontPickerInspectorView;
import com.pspdfkit.ui.inspector.views.FreeTextAnnotationPreviewInspectorView;
import com.pspdfkit.ui.inspector.views.InkAnnotationPreviewInspectorView;
import com.pspdfkit.ui.inspector.views.LineEndTypePickerInspectorView;
import com.pspdfkit.ui.inspector.views.RedactionAnnotationPreviewInspectorView;
import com.pspdfkit.ui.inspector.views.ShapeAnnotationPreviewInspectorView;
import com.pspdfkit.ui.inspector.views.SliderPickerInspectorView;
import com.pspdfkit.ui.inspector.views.TextInputInspectorView;
import com.pspdfkit.ui.inspector.views.TogglePickerInspectorView;
import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creates property inspectors based on the providers and defaults for creation mode tools.
 */
public final class AnnotationInspectorViewFactory extends AnnotationInspectorBase {

    /**
     * Supplies the current value of every property when views are built and receives every change
     * made through them; its fragment also provides the context, preferences and defaults passed
     * to the base class.
     */
    @NonNull
    private final AnnotationCreationController controller;

    /**
     * requireContext throws IllegalStateException when the fragment has no context, so the factory
     * can only be built while the controller's fragment is attached.
     */
    public AnnotationInspectorViewFactory(@NonNull final AnnotationCreationController controller) {
        super(controller.getFragment().requireContext(), controller.getFragment().getAnnotationPreferences(), controller.getFragment().getAnnotationDefaults());
        this.controller = controller;
    }

    /**
     * Checks whether a given {@link AnnotationTool} is supported by this inspector.
     *
     * @param annotationTool An {@link AnnotationTool} to check.
     * @return True if this tool can be inspected, false otherwise.
     */
    public static boolean isInspectableTool(@NonNull final AnnotationTool annotationTool) {
        // Signature and note are the only tools rejected. Any other tool passes, even one for
        // which no property view is built; createInspectorViews then returns an empty list.
        return annotationTool != AnnotationTool.SIGNATURE && annotationTool != AnnotationTool.NOTE;
    }

    /**
     * Builds the views in a fixed order: preview, font, overlay text, repeat overlay text, color,
     * outline color, fill color, thickness, text size, border style, line ends, line-ends fill
     * color, then alpha. A property gets a view only when the defaults report that this tool
     * supports it, and the view starts from the value the controller holds now.
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    @NonNull
    public final List<PropertyInspectorView> createInspectorViews(@NonNull final AnnotationTool annotationTool) {
        // Rejected tools get Collections.emptyList(), which is immutable, so a caller must not add
        // to the result in that case; every other path returns a new ArrayList.
        if (!isInspectableTool(annotationTool)) {
            return Collections.emptyList();
        }
        final List<PropertyInspectorView> propertyInspectors = new ArrayList<>();

        // A tool with no preview provider gets no preview, the same as one whose provider has
        // previews disabled.
        final AnnotationDefaultsPreviewProvider previewProvider =
                annotationDefaults.getAnnotationDefaultsProvider(annotationTool, AnnotationDefaultsPreviewProvider.class);
        // Only the shape preview below receives this value.
        AnnotationType annotationType = annotationTool.toAnnotationType();

        // The preview is always the first entry. A tool with previews enabled that matches none of
        // these branches gets no preview view. A preview also raises the list size, which keeps
        // the color detail replacement below from happening.
        if (previewProvider != null && previewProvider.isPreviewEnabled()) {
            if (annotationTool == AnnotationTool.FREETEXT) {
                propertyInspectors.add(new FreeTextAnnotationPreviewInspectorView(context, controller));
            } else if (annotationTool == AnnotationTool.INK || annotationTool == AnnotationTool.MAGIC_INK) {
                // Ink and magic ink share one preview view.
                propertyInspectors.add(new InkAnnotationPreviewInspectorView(context, controller));
            } else if (annotationTool == AnnotationTool.LINE || annotationTool == AnnotationTool.SQUARE || annotationTool == AnnotationTool.CIRCLE ||
                    annotationTool == AnnotationTool.POLYGON || annotationTool == AnnotationTool.POLYLINE) {
                // Five shape tools share one preview view and are told apart by annotationType.
                propertyInspectors.add(new ShapeAnnotationPreviewInspectorView(context, annotationType, controller));
            } else if (annotationTool == AnnotationTool.REDACTION) {
                propertyInspectors.add(new RedactionAnnotationPreviewInspectorView(context, controller));
            }
        }

        // Each property below follows the same steps. It reads the controller value, builds a
        // listener that captures annotationTool, and creates a view only when the property is
        // supported; otherwise the view is null and is left out.
        final Font font = controller.getFont();
        final FontPickerInspectorView.FontPickerListener fontPickerListener = selectedFont -> applyFont(annotationTool, selectedFont);
        PropertyInspectorView fontPicker = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.FONT)
                ? createFontPicker(
                annotationDefaults.getAnnotationDefaultsProvider(
                        annotationTool, AnnotationDefaultsFontProvider.class), font, fontPickerListener)
                : null;
        if (fontPicker != null) {
            propertyInspectors.add(fontPicker);
        }

        final String overlayText = controller.getOverlayText();
        final TextInputInspectorView.TextInputListener overlayTextListener = (propertyInspectorView, newOverlayText) -> applyOverlayText(annotationTool, propertyInspectorView, newOverlayText);
        PropertyInspectorView overlayTextInspector = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.OVERLAY_TEXT)
                ? createOverlayTextPicker(
                annotationDefaults.getAnnotationDefaultsProvider(
                        annotationTool, AnnotationDefaultsOverlayTextProvider.class), overlayText, overlayTextListener)
                : null;
        if (overlayTextInspector != null) {
            propertyInspectors.add(overlayTextInspector);
        }

        final boolean repeatOverlayText = controller.getRepeatOverlayText();
        final TogglePickerInspectorView.TogglePickerListener repeatOverlayTextListener = (propertyInspectorView, newRepeatOverlayText) -> applyRepeatOverlayText(annotationTool, propertyInspectorView, newRepeatOverlayText);
        PropertyInspectorView repeatOverlayTextInspector = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.REPEAT_OVERLAY_TEXT)
                ? createRepeatOverlayTextPicker(
                annotationDefaults.getAnnotationDefaultsProvider(
                        annotationTool, AnnotationDefaultsRepeatOverlayTextProvider.class), repeatOverlayText, repeatOverlayTextListener)
                : null;
        if (repeatOverlayTextInspector != null) {
            propertyInspectors.add(repeatOverlayTextInspector);
        }

        final int color = controller.getColor();
        final ColorPickerInspectorView.ColorPickerListener colorPickerListener = (propertyInspectorView, newColor) -> applyColorFromPicker(annotationTool, propertyInspectorView, newColor);
        // The third argument passes whether the same tool also supports TEXT_SIZE. The reference
        // is kept in colorPicker because the replacement step below compares the list entry to it
        // by identity.
        PropertyInspectorView colorPicker = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.COLOR)
                ? createColorPicker(
                annotationDefaults.getAnnotationDefaultsProvider(
                        annotationTool, AnnotationDefaultsColorProvider.class), color, annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.TEXT_SIZE),
                colorPickerListener)
                : null;
        if (colorPicker != null) {
            propertyInspectors.add(colorPicker);
        }

        // The outline color is read and written separately from the main color, through
        // applyOutlineColor.
        final int outlineColor = controller.getOutlineColor();
        final ColorPickerInspectorView.ColorPickerListener outlineColorPickerListener = (propertyInspectorView, newColor) -> applyOutlineColor(annotationTool, propertyInspectorView, newColor);
        PropertyInspectorView outlineColorPicker = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.OUTLINE_COLOR)
                ? createOutlineColorPicker(
                annotationDefaults.getAnnotationDefaultsProvider(
                        annotationTool, AnnotationDefaultsOutlineColorProvider.class), outlineColor, outlineColorPickerListener)
                : null;
        if (outlineColorPicker != null) {
            propertyInspectors.add(outlineColorPicker);
        }

        // The line-ends fill color picker further down also reads controller.getFillColor and
        // writes the fill color.
        final int fillColor = controller.getFillColor();
        final ColorPickerInspectorView.ColorPickerListener fillColorPickerListener = (propertyInspectorView, newColor) -> applyFillColor(annotationTool, propertyInspectorView, newColor);
        PropertyInspectorView fillColorPicker = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.FILL_COLOR)
                ? createFillColorPicker(
                annotationDefaults.getAnnotationDefaultsProvider(
                        annotationTool, AnnotationDefaultsFillColorProvider.class), fillColor, fillColorPickerListener)
                : null;
        if (fillColorPicker != null) {
            propertyInspectors.add(fillColorPicker);
        }

        // The value is read as a float, but the slider listener delivers an int, so a picked
        // thickness reaches preferences and controller as a whole number.
        final float thickness = controller.getThickness();
        final SliderPickerInspectorView.SliderPickerListener thicknessPickerListener = (propertyInspectorView, value) -> applyThickness(annotationTool, propertyInspectorView, value);
        PropertyInspectorView thicknessPicker = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.THICKNESS)
                ? createThicknessPicker(
                annotationDefaults.getAnnotationDefaultsProvider(
                        annotationTool, AnnotationDefaultsThicknessProvider.class), thickness, thicknessPickerListener)
                : null;
        if (thicknessPicker != null) {
            propertyInspectors.add(thicknessPicker);
        }

        // Same as thickness: read as a float, written back as the slider's int.
        float textSize = controller.getTextSize();
        final SliderPickerInspectorView.SliderPickerListener textSizePickerListener = (propertyInspectorView, value) -> applyTextSize(annotationTool, propertyInspectorView, value);
        PropertyInspectorView textSizePicker = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.TEXT_SIZE)
                ? createTextSizePicker(
                annotationDefaults.getAnnotationDefaultsProvider(
                        annotationTool, AnnotationDefaultsTextSizeProvider.class), textSize, textSizePickerListener)
                : null;
        if (textSizePicker != null) {
            propertyInspectors.add(textSizePicker);
        }

        // Style and dash array are read separately here but written together from one preset in
        // applyBorderStylePreset.
        final BorderStyle borderStyle = controller.getBorderStyle();
        final List<Integer> borderDash = controller.getBorderDashArray();
        final BorderStylePickerInspectorView.BorderStylePickerListener borderStylePickerListener =
                (propertyInspectorView, borderStylePreset) -> applyBorderStylePreset(annotationTool, propertyInspectorView, borderStylePreset);
        PropertyInspectorView borderStylePicker = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.BORDER_STYLE)
                ? createBorderStylePicker(
                annotationDefaults.getAnnotationDefaultsProvider(
                        annotationTool, AnnotationDefaultsBorderStyleProvider.class), borderStyle, borderDash, borderStylePickerListener)
                : null;
        if (borderStylePicker != null) {
            propertyInspectors.add(borderStylePicker);
        }

        // The callout tool gets a single picker labelled with the line end string. It shows the
        // first element of the controller's pair, and its listener, applyLineStart, replaces only
        // that first element.
        if (annotationTool == AnnotationTool.FREETEXT_CALLOUT) {
            final PropertyInspectorView lineStart = createLineEndPicker(
                    annotationTool,
                    controller.getLineEnds().first, LocalizationUtils.getString(context, R.string.pspdf__picker_line_end), false, (view, value) -> applyLineStart(annotationTool, view, value));
            if (lineStart != null) {
                propertyInspectors.add(lineStart);
            }
        }

        // Line and polyline get two pickers. The start picker is flagged isTail true and edits the
        // first element of the pair. The end picker is flagged false and edits the second.
        if (annotationTool == AnnotationTool.LINE || annotationTool == AnnotationTool.POLYLINE) {
            // The pair is read once here for both initial values. Each listener reads the pair
            // again from the controller when it fires, so editing one end keeps the other end's
            // latest value.
            final Pair<LineEndType, LineEndType> lineEnds = controller.getLineEnds();
            final PropertyInspectorView lineStart = createLineEndPicker(
                    annotationTool, lineEnds.first, LocalizationUtils.getString(context, R.string.pspdf__picker_line_start), true,
                    (view, value) -> applyLineStartValue(annotationTool, view, value));
            if (lineStart != null) {
                propertyInspectors.add(lineStart);
            }
            final PropertyInspectorView lineEnd = createLineEndPicker(
                    annotationTool, lineEnds.second, LocalizationUtils.getString(context, R.string.pspdf__picker_line_end), false,
                    (view, value) -> applyLineEnd(annotationTool, view, value));
            if (lineEnd != null) {
                propertyInspectors.add(lineEnd);
            }

            // This reads the same fill color as the fill color picker and uses the same fill color
            // provider type, and applyFillColorValue writes that same fill color. A tool that
            // supports both properties therefore shows two views editing one value.
            final int lineEndsFillColor = controller.getFillColor();
            final ColorPickerInspectorView.ColorPickerListener lineEndsFillColorPickerListener = (propertyInspectorView, newColor) -> applyFillColorValue(annotationTool, propertyInspectorView, newColor);
            PropertyInspectorView lineEndsFillColorPicker = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.LINE_ENDS_FILL_COLOR)
                    ? createLineEndsFillColorPicker(
                    annotationDefaults.getAnnotationDefaultsProvider(
                            annotationTool, AnnotationDefaultsFillColorProvider.class), lineEndsFillColor, lineEndsFillColorPickerListener)
                    : null;
            if (lineEndsFillColorPicker != null) {
                propertyInspectors.add(lineEndsFillColorPicker);
            }
        }

        // If the only inspector that was added was a color picker we replace it with a color detail.
        if (propertyInspectors.size() == 1 && propertyInspectors.get(0) == colorPicker) {
            // The identity check passes only when the plain color picker is the sole entry,
            // meaning no preview and no other property view was added. Alpha is added afterwards
            // and never blocks it. Example: a tool supporting only COLOR and ANNOTATION_ALPHA has
            // [color picker] here, which becomes [color detail] and then [color detail, alpha
            // slider].
            final int detailColor = controller.getColor();
            final ColorPickerInspectorDetailView.ColorPickerListener detailPickerListener =
                    (propertyInspectorView, newColor) -> applyColorFromDetail(annotationTool, propertyInspectorView, newColor);
            PropertyInspectorView detailPicker = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.COLOR)
                    ? createColorPickerDetail(
                    annotationDefaults.getAnnotationDefaultsProvider(
                            annotationTool, AnnotationDefaultsColorProvider.class), detailColor, detailPickerListener)
                    : null;
            // The plain picker is removed only when a detail view was actually created, so this
            // step never leaves the list without a color view.
            if (detailPicker != null) {
                propertyInspectors.remove(colorPicker);
                propertyInspectors.add(detailPicker);
            }
        }

        // Added after the replacement check so it does not count toward the single-entry test, and
        // it ends up last whenever the tool supports ANNOTATION_ALPHA.
        final float alpha = controller.getAlpha();
        final SliderPickerInspectorView.SliderPickerListener alphaPickerListener = (propertyInspectorView, value) -> applyAlpha(annotationTool, propertyInspectorView, value);
        PropertyInspectorView alphaPicker = annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.ANNOTATION_ALPHA)
                ? createAlphaPicker(
                annotationDefaults.getAnnotationDefaultsProvider(
                        annotationTool, AnnotationDefaultsAlphaProvider.class), alpha, alphaPickerListener)
                : null;
        if (alphaPicker != null) {
            propertyInspectors.add(alphaPicker);
        }

        return propertyInspectors;
    }

    /**
     * Saves the font under this tool, then sets it on the controller, whose getFont supplies the
     * initial value the next time views are built.
     */
    private void applyFont(final AnnotationTool annotationTool, final Font font) {
        annotationPreferences.setFont(annotationTool, font);
        controller.setFont(font);
    }

    /**
     * The text is stored as entered; nothing here trims it or rejects an empty string.
     */
    private void applyOverlayText(final AnnotationTool annotationTool, final TextInputInspectorView propertyInspectorView, final String newOverlayText) {
        annotationPreferences.setOverlayText(annotationTool, newOverlayText);
        controller.setOverlayText(newOverlayText);
    }

    /**
     * Persists the toggle for this tool and then applies it to the controller, which feeds the
     * toggle's initial state on the next build.
     */
    private void applyRepeatOverlayText(final AnnotationTool annotationTool, final TogglePickerInspectorView propertyInspectorView, final boolean newRepeatOverlayText) {
        annotationPreferences.setRepeatOverlayText(annotationTool, newRepeatOverlayText);
        controller.setRepeatOverlayText(newRepeatOverlayText);
    }

    /**
     * The plain picker and the detail view both end in applyColor, so color is stored the same way
     * whichever view is shown.
     */
    private void applyColorFromPicker(final AnnotationTool annotationTool, final ColorPickerInspectorView propertyInspectorView, final int newColor) {
        applyColor(annotationTool, newColor);
    }

    /**
     * Outline color is kept apart from the main color in both preferences and controller.
     */
    private void applyOutlineColor(final AnnotationTool annotationTool, final ColorPickerInspectorView propertyInspectorView, final int newColor) {
        annotationPreferences.setOutlineColor(annotationTool, newColor);
        controller.setOutlineColor(newColor);
    }

    /**
     * Writes the shared fill color, the same value applyFillColorValue writes for the line-ends
     * picker.
     */
    private void applyFillColor(final AnnotationTool annotationTool, final ColorPickerInspectorView propertyInspectorView, final int value) {
        annotationPreferences.setFillColor(annotationTool, value);
        controller.setFillColor(value);
    }

    /**
     * The slider's int is stored as is, with no scaling, unlike alpha.
     */
    private void applyThickness(final AnnotationTool annotationTool, final SliderPickerInspectorView propertyInspectorView, final int value) {
        annotationPreferences.setThickness(annotationTool, value);
        controller.setThickness(value);
    }

    /**
     * The slider's int is stored as is, with no scaling.
     */
    private void applyTextSize(final AnnotationTool annotationTool, final SliderPickerInspectorView propertyInspectorView, final int value) {
        annotationPreferences.setTextSize(annotationTool, value);
        controller.setTextSize(value);
    }

    /**
     * Style and dash array come from one preset and go into both preferences and controller
     * together, so the stored style always matches the dash array of the preset that set it.
     */
    private void applyBorderStylePreset(final AnnotationTool annotationTool, final BorderStylePickerInspectorView propertyInspectorView,
                                        final BorderStylePreset borderStylePreset) {
        annotationPreferences.setBorderStyle(annotationTool, borderStylePreset.getBorderStyle());
        annotationPreferences.setBorderDashArray(annotationTool, borderStylePreset.getDashArray());
        controller.setBorderStyle(borderStylePreset.getBorderStyle());
        controller.setBorderDashArray(borderStylePreset.getDashArray());
    }

    /**
     * Keeps the current end and replaces the start. If the controller holds (A, B) and C is
     * picked, both preferences for this tool and the controller receive (C, B).
     */
    private void applyLineStart(final AnnotationTool annotationTool, final LineEndTypePickerInspectorView propertyInspectorView, final LineEndType value) {
        final Pair<LineEndType, LineEndType> lineEnds = controller.getLineEnds();
        annotationPreferences.setLineEnds(annotationTool, value, lineEnds.second);
        controller.setLineEnds(value, lineEnds.second);
    }

    /**
     * Performs the same update as applyLineStart, for the start picker of line and polyline.
     */
    private void applyLineStartValue(final AnnotationTool annotationTool, final LineEndTypePickerInspectorView propertyInspectorView, final LineEndType value) {
        final Pair<LineEndType, LineEndType> lineEnds = controller.getLineEnds();
        annotationPreferences.setLineEnds(annotationTool, value, lineEnds.second);
        controller.setLineEnds(value, lineEnds.second);
    }

    /**
     * Keeps the current start and replaces the end. If the controller holds (A, B) and C is
     * picked, the new pair is (A, C).
     */
    private void applyLineEnd(final AnnotationTool annotationTool, final LineEndTypePickerInspectorView propertyInspectorView, final LineEndType value) {
        final Pair<LineEndType, LineEndType> lineEnds = controller.getLineEnds();
        annotationPreferences.setLineEnds(annotationTool, lineEnds.first, value);
        controller.setLineEnds(lineEnds.first, value);
    }

    /**
     * Writes the same fill color setting as applyFillColor.
     */
    private void applyFillColorValue(final AnnotationTool annotationTool, final ColorPickerInspectorView propertyInspectorView, final int value) {
        annotationPreferences.setFillColor(annotationTool, value);
        controller.setFillColor(value);
    }

    private void applyColorFromDetail(final AnnotationTool annotationTool, final ColorPickerInspectorDetailView propertyInspectorView, final int newColor) {
        applyColor(annotationTool, newColor);
    }

    /**
     * The slider gives a percentage and dividing by 100f turns it into the float fraction both
     * stores receive; for example 75 becomes 0.75.
     */
    private void applyAlpha(final AnnotationTool annotationTool, final SliderPickerInspectorView propertyInspectorView, final int value) {
        final float alpha = value / 100f;
        annotationPreferences.setAlpha(annotationTool, alpha);
        controller.setAlpha(alpha);
    }

    /**
     * This is the single write path for the main color: preferences for this tool first, then the
     * controller.
     */
    private void applyColor(@NonNull AnnotationTool annotationTool, @ColorInt int newColor) {
        annotationPreferences.setColor(annotationTool, newColor);
        controller.setColor(newColor);
    }

    /**
     * Returns null when the tool does not support LINE_ENDS, and every caller checks for that
     * before adding. Otherwise it builds the picker from the tool's line-end-type provider with
     * the given current value, label, isTail flag and listener.
     */
    @Nullable
    private PropertyInspectorView createLineEndPicker(@NonNull AnnotationTool annotationTool, @NonNull LineEndType value,
                                                      @NonNull String label, boolean isTail, @Nullable LineEndTypePickerInspectorView.LineEndTypePickerListener listener) {
        if (!annotationDefaults.supportsAnnotationProperty(annotationTool, AnnotationProperty.LINE_ENDS)) {
            return null;
        } else {
            return createLineEndTypePicker(annotationDefaults.getAnnotationDefaultsProvider(
                    annotationTool, AnnotationDefaultsLineEndTypeProvider.class), value, label, isTail, listener);
        }
    }
}
