/*
 * Adds to the base defaults contract a required, non-null aggregation strategy.
 */
package com.pspdfkit.annotations.defaults;

import androidx.annotation.NonNull;

import com.pspdfkit.configuration.annotations.AnnotationAggregationStrategy;

public interface AnnotationAggregationStrategyDefaultsProvider extends AnnotationDefaultsProvider {

    @NonNull
    AnnotationAggregationStrategy getAggregationStrategy();
}
