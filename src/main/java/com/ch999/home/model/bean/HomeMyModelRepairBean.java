package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * Repair hint for the user's phone (repairFault); null for an empty or unparsable string.
 */
public class HomeMyModelRepairBean {
    private String title;
    private String link;

    public static HomeMyModelRepairBean getBean(String json) {
        try {
            JSONObject o = new JSONObject(json);
            HomeMyModelRepairBean bean = new HomeMyModelRepairBean();
            bean.title = o.optString("title");
            bean.link = o.optString("link");
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    public String getTitle() { return title; }
    public String getLink() { return link; }
}
