/*
 * Returns the full pixel height of the default display, read through getRealMetrics so that the
 * status and navigation bars are counted.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes including the system bars.
 */
public class ScreenUtil {
    public static int getRealHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }
}
