package com.ch999.product.data;

/**
 * One suggestion shown while the user types a search key.
 */
public class ImmediateSearchEntity {

    private String name;
    private String link;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
