/*
 * Holds a dialog sent by the server: a title, content, a cancelable flag and a list of buttons,
 * each with its own text and link. It is Serializable so it can be handed on whole.
 */
package com.ch999.jiujibase.model;

import java.io.Serializable;
import java.util.List;

/**
 * A dialog sent by the server: title, text and up to two buttons, each opening its link.
 */
public class DialogBean implements Serializable {
    private String title;
    private String content;
    /**
     * Starts as true, so it stays true unless setCancelable(false) is called or whatever fills
     * this object writes false.
     */
    private boolean cancelable = true;
    private List<ButtonBean> buttons;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public boolean isCancelable() { return cancelable; }
    public void setCancelable(boolean cancelable) { this.cancelable = cancelable; }
    public List<ButtonBean> getButtons() { return buttons; }
    public void setButtons(List<ButtonBean> buttons) { this.buttons = buttons; }

    /**
     * Must be Serializable too, or writing a DialogBean that has buttons would fail.
     */
    public static class ButtonBean implements Serializable {
        private String text;
        private String link;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
