// Stands in for the maker's com.scorpio.mylib FileUtil: the app's data folder.
package com.scorpio.mylib.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {
    /** The app's external files folder, or its internal one when there is no external storage. */
    public static String appDataFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
