// Stand-in for the PDF SDK's reader intent builder (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.pspdfkit.configuration.activity.PdfActivityConfiguration;

/** Builds the Intent that opens a document in a reader activity. */
public final class PdfActivityIntentBuilder {
    @NonNull private final Context context;
    @NonNull private final Uri uri;
    @NonNull private PdfActivityConfiguration configuration;
    @NonNull private Class<? extends PdfActivity> activityClass = PdfActivity.class;

    private PdfActivityIntentBuilder(@NonNull Context context, @NonNull Uri uri) {
        this.context = context;
        this.uri = uri;
        configuration = new PdfActivityConfiguration.Builder(context).build();
    }

    /** The document to open (a file: Uri). */
    @NonNull
    public static PdfActivityIntentBuilder fromUri(@NonNull Context context, @NonNull Uri uri) {
        return new PdfActivityIntentBuilder(context, uri);
    }

    @NonNull
    public PdfActivityIntentBuilder configuration(@NonNull PdfActivityConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    @NonNull
    public PdfActivityIntentBuilder activityClass(@NonNull Class<? extends PdfActivity> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    /** The document's Uri is the Intent's data; the configuration travels as an extra. */
    @NonNull
    public Intent build() {
        return new Intent(context, activityClass)
                .setData(uri)
                .putExtra(PdfActivity.EXTRA_CONFIGURATION, configuration);
    }
}
