// Stand-in for PRDownloader's start listener (the library is not served by any registry here).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
