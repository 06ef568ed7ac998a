/*
 * Plain holder of an area id and its name, filled and read only through its getters and setters,
 * with no parsing of its own.
 */
package com.ch999.home.model.bean;

/**
 * Answer of the old area-id lookup (HomeControl.getAreaId).
 */
public class AreaIdData {
    private int areaId;
    private String areaName;

    public int getAreaId() { return areaId; }
    public void setAreaId(int areaId) { this.areaId = areaId; }
    public String getAreaName() { return areaName; }
    public void setAreaName(String areaName) { this.areaName = areaName; }
}
