// Stands in for the maker's com.scorpio.cache MDCache: int values kept in SharedPreferences.
package com.scorpio.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class MDCache {
    private final SharedPreferences prefs;

    public MDCache(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("MDCache", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
