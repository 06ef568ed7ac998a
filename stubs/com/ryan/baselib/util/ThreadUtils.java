// Stand-in for ryan baselib ThreadUtils: runs a task on the main thread.
package com.ryan.baselib.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }
}
