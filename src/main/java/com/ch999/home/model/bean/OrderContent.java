/*
 * Turns the order floor's array into OrderContent items in array order, skipping entries that are
 * not JSON objects; a null array gives an empty list.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A recent order shown on the order floor: id, status text, product title, link.
 */
public class OrderContent {
    private String orderId;
    private String status;
    private String title;
    private String link;

    public static List<OrderContent> getList(JSONArray array) {
        List<OrderContent> list = new ArrayList<>();
        // The null check sits in the loop condition, so a null array runs no rounds; missing keys
        // become empty strings through optString.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            OrderContent bean = new OrderContent();
            bean.orderId = o.optString("orderId");
            bean.status = o.optString("status");
            bean.title = o.optString("title");
            bean.link = o.optString("link");
            list.add(bean);
        }
        return list;
    }

    public String getOrderId() { return orderId; }
    public String getStatus() { return status; }
    public String getTitle() { return title; }
    public String getLink() { return link; }
}
