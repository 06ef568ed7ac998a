/*
 * Parses flash-sale slots from a JSON array: each slot object gives its time, status and started
 * flag, then its category array is walked and each category's products array is handed to
 * QiangGouProductBean.getList. Entries that are not objects are skipped at both levels and missing
 * arrays yield empty lists, so the result is a tree of slots, categories and products in server
 * order.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One flash-sale time slot: its time, state text, and the products grouped by category.
 */
public class QiangGouBean {
    private String time;
    private String status;
    /** true once the slot has started (products can be bought, no reminder). */
    private boolean started;
    /**
     * Starts empty so getCategory never returns null, even for a slot with no category array.
     */
    private List<Category> category = new ArrayList<>();

    public static List<QiangGouBean> getList(JSONArray array) {
        List<QiangGouBean> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            QiangGouBean bean = new QiangGouBean();
            bean.time = o.optString("time");
            bean.status = o.optString("status");
            bean.started = o.optBoolean("started");
            JSONArray categories = o.optJSONArray("category");
            for (int j = 0; categories != null && j < categories.length(); j++) {
                JSONObject c = categories.optJSONObject(j);
                if (c == null) continue;
                Category category = new Category();
                category.name = c.optString("name");
                // A missing products key passes null, which QiangGouProductBean.getList turns into
                // an empty list.
                category.products = QiangGouProductBean.getList(c.optJSONArray("products"));
                bean.category.add(category);
            }
            list.add(bean);
        }
        return list;
    }

    public String getTime() { return time; }
    public String getStatus() { return status; }
    public boolean isStarted() { return started; }
    public List<Category> getCategory() { return category; }

    public static class Category {
        private String name;
        private List<QiangGouProductBean> products;

        public String getName() { return name; }
        public List<QiangGouProductBean> getProducts() { return products; }
    }
}
