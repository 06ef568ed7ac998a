/*
 * Builds the common request headers for API calls in two shapes: initHeader fills a RequestParams
 * and initHeaderMap fills a plain Map. Both write the same keys from the same sources. Each call
 * reads the current BaseInfo record for the token, city id and UUID, so the headers reflect that
 * state at call time. getModel supplies the model part of the Device header.
 */
package com.ch999.product.common;

import android.content.Context;
import android.os.Build;

import com.ch999.jiujibase.data.BaseInfo;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

public class ModelCommon {
    public static final String HOST_URL = "https://m.shopapp.example/web/api/";

    public RequestParams initHeader(Context context) {
        RequestParams params = new RequestParams();
        params.addHeader("Platform", "Android/" + Tools.getVersionCode(context));
        // Authorization is sent only when the stored token is non-empty, so requests made while
        // signed out carry no such header at all.
        if (!Tools.isEmpty(BaseInfo.getInstance(context).getInfo().getAuthorization())) {
            params.addHeader("Authorization", BaseInfo.getInstance(context).getInfo().getAuthorization());
        }
        params.addHeader("City", String.valueOf(BaseInfo.getInstance(context).getInfo().getCityId()));
        params.addHeader("UUID", BaseInfo.getInstance(context).getInfo().getUUID());
        params.addHeader("Device", Build.MANUFACTURER + " " + getModel());
        return params;
    }

    public Map<String, String> initHeaderMap(Context context) {
        Map<String, String> header = new HashMap<>();
        header.put("Platform", "Android/" + Tools.getVersionCode(context));
        if (!Tools.isEmpty(BaseInfo.getInstance(context).getInfo().getAuthorization())) {
            header.put("Authorization", BaseInfo.getInstance(context).getInfo().getAuthorization());
        }
        header.put("City", String.valueOf(BaseInfo.getInstance(context).getInfo().getCityId()));
        header.put("UUID", BaseInfo.getInstance(context).getInfo().getUUID());
        header.put("Device", Build.MANUFACTURER + " " + getModel());
        return header;
    }

    /**
     * Returns Build.MODEL with every whitespace character removed, so a model of " Mi 10 Pro "
     * becomes "Mi10Pro"; a null model yields an empty string rather than null.
     */
    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }
}
