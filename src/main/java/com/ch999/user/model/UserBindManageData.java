package com.ch999.user.model;

/**
 * Result of binding or unbinding a third-party account (userBindManage/v2).
 */
public class UserBindManageData {
    private boolean success;
    private String msg;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
