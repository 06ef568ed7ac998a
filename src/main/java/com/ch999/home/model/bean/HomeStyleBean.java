/*
 * Parses a home label's floor array into HomeStyleBeans, one per entry and in order, reading the
 * shared floor fields and then choosing the content parser by the type value. getItemType returns
 * that type, so the adapter's item type is the server's type.
 */
package com.ch999.home.model.bean;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One floor of a home label. style is the floor type; object holds the parsed content: style 5 a
 * List of QiangGouBean, 29/34 a List of HomeMyModeNewBean, every other style a List of
 * CommonProductBean.
 */
public class HomeStyleBean {
    public String id = "";
    public int style;
    public String title = "";
    public String floorStyleId = "";
    public String level = "";
    public boolean hasInterval;
    public boolean showNoMore;
    public String backgroundPicture = "";
    public String backgroundColor = "";
    public Object object;

    public int getItemType() {
        return style;
    }

    public static List<HomeStyleBean> getBeans(Context context, JSONArray array) {
        List<HomeStyleBean> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            // Non-object entries are not skipped: getBean turns them into a bean with style 0 and
            // an empty list, so list positions match the array's indexes.
            list.add(getBean(context, array.optJSONObject(i)));
        }
        return list;
    }

    public static HomeStyleBean getBean(Context context, JSONObject o) {
        HomeStyleBean bean = new HomeStyleBean();
        if (o == null) {
            // The other fields keep their defaults, empty strings and style 0.
            bean.object = new ArrayList<>();
            return bean;
        }
        bean.id = o.optString("id");
        // optInt gives 0 when type is missing or not a number, which falls to the
        // CommonProductBean branch; e.g. 5 picks QiangGouBean, 34 HomeMyModeNewBean, 12
        // CommonProductBean.
        bean.style = o.optInt("type");
        bean.title = o.optString("title");
        bean.floorStyleId = o.optString("floorStyleId");
        bean.level = o.optString("level");
        bean.hasInterval = o.optBoolean("hasInterval");
        bean.backgroundPicture = o.optString("backgroundPicture");
        bean.backgroundColor = o.optString("backgroundColor");
        JSONArray content = o.optJSONArray("content");
        if (bean.style == 5) {
            bean.object = QiangGouBean.getList(content);
        } else if (bean.style == 29 || bean.style == 34) {
            bean.object = HomeMyModeNewBean.getList(content);
        } else {
            bean.object = CommonProductBean.getList(content);
        }
        return bean;
    }
}
