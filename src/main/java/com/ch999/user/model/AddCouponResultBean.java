/*
 * Carries the success flag and the message of one add attempt. success defaults to false and msg
 * to null.
 */
package com.ch999.user.model;

/**
 * Result of adding a prize exchange code.
 */
public class AddCouponResultBean {
    private boolean success;
    private String msg;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
