// Stand-in for the PDF SDK's string lookup (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public final class LocalizationUtils {
    private LocalizationUtils() {
    }

    @NonNull
    public static String getString(@NonNull Context context, @StringRes int resId) {
        return context.getString(resId);
    }
}
