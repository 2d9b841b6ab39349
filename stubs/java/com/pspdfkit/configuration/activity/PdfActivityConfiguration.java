// Stand-in for the PDF SDK's reader configuration (the SDK itself is a renderer no registry serves).
package com.pspdfkit.configuration.activity;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.pspdfkit.R;
import com.pspdfkit.configuration.page.PageLayoutMode;

import java.io.Serializable;

/** How the reader shows a document: its layout and the page layout mode. Immutable. */
public final class PdfActivityConfiguration implements Serializable {
    @LayoutRes private final int layout;
    @NonNull private final PageLayoutMode layoutMode;

    private PdfActivityConfiguration(@LayoutRes int layout, @NonNull PageLayoutMode layoutMode) {
        this.layout = layout;
        this.layoutMode = layoutMode;
    }

    /** The reader's layout: it holds the Toolbar pspdf__toolbar_main and the FrameLayout pspdf__document_container. */
    @LayoutRes
    public int getLayout() { return layout; }

    @NonNull
    public PageLayoutMode getLayoutMode() { return layoutMode; }

    public static final class Builder {
        @LayoutRes private int layout;
        @NonNull private PageLayoutMode layoutMode;

        /** The defaults: the SDK's own layout, and pages laid out by orientation. */
        public Builder(@NonNull Context context) {
            layout = R.layout.pspdf__pdf_activity;
            layoutMode = PageLayoutMode.AUTO;
        }

        /** Starts from an existing configuration. */
        public Builder(@NonNull PdfActivityConfiguration configuration) {
            layout = configuration.layout;
            layoutMode = configuration.layoutMode;
        }

        @NonNull
        public Builder layoutMode(@NonNull PageLayoutMode layoutMode) {
            this.layoutMode = layoutMode;
            return this;
        }

        @NonNull
        public Builder layout(@LayoutRes int layout) {
            this.layout = layout;
            return this;
        }

        @NonNull
        public PdfActivityConfiguration build() {
            return new PdfActivityConfiguration(layout, layoutMode);
        }
    }
}
