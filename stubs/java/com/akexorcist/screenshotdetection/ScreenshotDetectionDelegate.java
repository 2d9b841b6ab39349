// Stand-in for the screenshot-detection library (not served by any registry here).
package com.akexorcist.screenshotdetection;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Between start and stop, watches the device's image store; when it changes and its newest image
 * looks like a screenshot (its path contains "screenshot"), tells the listener that image's path.
 * If the store can't be read for want of READ_EXTERNAL_STORAGE, tells the listener that instead.
 */
public class ScreenshotDetectionDelegate {

    public interface ScreenshotDetectionListener {
        void onScreenCaptured(String path);

        void onScreenCapturedWithDeniedPermission();
    }

    private final Activity activity;
    private final ScreenshotDetectionListener listener;
    private ContentObserver observer;

    public ScreenshotDetectionDelegate(Activity activity, ScreenshotDetectionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void startScreenshotDetection() {
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                // A change posted before stop is dropped.
                if (observer == this) {
                    onImagesChanged();
                }
            }
        };
        activity.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopScreenshotDetection() {
        if (observer == null) {
            return;
        }
        activity.getContentResolver().unregisterContentObserver(observer);
        observer = null;
    }

    private void onImagesChanged() {
        if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            listener.onScreenCapturedWithDeniedPermission();
            return;
        }
        String path;
        try {
            path = newestImagePath();
        } catch (SecurityException e) {
            listener.onScreenCapturedWithDeniedPermission();
            return;
        }
        if (path != null && path.toLowerCase(Locale.ROOT).contains("screenshot")) {
            listener.onScreenCaptured(path);
        }
    }

    private String newestImagePath() {
        try (Cursor cursor = activity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DATA},
                null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            return column < 0 ? null : cursor.getString(column);
        }
    }
}
