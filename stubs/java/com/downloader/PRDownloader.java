// Stand-in for the PRDownloader library (not served by any registry here): a real HTTP download.
package com.downloader;

public final class PRDownloader {
    private PRDownloader() {
    }

    /** Starts describing a download of the URL into the file dirPath/fileName. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
