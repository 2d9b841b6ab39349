// Stand-in for the snatik Android storage library (not served by any registry here).
package com.snatik.storage;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The file calls the app makes, on real files. */
public class Storage {
    private final Context context;

    public Storage(Context context) {
        this.context = context;
    }

    public String getInternalFilesDirectory() {
        return context.getFilesDir().getAbsolutePath();
    }

    public boolean isFileExist(String path) {
        return new File(path).exists();
    }

    /** The entries directly in the folder, by name; an empty list if there are none. */
    public List<File> getFiles(String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        Collections.sort(list);
        return list;
    }

    public boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
