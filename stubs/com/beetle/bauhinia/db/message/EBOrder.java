// Stand-in for the GoBelieve IM SDK (customised fork): extras of an order card message.
package com.beetle.bauhinia.db.message;

public class EBOrder {
    private int orderId;
    private String orderType;

    public EBOrder() {
    }

    public EBOrder(int orderId, String orderType) {
        this.orderId = orderId;
        this.orderType = orderType;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }
}
