package com.ch999.imjiuji.model;

import java.util.List;

/**
 * A list the user pages through under tabs: the tabs to choose from.
 */
public class IMTabbedListBean {
    private List<TabsBean> tabs;

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public static class TabsBean {
        private String tabVal;
        private String tabText;

        public String getTabVal() {
            return tabVal;
        }

        public String getTabText() {
            return tabText;
        }
    }
}
