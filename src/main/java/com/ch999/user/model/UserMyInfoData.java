/*
 * Keeps the profile's id, nickname, avatar, mobile, email and birthday as strings, so birthday is
 * never parsed as a date here. sex is an int.
 */
package com.ch999.user.model;

/**
 * The user's profile (user/getMyInfo/v1).
 */
public class UserMyInfoData {
    /**
     * userId is a string here, but NewUserCenterData.UserBean holds it as a long, so the two
     * cannot be compared directly.
     */
    private String userId;
    private String nickName;
    private String avatar;
    private String mobile;
    private String email;
    /**
     * sex defaults to 0 when absent, and the class gives no mapping of its values.
     */
    private int sex;
    private String birthday;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
}
