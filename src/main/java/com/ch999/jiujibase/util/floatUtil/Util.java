/*
 * Gives the display height in pixels as reported by the context's resource display metrics.
 */
package com.ch999.jiujibase.util.floatUtil;

import android.content.Context;

/**
 * Screen sizes for floating views.
 */
public class Util {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
