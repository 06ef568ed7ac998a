// Stands in for the maker's com.scorpio.mylib SharePrefUtil: app-wide SharedPreferences writes.
package com.scorpio.mylib.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class SharePrefUtil {
    private static final String NAME = "share_pref";

    public static void putLong(String key, long value) {
        Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE).getLong(key, defValue);
    }
}
