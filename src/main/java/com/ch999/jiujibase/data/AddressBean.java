/*
 * Holds one receiving address. It has plain getters and setters with no checks, and it is
 * Serializable, so it can travel as an extra or be written by Java serialization.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * A receiving address of the user.
 */
public class AddressBean implements Serializable {
    /**
     * Holds 0 until it is set, like every int field here.
     */
    private int id;
    private String name;
    private String phone;
    private String cityName;
    private String streetName;
    private String address;
    private boolean isDefault;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getStreetName() { return streetName; }
    public void setStreetName(String streetName) { this.streetName = streetName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    /**
     * Returns false until setIsDefault(true) is called, so an address built without that value is
     * not marked as the default.
     */
    public boolean isIsDefault() { return isDefault; }
    public void setIsDefault(boolean isDefault) { this.isDefault = isDefault; }
}
