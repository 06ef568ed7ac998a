/*
 * Holds the QQ answer. ret is an int status with msg beside it. nickname, figureurl_qq_2 and
 * gender are kept as strings, so gender is not mapped to a number here.
 */
package com.ch999.user.model;

/**
 * QQ simple user info (get_simple_userinfo).
 */
public class QQInfo {
    private int ret;
    private String msg;
    private String nickname;
    private String figureurl_qq_2;
    private String gender;

    public int getRet() { return ret; }
    public void setRet(int ret) { this.ret = ret; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getFigureurl_qq_2() { return figureurl_qq_2; }
    public void setFigureurl_qq_2(String figureurl_qq_2) { this.figureurl_qq_2 = figureurl_qq_2; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
}
