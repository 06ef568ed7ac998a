package com.ch999.imjiuji.model;

/**
 * Work status of the staff member of a single chat; tipsStr is shown as a tip in its colour.
 */
public class EmployeeWorkStatusBean {
    private String tipsStr;
    private String color;

    public String getTipsStr() {
        return tipsStr;
    }

    public void setTipsStr(String tipsStr) {
        this.tipsStr = tipsStr;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
