/*
 * Turns the content array of a my-phone floor into beans, one per JSON object, keeping title,
 * image path and link and skipping entries that are not objects; a null array gives an empty list.
 * showCouponFloor is never read from the array: it stays false until the caller sets it.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * "My phone" floor entry (styles 29/34); showCouponFloor comes from the response's extra.
 */
public class HomeMyModeNewBean {
    private String title;
    private String imagePath;
    private String link;
    private boolean showCouponFloor;

    public static List<HomeMyModeNewBean> getList(JSONArray array) {
        List<HomeMyModeNewBean> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            HomeMyModeNewBean bean = new HomeMyModeNewBean();
            // optString gives an empty string rather than null for a missing key.
            bean.title = o.optString("title");
            bean.imagePath = o.optString("imagePath");
            bean.link = o.optString("link");
            list.add(bean);
        }
        return list;
    }

    public String getTitle() { return title; }
    public String getImagePath() { return imagePath; }
    public String getLink() { return link; }
    public boolean isShowCouponFloor() { return showCouponFloor; }
    public void setShowCouponFloor(boolean showCouponFloor) { this.showCouponFloor = showCouponFloor; }
}
