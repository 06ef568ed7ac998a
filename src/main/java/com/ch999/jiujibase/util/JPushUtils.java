package com.ch999.jiujibase.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Push alias and tags of this device, kept in the "jpush" preferences (no push service is reached).
 */
public class JPushUtils {
    private static JPushUtils instance;

    public static synchronized JPushUtils getInstance() {
        if (instance == null) {
            instance = new JPushUtils();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    /** Binds the device to a user id; "" removes the alias. */
    public void setAligsUserID(String userId) {
        if (userId == null || userId.isEmpty()) {
            sp().edit().remove("alias").apply();
        } else {
            sp().edit().putString("alias", userId).apply();
        }
    }

    public void clearTags() {
        sp().edit().remove("tags").apply();
    }
}
