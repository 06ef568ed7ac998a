package com.ch999.imjiuji.model;

import com.ch999.imjiuji.realm.object.IMProductDataBean;

import java.util.List;

/**
 * Recently viewed products: the tabs, and the products of the requested tab and page.
 */
public class IMWatchRecordListNewBean extends IMTabbedListBean {
    private List<IMProductDataBean> list;

    public List<IMProductDataBean> getList() {
        return list;
    }
}
