/*
 * Keeps the last account's user name, avatar and mobile as strings, which is enough to show who
 * will log in again. All three are null until set.
 */
package com.ch999.user.model;

/**
 * Information for logging in again as the last account.
 */
public class ReLoginInfo {
    private String userName;
    private String avatar;
    private String mobile;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
}
