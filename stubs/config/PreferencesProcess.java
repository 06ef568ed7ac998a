// Stands in for the maker's config.PreferencesProcess: the app-wide static preferences store.
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PreferencesProcess {
    private static final String NAME = "preferences_process";
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        if (prefs == null) {
            init(Utils.getApp());
        }
        return prefs;
    }

    public static Boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /** Stored as one JSON object; empty when absent. */
    public static Map<String, String> getMap(String key) {
        Map<String, String> map = new HashMap<>();
        String json = prefs().getString(key, null);
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String k = keys.next();
                map.put(k, object.optString(k));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putMap(String key, Map<String, String> map) {
        prefs().edit().putString(key, new JSONObject(map == null ? new HashMap<>() : map).toString()).apply();
    }
}
