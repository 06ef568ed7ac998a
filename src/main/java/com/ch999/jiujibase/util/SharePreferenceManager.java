/*
 * A static wrapper over one SharedPreferences file, named by the packageName given to init. init
 * must run first: until then every setter does nothing and every getter returns its fallback.
 * Those fallbacks are 0, "", false, true for the signature flag, and null for getItem and getMap.
 * Writes use apply(), so the disk write is queued, yet reads in the same process see the new value
 * at once. putMap and getMap store a flat string map as JSON text holding an array with one
 * object.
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

public class SharePreferenceManager {
    /**
     * This one instance is shared by every method. Each init call replaces it, so a later init
     * with another name moves all later reads and writes to that file.
     */
    static SharedPreferences sp;
    /**
     * The key values are what is persisted, so changing a value strands any data already stored
     * under the old name.
     */
    private static final String JMESSAGE_SIGNATURE = "JmessageSignature";
    private static final String NEED_GET_SIGNATURE = "NeedGetSignature";
    private static final String GROUP_ID = "GroupId";
    private static final String KEY_CACHED_USERNAME = "jchat_cached_username";
    private static final String KEY_REGISTER_USERNAME = "key_register_username";
    private static final String KEY_CACHED_PSW = "jchat_cached_psw";
    private static final String KEY_CACHED_AVATAR_PATH = "jchat_cached_avatar_path";
    private static final String KEY_REGISTER_AVATAR_PATH = "jchat_register_avatar_path";
    private static final String KEY_CACHED_FIX_PROFILE_FLAG = "fixProfileFlag";
    private static final String GROUP_CONVERSATION = "GroupConversation";

    private static final String CONVERSATION_TOP = "conversation_top";//记录元素
    private static final String CONVERSATION_TOP_CANCEL = "conversation_top_cancel";//记录置顶取消的个数
    private static final String UN_READ_MSG_COUNT = "UnReadMsgCount";
    private static final String LAST_MSG_TEXT = "LastMsgText";
    private static final String SOFT_KEYBOARD_HEIGHT = "SoftKeyboardHeight";

    private static final String NO_DISTURB = "no_disturb";//免打扰
    private static final String CACHED_NEW_FRIEND = "CachedNewFriend";
    private static final String ADD_FRIEND_ITEM = "item";

    private static final String CACHED_APP_KEY = "CachedAppKey";
    private static final String IS_SHOWCHECK = "isShowCheck";
    private static final String REGISTER_NAME = "register_name";
    private static final String REGISTER_PASS = "register_pass";
    private static final String WRITABLE_FLAG = "writable";
    private static final String ISOPEN = "isopen";
    private static final String CLIP_LAST_CLOSE_TEXT = "clipLastCloseText";
    public static final String IM_WELCOME_INFO = "imWelcomeInfo";
    public static final String SHOW_WELCOME_INFO = "showWelcomeInfo";
    public static final String DELETE_KEFU_HISTORY_TIME = "deleteKefuHistoryTime";
    public static final String DRAFT_FOR_CONV = "draftForConv";
    public static final String OPEN_MSG_NO_DISTURB = "openMsgNotDisturb";//免打扰

    public static void init(Context context, String packageName) {
        sp = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
    }

    public static void setCachedUsername(String username) {
        if (null != sp) {
            sp.edit().putString(KEY_CACHED_USERNAME, username).apply();
        }
    }

    public static void setItem(Long item) {
        if (null != sp) {
            sp.edit().putLong(ADD_FRIEND_ITEM, item).apply();
        }
    }

    /**
     * This returns 0 when the key is absent but null before init, so a caller that unboxes the
     * result to long must handle null.
     */
    public static Long getItem() {
        if (null != sp) {
            return sp.getLong(ADD_FRIEND_ITEM, 0);
        }
        return null;
    }

    public static void setCachedAvatarPath(String path) {
        if (null != sp) {
            sp.edit().putString(KEY_CACHED_AVATAR_PATH, path).apply();
        }
    }


    /**
     * 获取取消置顶的个数
     */
    public static int getCancelTopSize() {
        if (null != sp) {
            return sp.getInt(CONVERSATION_TOP_CANCEL, 0);
        }
        return 0;
    }

    public static void setIsOpen(boolean isOpen) {
        if (null != sp) {
            sp.edit().putBoolean(ISOPEN, isOpen).apply();
        }
    }

    public static boolean getIsOpen() {
        if (null != sp) {
            return sp.getBoolean(ISOPEN, false);
        } else {
            return false;
        }
    }

    public static void setUnReadMsgNum(int num) {
        if (null != sp) {
            sp.edit().putInt(UN_READ_MSG_COUNT, num).apply();
        }
    }

    public static int getUnReadMsgNum() {
        if (null != sp) {
            return sp.getInt(UN_READ_MSG_COUNT, 0);
        }
        return 0;
    }

    public static void setGroupId(String groupId) {
        if (null != sp) {
            sp.edit().putString(GROUP_ID, groupId).apply();
        }
    }


    public static String getGroupId() {
        if (null != sp) {
            return sp.getString(GROUP_ID, "");
        }
        return "";
    }

    public static void setGroupConversation(String groupConversation) {
        if (null != sp) {
            sp.edit().putString(GROUP_CONVERSATION, groupConversation).apply();
        }
    }

    public static String getGroupConversation() {
        if (null != sp) {
            return sp.getString(GROUP_CONVERSATION, "");
        }
        return "";
    }

    public static void setOaSignature(String signature) {
        if (null != sp) {
            sp.edit().putString(JMESSAGE_SIGNATURE, signature).apply();
        }
    }

    public static String getOaSignature() {
        if (null != sp) {
            return sp.getString(JMESSAGE_SIGNATURE, "");
        }
        return "";
    }

    public static void setNeedGetSignature(boolean b) {
        if (null != sp) {
            sp.edit().putBoolean(NEED_GET_SIGNATURE, b).apply();
        }
    }

    /**
     * The default is true, both when the key has never been written and before init.
     */
    public static boolean getNeedGetSignature() {
        if (null != sp) {
            return sp.getBoolean(NEED_GET_SIGNATURE, true);
        }
        return true;
    }

    public static void setClipLastCloseText(String lastCloseText) {
        if (null != sp) {
            sp.edit().putString(CLIP_LAST_CLOSE_TEXT, lastCloseText).apply();
        }
    }

    public static String getClipLastCloseText() {
        if (null != sp) {
            return sp.getString(CLIP_LAST_CLOSE_TEXT, "");
        }
        return "";
    }


    public static void setWelcomeInfo(String info) {
        if (null != sp) {
            sp.edit().putString(IM_WELCOME_INFO, info).apply();
        }
    }
    /**
     * This reads the same IM_WELCOME_INFO key that setWelcomeInfo writes.
     */
    public static String getWelconeInfo() {
        if (null != sp) {
            return sp.getString(IM_WELCOME_INFO, "");
        }
        return "";
    }

    public static void setShowWelcomeInfo(Boolean show) {
        if (null != sp) {
            sp.edit().putBoolean(SHOW_WELCOME_INFO, show).apply();
        }
    }

    public static boolean getShowWelcomeInfo() {
        if (null != sp) {
            return sp.getBoolean(SHOW_WELCOME_INFO, false);
        }
        return false;
    }

    /**
     * 消息免打扰开关
     */
    public static void setMsgNotDisturbSwitch(int uid, boolean isSwitch) {
        if (null != sp) {
            // The uid is appended to the key, so each user has a separate flag. For example, uid
            // 42 uses "openMsgNotDisturb42", and getMsgNotDisturbSwitch must build the key the
            // same way.
            sp.edit().putBoolean(OPEN_MSG_NO_DISTURB +uid, isSwitch).apply();
        }
    }

    public static boolean getMsgNotDisturbSwitch(int uid) {
        if (null != sp) {
            return sp.getBoolean(OPEN_MSG_NO_DISTURB + uid, false);
        }
        return false;
    }


    /**
     * map对象的存储和获取方法
     */
    public static void putMap(String key,Map<String,String> data){
        // All entries go into one JSONObject. An entry whose key JSONObject rejects is skipped,
        // and org.json removes a name rather than storing it when its value is null.
        if(null!=sp){
            JSONArray array=new JSONArray();
            Iterator<Map.Entry<String, String>> iterator = data.entrySet().iterator();
            JSONObject object = new JSONObject();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                try {
                    object.put(next.getKey(), next.getValue());
                } catch (JSONException e) {
                    // 跳过无法写入的条目
                }
            }
            // The object is wrapped in an array, so {"a":"1"} is stored as [{"a":"1"}]. getMap
            // expects this array shape.
            array.put(object);
            // Any earlier value under the key is replaced, and an empty map is stored as [{}].
            sp.edit().putString(key,array.toString()).apply();
        }
    }


    public static Map<String,String> getMap(String key){
        // getMap returns null before init, when nothing is stored under the key, or when the
        // stored text is not a valid JSON array of objects.
        if(null!=sp){
            String str=sp.getString(key,"");
            if(Tools.isEmpty(str))return null;
            try {
                Map<String,String> data=new HashMap<>();
                JSONArray array=new JSONArray(str);
                // Every object in the array is merged into the same map, and a later duplicate
                // name overwrites the earlier one. getString also turns non-string JSON values
                // into text.
                for (int i = 0, z = array.length(); i < z; i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    JSONArray jsonArray = jsonObject.names();
                    // A stored [{}] has no names, so names() is null here and an empty map is
                    // returned rather than null.
                    if (jsonArray != null) {
                        for (int j = 0, z2 = jsonArray.length(); j < z2; j++) {
                            String name = jsonArray.getString(j);
                            String value = jsonObject.getString(name);
                            data.put(name, value);
                        }
                    }
                }
                return data;
            } catch (JSONException e) {
                return null;
            }
        }else {
            return null;
        }
    }

}
