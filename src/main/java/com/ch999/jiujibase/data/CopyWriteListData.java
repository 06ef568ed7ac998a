/*
 * Holds copywriting in two levels. The outer list holds titled groups, and each group holds its
 * own list of entries with a title, content and link.
 */
package com.ch999.jiujibase.data;

import java.util.List;

/**
 * Copywriting groups sent by the server; each group holds text items.
 */
public class CopyWriteListData {
    private List<ItemsBeanX> items;

    public List<ItemsBeanX> getItems() { return items; }
    public void setItems(List<ItemsBeanX> items) { this.items = items; }

    /**
     * A group pairs its title with a nested list of ItemsBean entries.
     */
    public static class ItemsBeanX {
        private String title;
        private List<ItemsBean> items;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public List<ItemsBean> getItems() { return items; }
        public void setItems(List<ItemsBean> items) { this.items = items; }

        /**
         * A single entry; its fields stay null when they are not set.
         */
        public static class ItemsBean {
            private String title;
            private String content;
            private String link;

            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getLink() { return link; }
            public void setLink(String link) { this.link = link; }
        }
    }
}
