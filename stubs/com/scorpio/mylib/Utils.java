// Stands in for the maker's com.scorpio.mylib Utils: screen size.
package com.scorpio.mylib;

import android.content.Context;

public class Utils {
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
