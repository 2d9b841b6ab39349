// Stand-in for the PDF SDK's reader activity (the SDK itself is a renderer no registry serves).
package com.pspdfkit.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pspdfkit.R;
import com.pspdfkit.configuration.activity.PdfActivityConfiguration;
import com.pspdfkit.configuration.page.PageLayoutMode;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.framework.views.document.DocumentView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the document given as the Intent's data in the configured layout: the layout's Toolbar
 * pspdf__toolbar_main becomes the action bar, and a DocumentView fills pspdf__document_container.
 * The tool bar's menu picks the page layout mode.
 */
public class PdfActivity extends AppCompatActivity {
    static final String EXTRA_CONFIGURATION = "com.pspdfkit.ui.PdfActivity.CONFIGURATION";

    private PdfActivityConfiguration configuration;
    @Nullable private DocumentView documentView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable saved = savedInstanceState != null ? savedInstanceState.getSerializable(EXTRA_CONFIGURATION)
                : getIntent().getSerializableExtra(EXTRA_CONFIGURATION);
        configuration = saved instanceof PdfActivityConfiguration ? (PdfActivityConfiguration) saved
                : new PdfActivityConfiguration.Builder(this).build();

        // The layout's Toolbar is the action bar, so the window must not make one of its own.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(configuration.getLayout());
        Toolbar toolbar = findViewById(R.id.pspdf__toolbar_main);
        setSupportActionBar(toolbar);

        documentView = new DocumentView(this);
        documentView.setPageLayoutMode(configuration.getLayoutMode());
        ViewGroup container = findViewById(R.id.pspdf__document_container);
        container.addView(documentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Uri uri = getIntent().getData();
        if (uri == null || uri.getPath() == null) {
            documentView.setError("no document was given");
        } else {
            try {
                documentView.setDocument(PdfDocument.open(new File(uri.getPath())));
            } catch (IOException e) {
                documentView.setError(String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_CONFIGURATION, configuration);
    }

    @NonNull
    public PdfActivityConfiguration getConfiguration() {
        return configuration;
    }

    /** Keeps the configuration and lays the document's pages out by its layout mode. */
    public void setConfiguration(@NonNull PdfActivityConfiguration configuration) {
        this.configuration = configuration;
        if (documentView != null) {
            documentView.setPageLayoutMode(configuration.getLayoutMode());
        }
    }

    /** The open document, or null when it could not be opened. */
    @Nullable
    public PdfDocument getDocument() {
        return documentView != null ? documentView.getDocument() : null;
    }

    /**
     * The ids of the tool bar's items, in the order they are shown. Subclasses may reorder or
     * drop them; ids this activity doesn't know are left to the subclass's own menu code.
     */
    @NonNull
    protected List<Integer> onGenerateMenuItemIds(@NonNull List<Integer> menuItems) {
        return menuItems;
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        super.onCreateOptionsMenu(menu);
        List<Integer> defaults = new ArrayList<>();
        defaults.add(R.id.pspdf__menu_option_page_single);
        defaults.add(R.id.pspdf__menu_option_page_double);
        defaults.add(R.id.pspdf__menu_option_page_auto);
        List<Integer> ids = onGenerateMenuItemIds(defaults);
        for (int i = 0; i < ids.size(); i++) {
            int id = ids.get(i);
            PageLayoutMode mode = layoutModeOf(id);
            if (mode != null) {
                menu.add(Menu.NONE, id, i, menuTitleOf(mode));
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        PageLayoutMode mode = layoutModeOf(item.getItemId());
        if (mode == null) {
            return super.onOptionsItemSelected(item);
        }
        setConfiguration(new PdfActivityConfiguration.Builder(configuration).layoutMode(mode).build());
        return true;
    }

    @Nullable
    private static PageLayoutMode layoutModeOf(int itemId) {
        if (itemId == R.id.pspdf__menu_option_page_single) return PageLayoutMode.SINGLE;
        if (itemId == R.id.pspdf__menu_option_page_double) return PageLayoutMode.DOUBLE;
        if (itemId == R.id.pspdf__menu_option_page_auto) return PageLayoutMode.AUTO;
        return null;
    }

    private static int menuTitleOf(@NonNull PageLayoutMode mode) {
        switch (mode) {
            case SINGLE: return R.string.pspdf__menu_page_single;
            case DOUBLE: return R.string.pspdf__menu_page_double;
            default: return R.string.pspdf__menu_page_auto;
        }
    }
}
