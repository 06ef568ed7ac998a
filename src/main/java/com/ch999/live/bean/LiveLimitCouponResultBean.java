/*
 * Plain holder of the outcome of taking a limited coupon: a success flag, false by default, and a
 * message that may be null.
 */
package com.ch999.live.bean;

/**
 * Result of taking a limited-time coupon.
 */
public class LiveLimitCouponResultBean {

    private boolean success;
    private String message;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
