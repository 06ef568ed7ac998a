/*
 * Holds the account matched to the carrier token: user id, user name, mobile and a sign ticket.
 * All four are kept as strings, so the user id is never parsed as a number here.
 */
package com.ch999.user.model;

/**
 * Carrier one-click login answer (user/validToken/v2).
 */
public class CMCCLoginData {
    private String userId;
    private String userName;
    private String mobile;
    private String signTicket;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getSignTicket() { return signTicket; }
    public void setSignTicket(String signTicket) { this.signTicket = signTicket; }
}
