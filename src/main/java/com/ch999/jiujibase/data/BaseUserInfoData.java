/*
 * Holds the signed-in user's basic info for the home page. Its nested types describe an optional
 * birthday dialog made of a button link, a tip link and nested lists of coloured text pieces.
 * Nothing in these classes checks or fills in values, so every reference field stays null until
 * set.
 */
package com.ch999.jiujibase.data;

import java.util.List;

/**
 * Basic info of the signed-in user shown on the home page.
 */
public class BaseUserInfoData {
    /**
     * Stored as a long here, while BaseInfo keeps "userid" as a string, so moving the value
     * between them needs a conversion.
     */
    private long userId;
    private String userName;
    private String nickname;
    private String mobileHide;
    /**
     * Holds 0 until set, so a payload without this field reads as an empty cart.
     */
    private int cartCount;
    /**
     * Null when not set, so callers must check it before looping over it.
     */
    private List<String> searchHints;
    private BirthdayDialog birthdayDialog;

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getMobileHide() { return mobileHide; }
    public void setMobileHide(String mobileHide) { this.mobileHide = mobileHide; }
    public int getCartCount() { return cartCount; }
    public void setCartCount(int cartCount) { this.cartCount = cartCount; }
    public List<String> getSearchHints() { return searchHints; }
    public void setSearchHints(List<String> searchHints) { this.searchHints = searchHints; }
    public BirthdayDialog getBirthdayDialog() { return birthdayDialog; }
    public void setBirthdayDialog(BirthdayDialog birthdayDialog) { this.birthdayDialog = birthdayDialog; }

    /**
     * btn and tip are both LinkBean. textParagraph is a list of lists, so each inner list groups
     * several text pieces, and each piece carries its own colour.
     */
    public static class BirthdayDialog {
        private LinkBean btn;
        private LinkBean tip;
        private List<List<TextParagraphBean>> textParagraph;

        public LinkBean getBtn() { return btn; }
        public void setBtn(LinkBean btn) { this.btn = btn; }
        public LinkBean getTip() { return tip; }
        public void setTip(LinkBean tip) { this.tip = tip; }
        public List<List<TextParagraphBean>> getTextParagraph() { return textParagraph; }
        public void setTextParagraph(List<List<TextParagraphBean>> textParagraph) { this.textParagraph = textParagraph; }
    }

    /**
     * Pairs a visible text with a link. Both fields are plain strings that are not checked here.
     */
    public static class LinkBean {
        private String text;
        private String link;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }

    /**
     * color is kept as the raw string; any parsing happens in the code that draws the text.
     */
    public static class TextParagraphBean {
        private String text;
        private String color;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
    }
}
