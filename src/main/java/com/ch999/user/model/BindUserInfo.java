/*
 * Pairs a bound flag with a nickname for each of QQ and WeChat. The flags default to false and the
 * nicknames to null, and the class does not tie a nickname to its flag, so the two are set
 * independently.
 */
package com.ch999.user.model;

/**
 * The third-party accounts bound to the user (checkUserBindInfo/v1).
 */
public class BindUserInfo {
    private boolean qqBind;
    private String qqNickName;
    private boolean weixinBind;
    private String weixinNickName;

    public boolean isQqBind() { return qqBind; }
    public void setQqBind(boolean qqBind) { this.qqBind = qqBind; }
    public String getQqNickName() { return qqNickName; }
    public void setQqNickName(String qqNickName) { this.qqNickName = qqNickName; }
    public boolean isWeixinBind() { return weixinBind; }
    public void setWeixinBind(boolean weixinBind) { this.weixinBind = weixinBind; }
    public String getWeixinNickName() { return weixinNickName; }
    public void setWeixinNickName(String weixinNickName) { this.weixinNickName = weixinNickName; }
}
