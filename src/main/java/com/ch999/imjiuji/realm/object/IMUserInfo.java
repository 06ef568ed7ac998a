package com.ch999.imjiuji.realm.object;

/**
 * An IM user. Staff user names end in their staff id, e.g. "n_staff_42".
 */
public class IMUserInfo {
    private long uid;
    private String username;
    private String nickname;
    private String avatar;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The staff id after the last "_" of the user name; 0 when there is none.
     */
    public int parseCh999Id() {
        if (username == null) return 0;
        try {
            return Integer.parseInt(username.substring(username.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
