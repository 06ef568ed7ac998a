/*
 * One entry shared by ExchangeCouponListBean, MyCouponListBean, RecommendCouponBean and
 * ServiceCouponBean. Code, title, price, limit text and end time are strings, so price and end
 * time reach the screen unparsed. status is an int that defaults to 0.
 */
package com.ch999.user.model;

/**
 * One coupon or code as listed by the coupon requests.
 */
public class CouponBean {
    private String code;
    private String title;
    private String price;
    private String limitText;
    private String endTime;
    private int status;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getLimitText() { return limitText; }
    public void setLimitText(String limitText) { this.limitText = limitText; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
