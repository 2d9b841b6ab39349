// Stand-in for PRDownloader's request builder (the library is not served by any registry here).
package com.downloader;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Setting one header name twice keeps only the last value in this stub, unlike PRDownloader, which
 * keeps both values.
 */
public final class DownloadRequestBuilder {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Map<String, String> headers = new LinkedHashMap<>();

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequestBuilder setHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName, headers);
    }
}
