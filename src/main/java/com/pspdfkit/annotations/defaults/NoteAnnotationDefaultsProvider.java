/*
 * Provides the note annotation tool's defaults, a color and an icon, with "Note" as the default
 * icon name. The color and icon-name arrays are returned as they are.
 */
package com.pspdfkit.annotations.defaults;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pspdfkit.framework.lm;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import java.util.EnumSet;

public class NoteAnnotationDefaultsProvider implements AnnotationDefaultsColorProvider, AnnotationDefaultsNoteIconProvider {

    @NonNull
    private final Context context;

    public NoteAnnotationDefaultsProvider(@NonNull final Context context) {
        this.context = context;
    }

    @Override
    public int getDefaultColor() {
        return lm.a(context, AnnotationTool.NOTE);
    }

    @NonNull
    @Override
    public int[] getAvailableColors() {
        return lm.d;
    }

    @NonNull
    @Override
    public EnumSet<AnnotationProperty> getSupportedProperties() {
        // Only COLOR and NOTE_ICON are listed, and a new set is built on each call.
        return EnumSet.of(AnnotationProperty.COLOR, AnnotationProperty.NOTE_ICON);
    }

    @Override
    public boolean forceDefaults() {
        return false;
    }

    @NonNull
    @Override
    public String getDefaultIconName() {
        return "Note";
    }

    @NonNull
    @Override
    public String[] getAvailableIconNames() {
        // The array is returned directly, with no copy made here.
        return lm.g;
    }
}
