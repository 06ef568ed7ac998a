// Stands in for the maker's com.scorpio.mylib BitmapUtil: reads an image file's size without decoding it.
package com.scorpio.mylib.imageManage;

import android.graphics.BitmapFactory;

public class BitmapUtil {
    public static BitmapFactory.Options getBitmapWidthAndHight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
