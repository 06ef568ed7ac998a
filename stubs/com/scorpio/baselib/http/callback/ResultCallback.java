// Stands in for the maker's com.scorpio.baselib ResultCallback: drops answers for closed pages, reads a code/data envelope.
package com.scorpio.baselib.http.callback;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;

public abstract class ResultCallback<T> extends GenericsCallback<T> {
    private final Context context;

    public ResultCallback(Context context, JsonGenericsSerializator serializator) {
        super(serializator);
        this.context = context;
    }

    @Override
    public String validateReponse(String response, int id) {
        if (context instanceof Activity && !ActivityUtils.isActivityAlive(context)) {
            return VALIDATE_TRUNCATED;
        }
        JSONObject json;
        try {
            json = JSON.parseObject(response);
        } catch (RuntimeException e) {
            return VALIDATE_SUCCESS;
        }
        if (json == null) {
            return VALIDATE_SUCCESS;
        }
        setExtraData(json.toJSONString());
        setExtraMsg(json.getString("msg"));
        if (json.containsKey("code")) {
            setRequestCode(json.getIntValue("code"));
            if (json.getIntValue("code") != 0) {
                return json.getString("msg") == null ? "" : json.getString("msg");
            }
        }
        if (json.containsKey("data") && json.getString("data") != null) {
            setValidateData(json.getString("data"));
        }
        return VALIDATE_SUCCESS;
    }
}
