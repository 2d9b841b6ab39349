// Stand-in for the PDF SDK's ink aggregation strategies (the SDK itself is a renderer no registry serves).
package com.pspdfkit.configuration.annotations;

/** Whether new ink strokes join the last ink annotation or make a new one. */
public enum AnnotationAggregationStrategy {
    AUTOMATIC, MERGE_IF_POSSIBLE, SEPARATE
}
