// Stands in for the maker's com.scorpio.mylib Logs: thin wrapper over android.util.Log.
package com.scorpio.mylib.Tools;

import android.util.Log;

public class Logs {
    private static final String TAG = "Logs";

    public static void Debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void Debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void Error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
