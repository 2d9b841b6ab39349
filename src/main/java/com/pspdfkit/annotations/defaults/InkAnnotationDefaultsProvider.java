/*
 * Fixes the defaults for ink annotations: color, opacity and stroke thickness, with previews
 * enabled and the AUTOMATIC aggregation strategy. Unlike the free-text provider it caches nothing.
 * Each value is either a constant or fetched again on every request.
 */
package com.pspdfkit.annotations.defaults;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pspdfkit.configuration.annotations.AnnotationAggregationStrategy;
import com.pspdfkit.framework.lm;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import java.util.EnumSet;

public class InkAnnotationDefaultsProvider implements AnnotationAggregationStrategyDefaultsProvider,
        AnnotationDefaultsColorProvider, AnnotationDefaultsAlphaProvider, AnnotationDefaultsThicknessProvider,
        AnnotationDefaultsPreviewProvider {

    /**
     * Protected, unlike the context fields of the other providers, so a subclass can use it when
     * overriding getters.
     */
    @NonNull
    protected final Context context;

    public InkAnnotationDefaultsProvider(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * Thickness spans 1 to 40 with a default of 10, the same as the free-text provider.
     */
    @Override
    public float getMinThickness() {
        return 1f;
    }

    @Override
    public float getMaxThickness() {
        return 40f;
    }

    @Override
    public int getDefaultColor() {
        return lm.a(context, AnnotationTool.INK);
    }

    @NonNull
    @Override
    public int[] getAvailableColors() {
        // Returns the same array object the free-text provider gives for its colors, and no copy
        // is made here.
        return lm.b_3;
    }

    @NonNull
    @Override
    public EnumSet<AnnotationProperty> getSupportedProperties() {
        // Includes ANNOTATION_NOTE but no fill, font or line-end property, and a new set is
        // created on each call.
        return EnumSet.of(AnnotationProperty.COLOR, AnnotationProperty.THICKNESS, AnnotationProperty.ANNOTATION_NOTE,
                AnnotationProperty.ANNOTATION_ALPHA);
    }

    @Override
    public float getDefaultThickness() {
        return 10f;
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

    @NonNull
    @Override
    public AnnotationAggregationStrategy getAggregationStrategy() {
        // The interface requires a non-null value, and AUTOMATIC is returned unconditionally.
        return AnnotationAggregationStrategy.AUTOMATIC;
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
