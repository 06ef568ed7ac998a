/*
 * Parses flash-sale product objects into beans in array order, skipping non-object entries; a null
 * array gives an empty list. setRemind is the only setter, so remind is the one field that can
 * change after getList fills the bean.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A flash-sale product; remind tells whether the user asked to be reminded.
 */
public class QiangGouProductBean {
    private String id;
    private String title;
    private String price;
    private String imagePath;
    private String link;
    private boolean remind;

    public static List<QiangGouProductBean> getList(JSONArray array) {
        List<QiangGouProductBean> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            QiangGouProductBean bean = new QiangGouProductBean();
            bean.id = o.optString("id");
            bean.title = o.optString("title");
            // Price is kept as the server's string, with no number parsing, so it is shown in the
            // format sent.
            bean.price = o.optString("price");
            bean.imagePath = o.optString("imagePath");
            bean.link = o.optString("link");
            // optBoolean gives false when the key is missing or not a boolean.
            bean.remind = o.optBoolean("remind");
            list.add(bean);
        }
        return list;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getImagePath() { return imagePath; }
    public String getLink() { return link; }
    public boolean isRemind() { return remind; }
    public void setRemind(boolean remind) { this.remind = remind; }
}
