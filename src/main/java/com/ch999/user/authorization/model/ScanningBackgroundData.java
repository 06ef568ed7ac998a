/*
 * Holds the image path, title and description of the confirm screen's background as plain strings,
 * each of which stays null until its setter is called.
 */
package com.ch999.user.authorization.model;

/**
 * Background of the QR-code login confirm screen.
 */
public class ScanningBackgroundData {
    private String imagePath;
    private String title;
    private String description;

    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
