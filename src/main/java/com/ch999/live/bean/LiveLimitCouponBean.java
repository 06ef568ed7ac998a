/*
 * Plain data holder for a limited-time coupon, with getters and setters only.
 */
package com.ch999.live.bean;

/**
 * Limited-time coupon of a live room.
 */
public class LiveLimitCouponBean {

    private String ruleCode;
    private String name;
    private String price;
    /**
     * endTime is held as a long and remain as an int; neither is checked, so a negative or past
     * value is stored as given.
     */
    private long endTime;
    private int remain;

    public String getRuleCode() { return ruleCode; }
    public void setRuleCode(String ruleCode) { this.ruleCode = ruleCode; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public int getRemain() { return remain; }
    public void setRemain(int remain) { this.remain = remain; }
}
