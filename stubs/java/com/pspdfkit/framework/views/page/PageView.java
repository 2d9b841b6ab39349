// Stand-in for the PDF SDK's page view (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework.views.page;

import androidx.annotation.NonNull;

/** One page of the document view; nothing is drawn, it holds the page's media player. */
public final class PageView {
    private final int pageIndex;
    @NonNull private final RichMediaPlayer mediaPlayer = new RichMediaPlayer();

    public PageView(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() { return pageIndex; }

    @NonNull
    public RichMediaPlayer getMediaPlayer() { return mediaPlayer; }
}
