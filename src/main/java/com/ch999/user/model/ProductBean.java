/*
 * Holds one listed product. id is a string while ppid is a separate int, and price is a string
 * kept as delivered. imagePath and link are plain strings. The int defaults to 0 and the strings
 * to null.
 */
package com.ch999.user.model;

/**
 * A product in the collections or history list.
 */
public class ProductBean {
    private String id;
    private int ppid;
    private String name;
    private String imagePath;
    private String price;
    private String link;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getPpid() { return ppid; }
    public void setPpid(int ppid) { this.ppid = ppid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
