/*
 * Holds a list of cached order cards; the list is read and replaced only through its getter and
 * setter.
 */
package com.ch999.imjiuji.model;

import com.ch999.imjiuji.realm.object.IMOrderDataBean;

import java.util.List;

public class IMOrderDataListBean {
    private List<IMOrderDataBean> list;

    public List<IMOrderDataBean> getList() {
        return list;
    }

    public void setList(List<IMOrderDataBean> list) {
        this.list = list;
    }
}
