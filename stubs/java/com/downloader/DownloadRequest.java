// Stand-in for PRDownloader's request (the library is not served by any registry here): a real HTTP download.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads the URL on a background thread into a temporary file beside the target and renames it
 * when complete, so a failed download leaves no file. The listeners run on the main thread: start,
 * then progress as the bytes arrive (at least once), then completion or an error.
 */
public final class DownloadRequest {
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final int TIMEOUT_MS = 30_000;
    private static final long PROGRESS_INTERVAL_NANOS = TimeUnit.MILLISECONDS.toNanos(100);

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Map<String, String> headers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName, Map<String, String> headers) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.headers = new LinkedHashMap<>(headers);
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id; each request gets a higher one. */
    public int start(OnDownloadListener listener) {
        // Ids here come from a process-wide counter, while PRDownloader derives the id from the
        // URL, folder and file name, so there the same download repeated gets the same id.
        int id = nextId.getAndIncrement();
        Thread thread = new Thread(() -> download(listener), "PRDownloader-" + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }

    private void download(OnDownloadListener listener) {
        mainHandler.post(() -> {
            if (onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });

        File dir = new File(dirPath);
        File temp = new File(dir, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }

            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                fail(listener, new Error(false, true,
                        "HTTP " + status + " " + connection.getResponseMessage() + " for " + url));
                return;
            }
            long totalBytes = connection.getContentLengthLong();

            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create the folder " + dir);
            }
            long currentBytes = 0;
            long postedBytes = -1;
            long lastPost = System.nanoTime() - PROGRESS_INTERVAL_NANOS;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    currentBytes += count;
                    long now = System.nanoTime();
                    if (now - lastPost >= PROGRESS_INTERVAL_NANOS) {
                        lastPost = now;
                        postedBytes = currentBytes;
                        postProgress(currentBytes, totalBytes);
                    }
                }
            }
            if (totalBytes >= 0 && currentBytes != totalBytes) {
                throw new IOException("Connection closed after " + currentBytes + " of " + totalBytes + " bytes");
            }
            if (postedBytes != currentBytes) {
                postProgress(currentBytes, totalBytes);
            }

            Files.move(temp.toPath(), new File(dir, fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
            mainHandler.post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            temp.delete();
            fail(listener, new Error(e instanceof IOException, false, e + " for " + url));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postProgress(long currentBytes, long totalBytes) {
        Progress progress = new Progress(currentBytes, totalBytes);
        mainHandler.post(() -> {
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    private void fail(OnDownloadListener listener, Error error) {
        mainHandler.post(() -> listener.onError(error));
    }
}
