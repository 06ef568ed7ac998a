/*
 * Parses label tabs from a JSON array and, as a side effect, records in static fields where each
 * special tab sits in the returned list; those fields are shared by all callers and hold the last
 * parse.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A label tab of the home page. Parsing a label list records the index of the special tabs,
 * recognised by their tabKey; -1 when the list has none.
 */
public class HomeLabelBean {
    /**
     * Overwritten by every getList call with a non-null array; a null array returns an empty list
     * and leaves the earlier values.
     */
    public static int toplineIndex = -1, qianggouIndex = -1, pintuanIndex = -1, bargainIndex = -1, newProIndex = -1;

    private String id;
    private String title;
    private String tabKey;
    private boolean noCache;

    public static List<HomeLabelBean> getList(JSONArray array) {
        List<HomeLabelBean> list = new ArrayList<>();
        if (array == null) return list;
        toplineIndex = qianggouIndex = pintuanIndex = bargainIndex = newProIndex = -1;
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            HomeLabelBean bean = new HomeLabelBean();
            bean.id = o.optString("id");
            bean.title = o.optString("title");
            bean.tabKey = o.optString("tabKey");
            bean.noCache = o.optBoolean("noCache");
            // The index is the list position, not the array position: with [tab, null, qianggou]
            // the null entry is skipped and qianggouIndex is 1. A repeated tabKey keeps the last
            // index.
            int index = list.size();
            // optString gives an empty string for a missing key, so the switch never gets null,
            // which would throw.
            switch (bean.tabKey) {
                case "topline": toplineIndex = index; break;
                case "qianggou": qianggouIndex = index; break;
                case "pintuan": pintuanIndex = index; break;
                case "bargain": bargainIndex = index; break;
                case "newProduct": newProIndex = index; break;
                default: break;
            }
            list.add(bean);
        }
        return list;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getTabKey() { return tabKey; }
    public boolean isNoCache() { return noCache; }
}
