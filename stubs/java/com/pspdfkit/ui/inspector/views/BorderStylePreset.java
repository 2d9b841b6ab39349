// Stand-in for the PDF SDK's border style preset (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui.inspector.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.annotations.BorderStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** A border style with its dash pattern (null for styles that are not dashed). */
public final class BorderStylePreset {
    @NonNull private final BorderStyle borderStyle;
    @Nullable private final List<Integer> dashArray;

    public BorderStylePreset(@NonNull BorderStyle borderStyle) {
        this(borderStyle, null);
    }

    public BorderStylePreset(@NonNull BorderStyle borderStyle, @Nullable List<Integer> dashArray) {
        this.borderStyle = borderStyle;
        this.dashArray = dashArray == null ? null : Collections.unmodifiableList(new ArrayList<>(dashArray));
    }

    @NonNull
    public BorderStyle getBorderStyle() { return borderStyle; }

    @Nullable
    public List<Integer> getDashArray() { return dashArray; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BorderStylePreset)) return false;
        BorderStylePreset other = (BorderStylePreset) o;
        return borderStyle == other.borderStyle && Objects.equals(dashArray, other.dashArray);
    }

    @Override
    public int hashCode() { return Objects.hash(borderStyle, dashArray); }

    @NonNull
    @Override
    public String toString() { return dashArray == null ? borderStyle.name() : borderStyle + " " + dashArray; }
}
