package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * A small text tag shown on a product or menu item.
 */
public class HintTag implements Serializable {
    private String text;
    private String color;
    private String bgColor;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String getBgColor() { return bgColor; }
    public void setBgColor(String bgColor) { this.bgColor = bgColor; }
}
