/*
 * Holds one store record. It is Serializable so it can be passed along whole, and StoryInfoEntity
 * keeps lists of it.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * A store; kind1 3 marks a special store type.
 */
public class StoreBean implements Serializable {
    private int id;
    private String name;
    private String address;
    /**
     * Kept as text as received, with no unit or number parsing.
     */
    private String distance;
    private String phone;
    /**
     * Holds 0 until set.
     */
    private int kind1;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public int getKind1() { return kind1; }
    public void setKind1(int kind1) { this.kind1 = kind1; }
}
