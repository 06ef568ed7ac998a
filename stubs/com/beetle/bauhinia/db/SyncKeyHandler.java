// Stand-in for the GoBelieve IM SDK (customised fork): keeps the sync keys (how far the client has received)
// in SharedPreferences named by the caller.
package com.beetle.bauhinia.db;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SyncKeyHandler {
    private static final String SYNC_KEY = "sync_key";
    private static final String GROUP_PREFIX = "group_sync_key_";

    private final SharedPreferences prefs;
    private long syncKey;
    private final HashMap<Long, Long> superGroupSyncKeys = new HashMap<>();

    public SyncKeyHandler(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void load() {
        syncKey = prefs.getLong(SYNC_KEY, 0);
        superGroupSyncKeys.clear();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (e.getKey().startsWith(GROUP_PREFIX) && e.getValue() instanceof Long) {
                superGroupSyncKeys.put(Long.parseLong(e.getKey().substring(GROUP_PREFIX.length())), (Long) e.getValue());
            }
        }
    }

    public long getSyncKey() {
        return syncKey;
    }

    public HashMap<Long, Long> getSuperGroupSyncKeys() {
        return superGroupSyncKeys;
    }

    public void saveSyncKey(long key) {
        syncKey = key;
        prefs.edit().putLong(SYNC_KEY, key).apply();
    }

    public void saveSuperGroupSyncKey(long groupID, long key) {
        superGroupSyncKeys.put(groupID, key);
        prefs.edit().putLong(GROUP_PREFIX + groupID, key).apply();
    }
}
