package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * The "second floor" shown when the home page is pulled down; size is "width,height".
 */
public class DropDownFloatBean {
    private String link;
    private String image;
    private String size;

    public static DropDownFloatBean getBean(JSONObject o) {
        if (o == null) return null;
        DropDownFloatBean bean = new DropDownFloatBean();
        bean.link = o.optString("link");
        bean.image = o.optString("image");
        bean.size = o.optString("size");
        return bean;
    }

    public String getLink() { return link; }
    public String getImage() { return image; }
    public String getSize() { return size; }
}
