/*
 * Serves color and opacity defaults for any markup annotation, keyed by the AnnotationTool it was
 * built with rather than by a fixed tool. A caller that holds an AnnotationType has it converted
 * to a tool once, in the constructor. Every later lookup then uses that stored tool.
 */
package com.pspdfkit.annotations.defaults;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.framework.lm;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import java.util.EnumSet;

public class MarkupAnnotationDefaultsProvider implements AnnotationDefaultsColorProvider, AnnotationDefaultsAlphaProvider {

    @NonNull
    private final Context context;

    @NonNull
    private final AnnotationTool annotationTool;

    /**
     * Converts the type with AnnotationTool.fromAnnotationType and delegates to the tool
     * constructor.
     */
    public MarkupAnnotationDefaultsProvider(@NonNull final Context context, @NonNull final AnnotationType annotationType) {
        this(context, AnnotationTool.fromAnnotationType(annotationType));
    }

    public MarkupAnnotationDefaultsProvider(@NonNull final Context context, @NonNull final AnnotationTool annotationTool) {
        this.context = context;
        this.annotationTool = annotationTool;
    }

    @Override
    public float getMinAlpha() {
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

    @Override
    public int getDefaultColor() {
        // The default color varies with the stored tool, while the available colors below are the
        // same array for every tool.
        return lm.a(context, annotationTool);
    }

    @NonNull
    @Override
    public int[] getAvailableColors() {
        return lm.e;
    }

    @NonNull
    @Override
    public EnumSet<AnnotationProperty> getSupportedProperties() {
        // Only color, note and opacity are supported; there is no thickness or fill.
        return EnumSet.of(AnnotationProperty.COLOR, AnnotationProperty.ANNOTATION_NOTE, AnnotationProperty.ANNOTATION_ALPHA);
    }

    @Override
    public boolean forceDefaults() {
        return false;
    }
}
