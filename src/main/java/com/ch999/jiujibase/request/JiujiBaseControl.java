package com.ch999.jiujibase.request;

import android.content.Context;

import com.ch999.jiujibase.data.ImKefuSignature;
import com.ch999.jiujibase.util.ResultCallback;
import com.scorpio.baselib.http.OkHttpUtils;

import config.PreferencesProcess;

/**
 * Requests to the IM service: the login signature (which binds this device) and the unbinding at
 * logout. The device id is the one IMService is given (stored UUID in lower case).
 */
public class JiujiBaseControl {
    private static final String IM_HOST_URL = "https://im.shop.example/imservice/api/";

    public void getSignature(Context context, ResultCallback<ImKefuSignature> callback) {
        new OkHttpUtils().get()
                .url(IM_HOST_URL + "user/getSignature/v1")
                .param("deviceId", deviceId())
                .tag(context)
                .build()
                .execute(callback);
    }

    public void unBindDeviceToken(Context context, ResultCallback<Boolean> callback) {
        new OkHttpUtils().post()
                .url(IM_HOST_URL + "user/unBindDeviceToken/v1")
                .param("deviceId", deviceId())
                .tag(context)
                .build()
                .execute(callback);
    }

    private static String deviceId() {
        return PreferencesProcess.getString("UUID", "").toLowerCase();
    }
}
