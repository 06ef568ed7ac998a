package com.ch999.imjiuji.realm.object;

/**
 * A customer-service staff member, keyed by user name ("n_kefu_" + staff id).
 */
public class IMStaffInfo {
    private String username;
    private String nickname;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
