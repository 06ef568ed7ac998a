/*
 * Plain data holder for an advertising picture: an int id plus image path and link strings, with
 * no checks; unset fields read as 0 or null.
 */
package com.ch999.live.bean;

/**
 * Advert picture of a live room.
 */
public class LiveAdvPictureBean {

    private int id;
    private String imagePath;
    private String link;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
