/*
 * Sixteen values with getter and setter pairs and no behaviour. Fields keep their Java defaults
 * (null, 0, false) until set, and reading one never refreshes it, so each value is only as current
 * as the last fill.
 */
package com.ch999.util;

/**
 * Snapshot of the stored user and city info, filled by BaseInfo.getInfo().
 */
public class BaseData {
    private String userId;
    private String userName;
    private String userMobile;
    private String userLevel;
    private String userFace;
    /**
     * signTicket and authorization are stored exactly as given; nothing here checks or trims them.
     */
    private String signTicket;
    private String authorization;
    /**
     * The field is named UUID but is a plain String; its accessors are getUUID and setUUID.
     */
    private String UUID;
    /**
     * The int ids read 0 until set, so a zero id cannot be told apart from one that was never
     * filled.
     */
    private int cityId;
    private String cityName;
    private int defaultCityId;
    private String defaultCityName;
    /**
     * Separate from cityId and defaultCityId; each setter touches only its own field, so the three
     * can disagree.
     */
    private int lastlocationCityId;
    /**
     * Its getter is isHasShop, following the boolean accessor naming.
     */
    private boolean hasShop;
    /**
     * lat and lng are kept as strings, so callers must parse them before doing any arithmetic.
     */
    private String lat;
    private String lng;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserMobile() { return userMobile; }
    public void setUserMobile(String userMobile) { this.userMobile = userMobile; }
    public String getUserLevel() { return userLevel; }
    public void setUserLevel(String userLevel) { this.userLevel = userLevel; }
    public String getUserFace() { return userFace; }
    public void setUserFace(String userFace) { this.userFace = userFace; }
    public String getSignTicket() { return signTicket; }
    public void setSignTicket(String signTicket) { this.signTicket = signTicket; }
    public String getAuthorization() { return authorization; }
    public void setAuthorization(String authorization) { this.authorization = authorization; }
    public String getUUID() { return UUID; }
    public void setUUID(String UUID) { this.UUID = UUID; }
    public int getCityId() { return cityId; }
    public void setCityId(int cityId) { this.cityId = cityId; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public int getDefaultCityId() { return defaultCityId; }
    public void setDefaultCityId(int defaultCityId) { this.defaultCityId = defaultCityId; }
    public String getDefaultCityName() { return defaultCityName; }
    public void setDefaultCityName(String defaultCityName) { this.defaultCityName = defaultCityName; }
    public int getLastlocationCityId() { return lastlocationCityId; }
    public void setLastlocationCityId(int lastlocationCityId) { this.lastlocationCityId = lastlocationCityId; }
    public boolean isHasShop() { return hasShop; }
    public void setHasShop(boolean hasShop) { this.hasShop = hasShop; }
    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
}
