/*
 * Parses one item from a JSON object, or a JSON array of them into a list; the no-argument
 * constructor gives an item whose strings are all empty and whose numbers are 0. There are no
 * setters, so parsing is the only way to fill the fields.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A product or advert item of a floor (also the float, popup and search-box adverts).
 */
public class CommonProductBean {
    /**
     * The empty-string defaults stay when the object is null, so getters of such an item return an
     * empty string rather than null.
     */
    private String id = "";
    private String link = "";
    private String imagePath = "";
    private String title = "";
    private String price = "";
    private String unit = "";
    private String promotionTagImg = "";
    private String sellingPoint = "";
    private String hint = "";
    private String description = "";
    private int type;
    private int frequency;

    public CommonProductBean() {
    }

    public CommonProductBean(JSONObject o) {
        // Returns with all defaults; a missing key still yields an empty string or 0 from
        // optString and optInt.
        if (o == null) return;
        id = o.optString("id");
        link = o.optString("link");
        imagePath = o.optString("imagePath");
        title = o.optString("title");
        price = o.optString("price");
        unit = o.optString("unit");
        promotionTagImg = o.optString("promotionTagImg");
        sellingPoint = o.optString("sellingPoint");
        hint = o.optString("hint");
        description = o.optString("description");
        type = o.optInt("type");
        frequency = o.optInt("frequency");
    }

    public static List<CommonProductBean> getList(JSONArray array) {
        List<CommonProductBean> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            // A non-object entry yields a null object here and thus an all-default item, so the
            // list always has one item per array index.
            list.add(new CommonProductBean(array.optJSONObject(i)));
        }
        return list;
    }

    public String getId() { return id; }
    public String getLink() { return link; }
    public String getImagePath() { return imagePath; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getUnit() { return unit; }
    public String getPromotionTagImg() { return promotionTagImg; }
    public String getSellingPoint() { return sellingPoint; }
    public String getHint() { return hint; }
    public String getDescription() { return description; }
    public int getType() { return type; }
    /** Hours that must pass before the same popup advert shows again. */
    public int getFrequency() { return frequency; }
}
