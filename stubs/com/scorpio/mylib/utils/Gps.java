// Stands in for the maker's com.scorpio.mylib Gps: a WGS-84 fix with state and city.
package com.scorpio.mylib.utils;

public class Gps {
    private double wgLat;
    private double wgLon;
    private int state;
    private String cityId;
    private String cityName;

    public Gps(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        return "Gps{lat=" + wgLat + ", lon=" + wgLon + ", state=" + state + ", cityId=" + cityId + ", cityName=" + cityName + "}";
    }
}
