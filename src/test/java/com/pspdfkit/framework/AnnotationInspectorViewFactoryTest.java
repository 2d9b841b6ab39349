/*
 * Checks which inspector views AnnotationInspectorViewFactory builds per tool, in what order, and
 * that picks made in them reach both the fragment's annotation preferences and the controller.
 * setUp attaches a PdfFragment and registers a defaults provider per tool. views() builds a new
 * controller for the tool and keeps it in the controller field, so every controller check refers
 * to the latest views() call.
 */
package com.pspdfkit.framework;

import static com.pspdfkit.ui.special_mode.controller.AnnotationTool.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.pspdfkit.annotations.LineEndType;
import com.pspdfkit.annotations.defaults.*;
import com.pspdfkit.preferences.AnnotationPreferencesManager;
import com.pspdfkit.ui.PdfFragment;
import com.pspdfkit.ui.inspector.PropertyInspectorView;
import com.pspdfkit.ui.inspector.views.*;
import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** AnnotationInspectorViewFactory.createInspectorViews and its apply callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AnnotationInspectorViewFactoryTest {
    private PdfFragment fragment;
    private AnnotationPreferencesManager preferences;
    private AnnotationCreationController controller;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new PdfFragment();
        // commitNow attaches the fragment synchronously before its preferences and defaults are
        // read.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "pdf").commitNow();
        preferences = fragment.getAnnotationPreferences();
        AnnotationDefaultsManager defaults = fragment.getAnnotationDefaults();
        // FREETEXT, FREETEXT_CALLOUT and LINE share the free-text provider, which is why the line
        // tool has six views before its border style.
        for (AnnotationTool tool : new AnnotationTool[]{FREETEXT, FREETEXT_CALLOUT, LINE}) {
            defaults.setAnnotationDefaultsProvider(tool, new FreeTextAnnotationDefaultsProvider(activity));
        }
        defaults.setAnnotationDefaultsProvider(INK, new InkAnnotationDefaultsProvider(activity));
        defaults.setAnnotationDefaultsProvider(SIGNATURE, new InkAnnotationDefaultsProvider(activity));
        defaults.setAnnotationDefaultsProvider(HIGHLIGHT, new MarkupAnnotationDefaultsProvider(activity, HIGHLIGHT));
        defaults.setAnnotationDefaultsProvider(NOTE, new NoteAnnotationDefaultsProvider(activity));
    }

    private List<PropertyInspectorView> views(AnnotationTool tool) {
        controller = new AnnotationCreationController(fragment, tool);
        return new AnnotationInspectorViewFactory(controller).createInspectorViews(tool);
    }

    private static List<String> labels(List<PropertyInspectorView> views) {
        return views.stream().map(PropertyInspectorView::getLabel).collect(Collectors.toList());
    }

    @Test
    public void freeTextViewsComeInOrderAndAPickedColourIsStored() {
        List<PropertyInspectorView> views = views(FREETEXT);
        assertEquals(asList("Preview", "Font", "Text color", "Fill color", "Thickness", "Text size", "Border style", "Opacity"), labels(views));
        ((ColorPickerInspectorView) views.get(2)).selectOption(lm.b_3[3]);
        assertEquals(asList(lm.b_3[3], lm.b_3[3]), asList(preferences.getColor(FREETEXT, 0), controller.getColor()));
    }

    @Test
    public void signatureAndNoteGetAnEmptyFixedList() {
        assertTrue(views(SIGNATURE).isEmpty());
        // SIGNATURE gets no views, and NOTE's list rejects add, so it is a fixed list.
        assertThrows(UnsupportedOperationException.class, () -> views(NOTE).add(null));
    }

    @Test
    public void aLoneColourPickerBecomesTheDetailViewBeforeOpacity() {
        // HIGHLIGHT has only a colour picker and opacity, so the detail picker comes first,
        // followed by the slider.
        List<PropertyInspectorView> highlight = views(HIGHLIGHT);
        assertEquals(asList(ColorPickerInspectorDetailView.class, SliderPickerInspectorView.class),
                asList(highlight.get(0).getClass(), highlight.get(1).getClass()));
        ((ColorPickerInspectorDetailView) highlight.get(0)).selectOption(lm.e[1]);
        assertEquals(asList(lm.e[1], lm.e[1]), asList(preferences.getColor(HIGHLIGHT, 0), controller.getColor()));
        // With a preview beside it, the colour picker stays.
        assertEquals(ColorPickerInspectorView.class, views(INK).get(1).getClass());
    }

    @Test
    public void linesGetStartAndEndPickersButTheCalloutOneThatWritesTheStart() {
        List<PropertyInspectorView> line = views(LINE);
        // Labels at indexes 6 to 9; the start picker at 7 is the tail one and the end picker at 8
        // is not.
        assertEquals(asList("Border style", "Line start", "Line end", "Opacity"), labels(line).subList(6, 10));
        LineEndTypePickerInspectorView start = (LineEndTypePickerInspectorView) line.get(7);
        LineEndTypePickerInspectorView end = (LineEndTypePickerInspectorView) line.get(8);
        assertTrue(start.isTail() && !end.isTail());
        start.selectOption(LineEndType.CIRCLE);
        end.selectOption(LineEndType.OPEN_ARROW);
        Pair<LineEndType, LineEndType> both = new Pair<>(LineEndType.CIRCLE, LineEndType.OPEN_ARROW);
        // The two picks are stored together as one pair, in preferences and on the controller.
        assertEquals(asList(both, both), asList(preferences.getLineEnds(LINE, null), controller.getLineEnds()));

        // The callout gets a single, non-tail line-end picker labelled Line end.
        List<PropertyInspectorView> callout = views(FREETEXT_CALLOUT).stream()
                .filter(v -> v instanceof LineEndTypePickerInspectorView).collect(Collectors.toList());
        assertEquals(asList("Line end"), labels(callout));
        LineEndTypePickerInspectorView picker = (LineEndTypePickerInspectorView) callout.get(0);
        assertFalse(picker.isTail());
        // Worked example: with the controller at (NONE, SQUARE), picking DIAMOND stores (DIAMOND,
        // SQUARE). The picker writes the first element and keeps the controller's second.
        controller.setLineEnds(LineEndType.NONE, LineEndType.SQUARE);
        picker.selectOption(LineEndType.DIAMOND);
        assertEquals(new Pair<>(LineEndType.DIAMOND, LineEndType.SQUARE), preferences.getLineEnds(FREETEXT_CALLOUT, null));
    }

    @Test
    public void slidersTakeTheProviderRangesAndOpacityIsScaledBack() {
        List<PropertyInspectorView> ink = views(INK);
        SliderPickerInspectorView thickness = (SliderPickerInspectorView) ink.get(2);
        SliderPickerInspectorView opacity = (SliderPickerInspectorView) ink.get(3);
        // The thickness slider runs 1 to 40 from 10, as the ink provider sets; opacity runs 0 to
        // 100 from 100.
        assertEquals(asList(1, 40, 10), asList(thickness.getMinimumValue(), thickness.getMaximumValue(), thickness.getValue()));
        assertEquals(asList(0, 100, 100), asList(opacity.getMinimumValue(), opacity.getMaximumValue(), opacity.getValue()));
        // Worked example: a slider value of 75 is divided by 100 and stored as alpha 0.75.
        opacity.setValue(75);
        assertEquals(asList(0.75f, 0.75f), asList(preferences.getAlpha(INK, 0f), controller.getAlpha()));
    }
}
