/*
 * A Serializable holder of three strings with plain getters and setters, so an instance can be put
 * into a Bundle or Intent extra.
 */
package com.ch999.util;

import java.io.Serializable;

/**
 * A staff account: staff id (userName), display name and area.
 */
public class AData implements Serializable {
    private String userName;
    private String name;
    private String area;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
}
