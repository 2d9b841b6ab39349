/*
 * Checks the annotation defaults providers on their own and through an
 * AnnotationCreationController. It covers starting values, defaults lying within their ranges and
 * among the offered choices, preset and line-end lists that are equal on each read and read-only,
 * and how the default font is chosen. One test replaces the font list, so the list read when the
 * instance was made is put back after every test.
 */
package com.pspdfkit.annotations.defaults;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.annotations.BorderStyle;
import com.pspdfkit.annotations.LineEndType;
import com.pspdfkit.framework.b;
import com.pspdfkit.ui.PdfFragment;
import com.pspdfkit.ui.fonts.Font;
import com.pspdfkit.ui.inspector.views.BorderStylePreset;
import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The copied annotation defaults providers. */
@RunWith(RobolectricTestRunner.class)
public class DefaultsProvidersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured when JUnit creates the instance, before any test replaces the fonts.
     */
    private final List<Font> systemFonts = b.d().getAvailableFonts();
    private final FreeTextAnnotationDefaultsProvider freeText = new FreeTextAnnotationDefaultsProvider(context);

    @After
    public void restoreFonts() {
        b.d().setAvailableFonts(systemFonts);
    }

    @Test
    public void aRegisteredProviderGivesTheToolsStartingValues() {
        PdfFragment fragment = new PdfFragment();
        // The provider is registered before the controller is built, so the controller starts from
        // its values.
        fragment.getAnnotationDefaults().setAnnotationDefaultsProvider(AnnotationTool.FREETEXT, freeText);
        AnnotationCreationController c = new AnnotationCreationController(fragment, AnnotationTool.FREETEXT);
        // Worked example: text size 16, thickness 10, Roboto, no border and no line end on the end
        // side.
        assertEquals(asList(16f, 10f, "Roboto", BorderStyle.NONE, LineEndType.NONE),
                asList(c.getTextSize(), c.getThickness(), c.getFont().getName(), c.getBorderStyle(), c.getLineEnds().second));
    }

    @Test
    public void defaultsLieWithinRangesAndAmongTheChoices() {
        InkAnnotationDefaultsProvider ink = new InkAnnotationDefaultsProvider(context);
        MarkupAnnotationDefaultsProvider markup = new MarkupAnnotationDefaultsProvider(context, AnnotationType.UNDERLINE);
        assertWithin(freeText.getMinTextSize(), freeText.getDefaultTextSize(), freeText.getMaxTextSize());
        // The explicit type argument lets both providers be looped over as the shared thickness
        // interface.
        for (AnnotationDefaultsThicknessProvider p : Arrays.<AnnotationDefaultsThicknessProvider>asList(freeText, ink)) {
            assertWithin(p.getMinThickness(), p.getDefaultThickness(), p.getMaxThickness());
        }
        for (AnnotationDefaultsAlphaProvider p : Arrays.<AnnotationDefaultsAlphaProvider>asList(freeText, ink, markup)) {
            assertWithin(p.getMinAlpha(), p.getDefaultAlpha(), p.getMaxAlpha());
        }
        // The fill colours are an int array, so a stream checks that the default colour is among
        // them.
        assertTrue(Arrays.stream(freeText.getAvailableFillColors()).anyMatch(v -> v == freeText.getDefaultFillColor()));
        assertTrue(freeText.getAvailableLineEndTypes().contains(freeText.getDefaultLineEnds().first));
        NoteAnnotationDefaultsProvider note = new NoteAnnotationDefaultsProvider(context);
        assertTrue(asList(note.getAvailableIconNames()).contains(note.getDefaultIconName()));
    }

    @Test
    public void presetAndLineEndListsAreBuiltOnceAndReadOnly() {
        List<BorderStylePreset> presets = freeText.getBorderStylePresets();
        // Six distinct presets, and the first is the very object given as the default preset.
        assertEquals(6, new HashSet<>(presets).size());
        assertSame(freeText.getDefaultBorderStylePreset(), presets.get(0));
        assertEquals(presets, freeText.getBorderStylePresets());
        // add throws, so the returned list cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> presets.add(new BorderStylePreset(BorderStyle.SOLID)));
        List<LineEndType> lineEnds = freeText.getAvailableLineEndTypes();
        // Ten distinct line-end types, equal across reads and not removable.
        assertEquals(10, new HashSet<>(lineEnds).size());
        assertEquals(lineEnds, freeText.getAvailableLineEndTypes());
        assertThrows(UnsupportedOperationException.class, () -> lineEnds.remove(0));
    }

    @Test
    public void defaultFontIsRobotoElseTheFirstFont() {
        Font serif = new Font("Serif", Typeface.SERIF);
        // Worked example: with no Roboto among the fonts the first font, Serif, becomes the
        // default; with an empty list, index 0 throws IndexOutOfBoundsException.
        b.d().setAvailableFonts(asList(serif, new Font("Mono", Typeface.MONOSPACE)));
        assertSame(serif, freeText.getDefaultFont());
        b.d().setAvailableFonts(Collections.emptyList());
        assertThrows(IndexOutOfBoundsException.class, freeText::getDefaultFont);
    }

    private static void assertWithin(float min, float value, float max) {
        // On failure the message shows all three values.
        assertTrue(min + " <= " + value + " <= " + max, min <= value && value <= max);
    }
}
