package com.ch999.user.model;

import java.io.Serializable;

/**
 * Badge text shown over the last property item (e.g. points about to expire).
 */
public class PointOverBean implements Serializable {
    private boolean show;
    private String text;

    public boolean isShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
