/*
 * Builds and sends the login-side HTTP requests: profile lookups against the QQ and WeChat open
 * APIs, password and SMS-code login, registration, password reset, and binding a QQ or WeChat
 * identity to a store account. Each public method creates a new OkHttpUtils request, sets its
 * parameters, tags it with the given Context and passes the response to the caller's callback. The
 * class keeps no fields, so calls share no state and can run in any order. Two private helpers
 * build the parameter maps for login and for the dynamic-password SMS, and they leave out optional
 * fields that are empty.
 */
package com.ch999.user.request;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.config.API;
import com.ch999.jiujibase.config.AppKey;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.jiujibase.util.UserResultCallback;
import com.ch999.user.model.CMCCLoginData;
import com.ch999.user.model.CheckBindPhoneResult;
import com.ch999.user.model.QQInfo;
import com.ch999.user.model.ReLoginInfo;
import com.ch999.util.AData;
import com.ch999.util.NewUserData;
import com.ch999.util.WXData;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.mylib.Tools.Tools;

import java.util.HashMap;
import java.util.Map;

public class LoginControl {

    /**
     * access_token and openid are read from the QQ login result JSON. If either key is missing,
     * fastjson's getString yields null, and that null becomes the parameter value.
     */
    public void getUserInfoFromQQ(Context context,JSONObject jsonObject, UserResultCallback<QQInfo> callback){
        new OkHttpUtils().get()
                .url("https://graph.qq.com/user/get_simple_userinfo")
                .param("access_token", jsonObject.getString("access_token"))
                .param("oauth_consumer_key",AppKey.QQ_APP_ID)
                .param("openid", jsonObject.getString("openid"))
                .param("format","josn")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Exchanges a WeChat authorization code for an access token. The callback gets the response as
     * a String, not a parsed bean.
     */
    public void getUserInfoFromWeiChat(Context context,String mAppKey, String appsecret,String code, UserResultCallback<String> callback){
        new OkHttpUtils().get()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                .param("appid", mAppKey)
                .param("secret",appsecret)
                .param("code",code)
                .param("grant_type","authorization_code")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * The authCodeStr argument is posted under the name token, and the reply is parsed into
     * CMCCLoginData.
     */
    public void getUserInfoValidToken(Context context, String authCodeStr, ResultCallback<CMCCLoginData> callback) {
        new OkHttpUtils().post()
                .url("https://m.mall.example/web/api/user/validToken/v2")
                .param("token",authCodeStr)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Fetches the WeChat user profile for an access token and openid, and parses it into WXData.
     */
    public void WeiChatInfo(Context context,String accessToken, String openid,UserResultCallback<WXData> callback){
        new OkHttpUtils().get()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .param("access_token", accessToken)
                .param("openid",openid)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends the three AData fields, the device IMEI and the current user id from BaseInfo, with
     * plat fixed at 1. The context has to be an Activity here.
     */
    public void insertAppInstall(final Activity context, AData aData, UserResultCallback<String> callback) {
        new OkHttpUtils().get().url(API.SALE_EXP)
                .param("act", "InsertAppInstall")
                .param("ch999id", aData.getUserName())
                .param("ch999name", aData.getName())
                .param("area", aData.getArea())
                .param("imei", Tools.getIMEI(context))
                .param("plat", "1")
                .param("userid", BaseInfo.getInstance(context).getInfo().getUserId())
                .tag(context)
                .build()
                .execute(callback);
    }
    /**
     * username, password and type are always present. type becomes text by string concatenation,
     * so 2 becomes "2". verify, openId and unionId are added only when Tools.isEmpty says the
     * argument is non-empty, so an empty captcha sends no verify key at all. The qqOpenId argument
     * goes out under the unionId key.
     */
    private static Map<String,String> initLoginParams(String tel, String pwd, int type, String userCode, String weixinOpenId, String qqOpenId) {
        Map<String, String> params = new HashMap<>();
        params.put("username", tel);
        params.put("password", pwd);
        params.put("type", type+"");
        if(!Tools.isEmpty(userCode)){
            params.put("verify",userCode);
        }
        if(!Tools.isEmpty(weixinOpenId)){
            params.put("openId",weixinOpenId);
        }
        if(!Tools.isEmpty(qqOpenId)){
            params.put("unionId",qqOpenId);
        }
        return params;
    }

    /**
     * Posts the form from initLoginParams, and the callback gets the raw String response.
     */
    public void getNewLogin(Context context,String tel, String pwd, int type, String userCode, String weixinOpenId, String qqOpenId, UserResultCallback<String> callback) {
        Map<String,String> params = initLoginParams(tel,pwd,type,userCode,weixinOpenId,qqOpenId);

        new OkHttpUtils().post().url("https://m.mall.example/web/api/user/login/v2")
                .params(params)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * phone is always sent, and verify is added only for a non-empty image code. needCheck is
     * added as "1" only when true; false leaves the key out rather than sending 0.
     */
    private static Map<String,String> initGetParams(String tel, String imgCode, boolean needCheck) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", tel);
        if(!Tools.isEmpty(imgCode)){
            params.put("verify",imgCode);
        }
        if (needCheck){
            params.put("needCheck","1");
        }
        return params;
    }

    public void getDynamicPwdSms(Context context, String tel, String imgCode, boolean needCheck, UserResultCallback<String> callback) {
        Map<String,String> params = initGetParams(tel,imgCode,needCheck);
        new OkHttpUtils().post().url("https://m.mall.example/web/api/dynamicPwdSms/v2")
                .params(params)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Unlike getDynamicPwdSms, this sends imgCode without an emptiness check, and it uses GET.
     */
    public void registerSendVerify(Context context,String tel, String code, ResultCallback<String> callback) {
        new OkHttpUtils().get().url("https://m.mall.example/web/api/user/registerSendVerify/v2")
                .param("mobile", tel)
                .param("imgCode", code)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * The SMS code goes out as SMSCode, the same field name that register uses.
     */
    public void checkRegisterCode(Context context, String tel, String yanzhengma, ResultCallback<String> callback) {
        new OkHttpUtils().get().url("https://m.mall.example/web/api/user/registerVerification/v1")
                .param("mobile", tel)
                .param("SMSCode", yanzhengma)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * openId is added unconditionally, unlike initLoginParams, which drops an empty id. The SMS
     * code is sent again alongside the password.
     */
    public void register(Context context,String tel, String yanzhengma, String pwd,String openId, ResultCallback<NewUserData.DataBean> callback) {
        new OkHttpUtils().post().url("https://m.mall.example/web/api/user/register/v1")
                .param("mobile", tel)
                .param("SMSCode", yanzhengma)
                .param("password", pwd)
                .param("openId",openId)
                .tag(context)
                .build()
                .execute(callback);
    }
    /**
     * Resets the password using the phone number and the SMS code, sent as validCode. No old
     * password is involved, unlike UserControl.updatePwd.
     */
    public void updatePwd(Context context, String tel, String yanzhengma, String pwd, ResultCallback<String> callback) {
        new OkHttpUtils().post().url("https://m.mall.example/web/api/user/updatePwd/v2")
                .param("validCode",yanzhengma)
                .param("mobile", tel)
                .param("password", pwd)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Both openId and unionId are always sent. type selects which third-party identity is being
     * checked.
     */
    public void isBing(Context context, String type, final String openid, String unionid, UserResultCallback<String> callback) {
        new OkHttpUtils().post().url("https://m.mall.example/web/api/user/qqOrWeixinLogin/v1")
                .param("openId",openid)
                .param("type", type)
                .param("unionId",unionid)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Uses GET with phone and type, and the result is parsed into CheckBindPhoneResult.
     */
    public void checkBindByPhone(Context context,String number,String type,ResultCallback<CheckBindPhoneResult> callback) {
        new OkHttpUtils().get().url("https://m.mall.example/web/api/user/checkBindByPhone")
                .param("phone",number)
                .param("type",type)
                .tag(context)
                .build().execute(callback);
    }

    /**
     * The arguments are renamed on the way out. openId becomes unionId,
     * weixinOpenId becomes openId, and name becomes nickname. The conditional map is added first
     * and the fixed parameters are appended after it.
     */
    public void bindAccount(Context context,String bindType, String openId, String type, String loginName, String pwd,String weixinOpenId,String name,String weixinInfo,ResultCallback<NewUserData.DataBean> callback) {
        // The map holds at most the weixinInfo entry. When bindType is "1" it stays empty, so
        // .params adds nothing before the fixed fields.
        Map<String,String> params = new HashMap<>();
        // the WeChat profile is only sent when the bind type is not "1"
        if (!"1".equals(bindType)){
            params.put("weixinInfo",weixinInfo);
        }
       new OkHttpUtils().post().url("https://m.mall.example/web/api/user/qqOrWeixinBind/v1")
                .params(params)
                .param("type", type)
                .param("username", loginName)
                .param("password", pwd)
                .param("openId", weixinOpenId)
                .param("bindType", bindType)
                .param("unionId", openId)
                .param("nickname", name)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * Sends no parameters, and the result is parsed into ReLoginInfo.
     */
    public void getReLoginInfo(Context context, ResultCallback<ReLoginInfo> callback) {
        new OkHttpUtils().get().url("https://m.mall.example/web/api/user/reLoginInfo/v1")
                .tag(context)
                .build()
                .execute(callback);
    }
}
