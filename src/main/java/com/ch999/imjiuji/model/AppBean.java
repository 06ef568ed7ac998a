/*
 * Holds an icon resource id and a label, both set once in the constructor and read through
 * getters.
 */
package com.ch999.imjiuji.model;

/**
 * One entry of the "more" grid.
 */
public class AppBean {
    private int icon;
    private String funcName;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }
}
