/*
 * Holds a single welcome message string, read and written through its getter and setter.
 */
package com.ch999.imjiuji.model;

public class IMExclusiveWelcomeBean {
    private String welecomeMsg;

    public String getWelecomeMsg() {
        return welecomeMsg;
    }

    public void setWelecomeMsg(String welecomeMsg) {
        this.welecomeMsg = welecomeMsg;
    }
}
