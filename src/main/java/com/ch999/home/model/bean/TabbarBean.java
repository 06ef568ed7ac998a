/*
 * Parses tab-bar icons from a JSON array, copying id, title and link and collecting the imagePath
 * array into a list of strings; a null array gives an empty list and non-object entries are
 * skipped.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A side tab-bar icon: two images (normal, active), title, link.
 */
public class TabbarBean {
    private String id;
    private String title;
    private String link;
    private List<String> imagePath = new ArrayList<>();

    public static List<TabbarBean> getList(JSONArray array) {
        List<TabbarBean> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            TabbarBean bean = new TabbarBean();
            bean.id = o.optString("id");
            bean.title = o.optString("title");
            bean.link = o.optString("link");
            JSONArray images = o.optJSONArray("imagePath");
            // Images are added in array order, so index 0 holds the first image sent; a missing
            // imagePath array leaves the list empty.
            for (int j = 0; images != null && j < images.length(); j++) {
                bean.imagePath.add(images.optString(j));
            }
            list.add(bean);
        }
        return list;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getLink() { return link; }
    public List<String> getImagePath() { return imagePath; }

    @Override
    public String toString() {
        // Prints the image list through List.toString, e.g. TabbarBean{7,Home,link,[a.png,
        // b.png]}.
        return "TabbarBean{" + id + "," + title + "," + link + "," + imagePath + "}";
    }
}
