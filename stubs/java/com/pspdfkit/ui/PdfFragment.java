// Stand-in for the PDF SDK's document fragment (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pspdfkit.annotations.defaults.AnnotationDefaultsManager;
import com.pspdfkit.preferences.AnnotationPreferencesManager;

/** Holds the annotation tools' stored values and their defaults providers. */
public class PdfFragment extends Fragment {
    @NonNull private final AnnotationPreferencesManager annotationPreferences = new AnnotationPreferencesManager();
    @NonNull private final AnnotationDefaultsManager annotationDefaults = new AnnotationDefaultsManager();

    @NonNull
    public AnnotationPreferencesManager getAnnotationPreferences() { return annotationPreferences; }

    @NonNull
    public AnnotationDefaultsManager getAnnotationDefaults() { return annotationDefaults; }
}
