/*
 * Plain data holder for a live-room coupon, with getters and setters only and no validation.
 */
package com.ch999.live.bean;

/**
 * Coupon offered in a live room.
 */
public class LiveCouponBean {

    private String ruleCode;
    private String name;
    /**
     * price is a String, so no number formatting or arithmetic happens here; it is kept exactly as
     * given.
     */
    private String price;
    private String limitText;
    /**
     * received is a primitive boolean, so it reads false until it is set.
     */
    private boolean received;

    public String getRuleCode() { return ruleCode; }
    public void setRuleCode(String ruleCode) { this.ruleCode = ruleCode; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getLimitText() { return limitText; }
    public void setLimitText(String limitText) { this.limitText = limitText; }
    public boolean isReceived() { return received; }
    public void setReceived(boolean received) { this.received = received; }
}
