/*
 * Holds the created order, whether it is paid online and a link to the order detail. Because the
 * class is Serializable, the whole answer can be put in a Bundle or an Intent extra.
 */
package com.ch999.user.model;

import java.io.Serializable;

/**
 * Answer of recharge/submitRechargeOrder/v1.
 */
public class CommitOrderRequestEntity implements Serializable {
    private OrderBean order;
    private boolean onlinePay;
    private String orderDetailUrl;

    public OrderBean getOrder() { return order; }
    public void setOrder(OrderBean order) { this.order = order; }
    public boolean isOnlinePay() { return onlinePay; }
    public void setOnlinePay(boolean onlinePay) { this.onlinePay = onlinePay; }
    public String getOrderDetailUrl() { return orderDetailUrl; }
    public void setOrderDetailUrl(String orderDetailUrl) { this.orderDetailUrl = orderDetailUrl; }

    /**
     * OrderBean has to stay Serializable as well, because serializing the outer object also writes
     * this field. Its type is an int that defaults to 0.
     */
    public static class OrderBean implements Serializable {
        private String id;
        private int type;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
    }
}
