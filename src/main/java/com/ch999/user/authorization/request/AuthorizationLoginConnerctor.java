/*
 * Sends two requests to the QR-code login endpoints: one posts the app's login details as form
 * parameters, the other fetches the data for the scanning screen's background.
 */
package com.ch999.user.authorization.request;

import android.content.Context;

import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.user.authorization.model.ScanningBackgroundData;
import com.scorpio.baselib.http.OkHttpUtils;

import java.util.Map;

public class AuthorizationLoginConnerctor {


    /**
     * Builds a new POST carrying params and tags it with context, then passes the outcome to
     * callback, which is typed for a String result.
     */
    public void postAppLoginInfo(Context context, Map<String,String> params, ResultCallback<String> callback){
        new OkHttpUtils()
                .post()
                .url("https://m.shop.example/web/api/pc/QRCode/appLoginInfo/v1")
                .params(params)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * Same chain as postAppLoginInfo, but as a GET with no parameters, and callback expects a
     * ScanningBackgroundData result.
     */
    public void getAouthorizationBackground(Context context, ResultCallback<ScanningBackgroundData> callback){
        new OkHttpUtils()
                .get()
                .url("https://m.shop.example/web/api/pc/QRCode/scanningBackground")
                .tag(context)
                .build()
                .execute(callback);
    }
}
