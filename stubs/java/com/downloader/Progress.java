// Stand-in for PRDownloader's progress (the library is not served by any registry here).
package com.downloader;

/** Bytes written so far and the total (the Content-Length, or -1 when the server gave none). */
public final class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + currentBytes + ", totalBytes=" + totalBytes + "}";
    }
}
