/*
 * Says whether the number is bound, together with the bound user name and a message. bind stays
 * false and the strings stay null until they are set.
 */
package com.ch999.user.model;

/**
 * Whether a phone number is bound to an account (checkBindByPhone).
 */
public class CheckBindPhoneResult {
    private boolean bind;
    private String userName;
    private String msg;

    public boolean isBind() { return bind; }
    public void setBind(boolean bind) { this.bind = bind; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
