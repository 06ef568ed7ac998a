/*
 * An int total next to a list of CouponBean, the same shape as ExchangeCouponListBean and
 * MyCouponListBean.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * Service codes (exchangeCode/serviceCodeList/v2).
 */
public class ServiceCouponBean {
    private int total;
    private List<CouponBean> list;

    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<CouponBean> getList() { return list; }
    public void setList(List<CouponBean> list) { this.list = list; }
}
