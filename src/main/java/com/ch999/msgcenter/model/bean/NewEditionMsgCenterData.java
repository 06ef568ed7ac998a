/*
 * Holds one page of message-centre results as plain fields read by getters and written by setters,
 * with two nested row types for the message list and the header entries. MsgCenterPresenter casts
 * its request result to this type. It then uses the page number it asked for, not currentPage, to
 * choose between replacing and appending the list. Nothing here checks values: primitives stay 0
 * or false and references stay null until set.
 */
package com.ch999.msgcenter.model.bean;

import java.util.List;

/**
 * One page of a message-centre list (msgCenter/v1).
 */
public class NewEditionMsgCenterData {
    /**
     * Page index of this result, kept as given with no check against totalPage.
     */
    private int currentPage;
    /**
     * Count of pages available; 0 until set.
     */
    private int totalPage;
    private String clearTip;
    /**
     * Rows of this page; null until set, and the getter hands back the same list, not a copy.
     */
    private List<MsgItemData> msgList;
    /**
     * Header entries; MsgCenterPresenter passes them to the view only for page 1.
     */
    private List<MsgTopIconData> topIcon;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getClearTip() {
        return clearTip;
    }

    public void setClearTip(String clearTip) {
        this.clearTip = clearTip;
    }

    public List<MsgItemData> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgItemData> msgList) {
        this.msgList = msgList;
    }

    public List<MsgTopIconData> getTopIcon() {
        return topIcon;
    }

    public void setTopIcon(List<MsgTopIconData> topIcon) {
        this.topIcon = topIcon;
    }

    /**
     * One message: title and text, optionally a picture and a link opened on click.
     */
    public static class MsgItemData {
        private String id;
        private String title;
        private String content;
        private String imagePath;
        private String link;
        /**
         * Kept as the text supplied; nothing here parses or formats it.
         */
        private String time;
        /**
         * Primitive flag, so a row whose value is never set reads as already read (false).
         */
        private boolean unRead;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isUnRead() {
            return unRead;
        }

        public void setUnRead(boolean unRead) {
            this.unRead = unRead;
        }
    }

    /**
     * An entry of the list's header (icon, name, link).
     */
    public static class MsgTopIconData {
        private String name;
        private String icon;
        private String link;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
