// Stand-in for the PDF SDK's document view (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework.views.document;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.Formatter;
import android.util.SparseArray;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pspdfkit.R;
import com.pspdfkit.configuration.page.PageLayoutMode;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.framework.views.page.PageView;

/**
 * Shows the document in place of its pages: its name, size, page count and how many pages the
 * layout mode puts side by side, or why it could not be opened.
 */
public class DocumentView extends AppCompatTextView {
    @Nullable private PdfDocument document;
    @Nullable private String error;
    @NonNull private PageLayoutMode pageLayoutMode = PageLayoutMode.AUTO;
    private final SparseArray<PageView> pageViews = new SparseArray<>();

    public DocumentView(@NonNull Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    @Nullable
    public PdfDocument getDocument() { return document; }

    public void setDocument(@Nullable PdfDocument document) {
        this.document = document;
        error = null;
        pageViews.clear();
        show();
    }

    /** Shows why no document is shown. */
    public void setError(@NonNull String error) {
        this.error = error;
        document = null;
        pageViews.clear();
        show();
    }

    @Nullable
    public String getError() { return error; }

    public void setPageLayoutMode(@NonNull PageLayoutMode pageLayoutMode) {
        this.pageLayoutMode = pageLayoutMode;
        show();
    }

    /** Two pages for DOUBLE, and for AUTO in landscape; one otherwise. */
    public int getPagesSideBySide() {
        switch (pageLayoutMode) {
            case DOUBLE: return 2;
            case SINGLE: return 1;
            default:
                return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
        }
    }

    /** The view of a page, or null without a document or for a page it does not have. */
    @Nullable
    public PageView a(int pageIndex) {
        if (document == null || pageIndex < 0 || pageIndex >= document.getPageCount()) {
            return null;
        }
        PageView pageView = pageViews.get(pageIndex);
        if (pageView == null) {
            pageView = new PageView(pageIndex);
            pageViews.put(pageIndex, pageView);
        }
        return pageView;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        show();
    }

    private void show() {
        Context context = getContext();
        if (document != null) {
            setText(context.getString(R.string.pspdf__document_summary, document.getName(),
                    Formatter.formatShortFileSize(context, document.getSize()), document.getPageCount(), getPagesSideBySide()));
        } else if (error != null) {
            setText(context.getString(R.string.pspdf__document_error, error));
        } else {
            setText(null);
        }
    }
}
