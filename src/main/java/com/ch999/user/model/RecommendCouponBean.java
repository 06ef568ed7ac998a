/*
 * Holds only a list of CouponBean, with no total, unlike the other coupon list beans.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * Recommended coupons (youhuima/getRecommendYouHuiMaList).
 */
public class RecommendCouponBean {
    private List<CouponBean> list;

    public List<CouponBean> getList() { return list; }
    public void setList(List<CouponBean> list) { this.list = list; }
}
