// Stand-in for PRDownloader's error (the library is not served by any registry here).
package com.downloader;

/** Why a download failed: the connection (no answer, broken transfer) or the server (HTTP status >= 400). */
public final class Error {
    private final boolean connectionError;
    private final boolean serverError;
    private final String message;

    Error(boolean connectionError, boolean serverError, String message) {
        this.connectionError = connectionError;
        this.serverError = serverError;
        this.message = message;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }

    @Override
    public String toString() {
        String kind = serverError ? "Server error" : connectionError ? "Connection error" : "Error";
        return kind + ": " + message;
    }
}
