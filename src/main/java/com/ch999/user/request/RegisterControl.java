/*
 * Handles third-party account binding: checkUserBindInfo reads the current user's bindings, and
 * userBindOrUnBindManage posts a bind or unbind operation. Both methods tag their request with
 * mContext, and checkUserBindInfo also uses it to read the user id from BaseInfo. mContext is set
 * only by the one-argument constructor, so an instance made with the empty constructor leaves it
 * null for both calls.
 */
package com.ch999.user.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.user.model.BindUserInfo;
import com.ch999.user.model.UserBindManageData;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.mylib.Tools.Tools;

public class RegisterControl {
    public Context mContext;
    /**
     * Shared path prefix that ends in a slash, and endpoint names are appended to it directly.
     */
    private static String URL_BD_BASE = "https://m.mall.example/web/api/user/";

    public RegisterControl() {
    }

    public RegisterControl(Context context) {
        mContext = context;
    }

    /**
     * time is the current millisecond clock, so each call produces a different GET URL.
     */
    public void checkUserBindInfo(ResultCallback<BindUserInfo> callback) {
        new OkHttpUtils().get()
                .url(URL_BD_BASE + "checkUserBindInfo/v1")
                .param("userid", BaseInfo.getInstance(mContext).getInfo().getUserId())
                .param("time", String.valueOf(System.currentTimeMillis()))
                .tag(mContext)
                .build()
                .execute(callback);
    }

    public void userBindOrUnBindManage(String oppenId, int kind, String operate, String unionId, String nickName, String password, boolean isRebind, String weixinInfo, ResultCallback<UserBindManageData> callback) {

        // re-serialize the WeChat profile JSON before sending it
        String weixInfoJson = weixinInfo;
        // Only non-empty text is parsed, so null or empty weixinInfo is sent unchanged. Malformed
        // JSON makes parseObject throw, which happens before any request is built.
        if (!Tools.isEmpty(weixinInfo)) {
            JSONObject jsonObject = JSON.parseObject(weixinInfo);
            weixInfoJson = jsonObject.toJSONString();
        }

        // type is always 1. kind and isRebind are sent under kinds and rebindFlag, and oppenId and
        // unionId under the lowercase names openid and unionid.
        new OkHttpUtils().post()
                .url(URL_BD_BASE + "userBindManage/v2")
                .param("password", password)
                .param("operate", operate)
                .param("openid", oppenId)
                .param("kinds", kind)
                .param("unionid", unionId)
                .param("type", 1)
                .param("rebindFlag", isRebind)
                .param("weixinInfo", weixInfoJson)
                .param("nickname", nickName)
                .tag(mContext)
                .build()
                .execute(callback);

    }

}
