package com.ch999.imjiuji.model;

import com.ch999.imjiuji.realm.object.IMProductDataBean;

import java.util.List;

/**
 * Recently viewed products: the tabs, and the products of the requested tab and page.
 */
public class IMWatchRecordListNewBean {
    private List<TabsBean> tabs;
    private List<IMProductDataBean> list;
    private int totalPage;

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public List<IMProductDataBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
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
