/*
 * Caches staff records in the "staff" store of IMLocalStore, keyed by user name, and can return
 * them all or one by name.
 */
package com.ch999.imjiuji.realm.operation;

import com.ch999.imjiuji.realm.object.IMStaffInfo;

import java.util.List;

/**
 * Customer-service staff, keyed by user name.
 */
public class IMStaffInfoRealmOperation {
    private static final String STORE = "staff";
    private static final IMStaffInfoRealmOperation INSTANCE = new IMStaffInfoRealmOperation();

    public static IMStaffInfoRealmOperation getInstance() {
        return INSTANCE;
    }

    public List<IMStaffInfo> getAll() {
        // Returns every staff row in rowid order, so a record that was replaced comes last.
        return IMLocalStore.all(STORE, IMStaffInfo.class);
    }

    public void insertOrUpdate(List<IMStaffInfo> list) {
        // A null list is ignored here, while the order and product cache classes would throw.
        if (list == null) return;
        for (IMStaffInfo info : list) {
            IMLocalStore.put(STORE, info.getUsername(), null, info);
        }
    }

    public IMStaffInfo getOneByUserName(String username) {
        // Returns null when the name is not cached.
        return IMLocalStore.get(STORE, "k", username, IMStaffInfo.class);
    }
}
