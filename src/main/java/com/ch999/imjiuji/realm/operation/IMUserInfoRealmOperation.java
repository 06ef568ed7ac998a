/*
 * Caches users under their uid as key and their user name as second key, so a user can be found
 * either way. updateAvatar rewrites the whole record through insertOrUpdate.
 */
package com.ch999.imjiuji.realm.operation;

import com.ch999.imjiuji.realm.object.IMUserInfo;

/**
 * IM users, keyed by uid and found by uid or user name.
 */
public class IMUserInfoRealmOperation {
    private static final String STORE = "user";
    private static final IMUserInfoRealmOperation INSTANCE = new IMUserInfoRealmOperation();

    public static IMUserInfoRealmOperation getInstance() {
        return INSTANCE;
    }

    /**
     * By uid, or by user name when uid is 0.
     */
    public IMUserInfo getOneByUidOrUserName(long uid, String username) {
        // A nonzero uid takes precedence, and the username argument is then ignored.
        if (uid != 0) return IMLocalStore.get(STORE, "k", String.valueOf(uid), IMUserInfo.class);
        if (username == null || username.isEmpty()) return null;
        // k2 is not unique. If two uids share a user name, the row with the lowest rowid is
        // returned.
        return IMLocalStore.get(STORE, "k2", username, IMUserInfo.class);
    }

    public void insertOrUpdate(IMUserInfo userInfo) {
        if (userInfo == null) return;
        // The uid becomes the key, so a record with uid 0 is saved under "0".
        IMLocalStore.put(STORE, String.valueOf(userInfo.getUid()), userInfo.getUsername(), userInfo);
    }

    public void updateAvatar(long uid, String avatar) {
        // The empty name means a uid of 0 returns null, so the avatar can only be changed by uid.
        IMUserInfo userInfo = getOneByUidOrUserName(uid, "");
        if (userInfo == null) return;
        userInfo.setAvatar(avatar);
        insertOrUpdate(userInfo);
    }
}
