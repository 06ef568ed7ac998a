/*
 * Reads reserved phone models from a JSON array into beans with name, price and link, in array
 * order; entries that are not objects are skipped, a null array gives an empty list, and price
 * stays the string as sent.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A reserved phone model (myModel): name, price, link.
 */
public class RecyclerMobileBean {
    private String name;
    private String price;
    private String link;

    public static List<RecyclerMobileBean> getList(JSONArray array) {
        List<RecyclerMobileBean> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            RecyclerMobileBean bean = new RecyclerMobileBean();
            bean.name = o.optString("name");
            bean.price = o.optString("price");
            bean.link = o.optString("link");
            list.add(bean);
        }
        return list;
    }

    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getLink() { return link; }
}
