package com.ch999.jiujibase.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * Sizes in bytes of files, folders and content uris.
 */
public class FileSizeUtils {

    public static long getFileSize(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return calculateFileOrDirSize(uri.getPath());
        }
        long size = 0;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                size = cursor.getLong(0);
            }
            cursor.close();
        }
        return size;
    }

    /** A file's length, or the total of a folder's files; 0 when the path does not exist. */
    public static long calculateFileOrDirSize(String path) {
        return size(new File(path));
    }

    private static long size(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }
}
