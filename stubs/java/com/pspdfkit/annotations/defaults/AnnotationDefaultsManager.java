// Stand-in for the PDF SDK's annotation defaults manager (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.defaults;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import java.util.EnumMap;
import java.util.Map;

/** Holds one defaults provider per annotation tool. */
public final class AnnotationDefaultsManager {

    private final Map<AnnotationTool, AnnotationDefaultsProvider> providers = new EnumMap<>(AnnotationTool.class);

    /** Registers the tool's provider; null removes it. */
    public void setAnnotationDefaultsProvider(@NonNull AnnotationTool tool, @Nullable AnnotationDefaultsProvider provider) {
        if (provider == null) {
            providers.remove(tool);
        } else {
            providers.put(tool, provider);
        }
    }

    /** The tool's provider if one is registered and it implements the given interface, else null. */
    @Nullable
    public <T extends AnnotationDefaultsProvider> T getAnnotationDefaultsProvider(@NonNull AnnotationTool tool, @NonNull Class<T> type) {
        AnnotationDefaultsProvider provider = providers.get(tool);
        return type.isInstance(provider) ? type.cast(provider) : null;
    }

    /** Whether the tool's provider lists the property among its supported ones. */
    public boolean supportsAnnotationProperty(@NonNull AnnotationTool tool, @NonNull AnnotationProperty property) {
        AnnotationDefaultsProvider provider = providers.get(tool);
        return provider != null && provider.getSupportedProperties().contains(property);
    }
}
