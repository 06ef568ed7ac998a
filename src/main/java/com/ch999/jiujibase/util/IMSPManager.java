/*
 * Wraps one SharedPreferences store, named after the server address given to init, with typed
 * static getters and setters for IM settings. Until init runs, sp is null: every put does nothing
 * and every get returns its default (empty string, 0, false or the given default, and true for
 * getNeedGetSignature). Maps are stored as JSON text. Writes use apply, which updates memory at
 * once and saves to disk in the background.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.scorpio.mylib.Tools.Tools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMSPManager {


    private static SharedPreferences sp;
    public static final String CLIP_LAST_CLOSE_TEXT = "clipLastCloseText";
    public static final String EMOJI_USED = "emojiUsed";
    public static final String CURRENT_UID = "currentUid";
    public static final String IM_XTENANT = "imXenant";
    public static final String NEED_GET_SIGNATURE = "NeedGetSignature";
    public static final String IM_LOGIN_SIGNATURE = "imLoginSignature";
    public static final String UN_READ_MSG_COUNT = "UnReadMsgCount";
    public static final String KEYBOARD_HEIGHT = "keyboardHeight";
    public static final String NEED_GET_HISTORY_CONVERSATION = "NeedGetHistoryConversation";
    public static final String LAST_MSG_DATE = "LastMsgDate";
    public static final String LAST_MSG_TEXT = "LastMsgText";

    public static final String SEND_FAIL_FOR_CONV = "sendFailForConv";
    public static final String DRAFT_FOR_CONV = "draftForConv";


    public static final String GO_BELIEVE_SWITCH = "goBelieveSwitch";

    public static void init(Context context,String serverIp) {

        // Naming the store after the server address keeps each server's settings separate.
        sp = context.getSharedPreferences(serverIp, Context.MODE_PRIVATE);

    }

    // Stores the map as a JSON array holding a single object
    public static void putMap(String key, Map<String, String> map) {
        // The map is written as a JSON array with one object, for example {a=1} becomes
        // [{"a":"1"}]; an entry whose put throws JSONException is skipped.
        if (sp != null) {
            JSONArray jsonArray = new JSONArray();
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            JSONObject object = new JSONObject();
            Map.Entry<String, String> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                try {
                    object.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                }
            }
            jsonArray.put(object);
            sp.edit().putString(key, jsonArray.toString()).apply();
        }
    }

    /**
     * Returns null when preferences are not ready, the key is missing or empty, or the JSON is
     * malformed, and never returns an empty map for those cases.
     */
    public static Map<String, String> getMap(String key) {
        if (sp == null) {
            return null;
        }
        String mapString = sp.getString(key, "");
        if (Tools.isEmpty(mapString)) {
            return null;
        }
        try {
            Map<String, String> map = new HashMap<>();
            JSONArray jsonArray = new JSONArray(mapString);
            JSONObject jsonObject;
            JSONArray jsonArraySub;
            // Merges the keys of every object in the array into one map, so when a key repeats,
            // the later object's value wins.
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                jsonArraySub = jsonObject.names();
                if (jsonArraySub != null) {
                    for (int j = 0; j < jsonArraySub.length(); j++) {
                        // The key parameter is reused as the loop variable here; the stored value
                        // has already been read by this point.
                        key = jsonArraySub.getString(j);
                        map.put(key, jsonObject.getString(key));
                    }
                }
            }
            return map;
        } catch (JSONException e) {

        }
        return null;
    }


    public static void putString(String key, String value) {
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static String getString(String key) {
        if (sp != null) {
            return sp.getString(key, "");
        }
        return "";
    }

    public static void putLong(String key, long value) {
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public static long getLong(String key) {
        if (sp != null) {
            return sp.getLong(key, 0);
        }
        return 0;
    }

    public static void putInt(String key, int value) {
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public static int getInt(String key) {
        if (sp != null) {
            return sp.getInt(key, 0);
        }
        return 0;
    }


    public static void putBool(String key, boolean value) {
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }



    public static boolean getBool(String key) {
        if (sp != null) {
            return sp.getBoolean(key, false);
        }
        return false;
    }
    public static boolean getBool(String key,boolean defaultValue) {
        if (sp != null) {
            return sp.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Defaults to true, so a signature fetch is needed until putBool(NEED_GET_SIGNATURE, false)
     * records a successful fetch.
     */
    public static boolean getNeedGetSignature() {
        if (sp != null) {
            return sp.getBoolean(NEED_GET_SIGNATURE, true);
        }
        return true;
    }

}
