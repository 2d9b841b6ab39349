// Stand-in for PRDownloader's progress listener (the library is not served by any registry here).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
