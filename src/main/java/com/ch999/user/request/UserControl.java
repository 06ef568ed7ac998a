/*
 * Collects the member-centre requests: feedback, avatar and profile updates, WeChat sign-in
 * helpers, password, phone and email changes, collections, browsing history, cart and phone
 * recharge. Most methods build an OkHttpUtils request and pass the caller's callback straight
 * through. Five methods instead create their own ResultCallback: four forward results to a
 * DataResponse, and memberDialogClose only logs them. Several calls read the user id from BaseInfo
 * when the request is built, so they act for whoever BaseInfo holds at that moment. The only field
 * is the constant base URL.
 */
package com.ch999.user.request;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.CopyWriteListData;
import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.jiujibase.util.ResultFloddTypeCallback;
import com.ch999.jiujibase.util.UserResultCallback;
import com.ch999.user.model.CollectionsOrHistoriesData;
import com.ch999.user.model.CommitOrderRequestEntity;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.RechargeListEntity;
import com.ch999.user.model.ServiceStaffBean;
import com.ch999.user.model.UserMyInfoData;
import com.ch999.util.WXData;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.baselib.http.callback.GenericsCallback;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.http.iface.DataResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class UserControl {

    /**
     * Most paths are appended to this base. A few methods write the full URL instead, and
     * changeHeadByWx and isQualified use other paths or hosts.
     */
    private static final String HOST_URL = "https://m.mall.example/web/api/";

    /**
     * The feedback goes as a JSON string body rather than form fields. The device's Android
     * release from Build.VERSION.RELEASE is added next to contact and comment.
     */
    public void postSuggest(Activity context, String content, String phone, GenericsCallback<String> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contact", phone);
        jsonObject.put("comment", content);
        jsonObject.put("systemVersion", Build.VERSION.RELEASE);
        new OkHttpUtils().postString()
                .url(HOST_URL + "clientComments/giveOpinion")
                .content(jsonObject.toJSONString())
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * avatar is posted exactly as given.
     */
    public void uploadImg(Context context, String avatar, UserResultCallback<String> callback) {
        new OkHttpUtils().post()
                .url("https://m.mall.example/web/api/user/updateAvatar/v1")
                .param("avatar", avatar)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 更新用户微信头像
     */
    public void changeHeadByWx(Context context, String unionId, String headimgurl, UserResultCallback<String> callback){
        // Calls an older handler endpoint selected by act=ChangeHeadByWx. t is the current epoch
        // milliseconds, so each GET URL is different.
        new OkHttpUtils().get()
                .url("https://m.mall.example/app/3_0/UserOptionHandler.ashx")
                .param("act","ChangeHeadByWx")
                .param("UnionId", unionId)
                .param("headUrl", headimgurl)
                .param("t", String.valueOf(new Date().getTime()))
                .tag(context)
                .build().execute(callback);
    }

    /**
     * Same WeChat code exchange as LoginControl.getUserInfoFromWeiChat, and the callback again
     * gets the raw String.
     */
    public void getUserInfoFromWeiChat(Context context, String mAppKey, String appsecret, String code, UserResultCallback<String> callback) {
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
     * Same profile lookup as LoginControl.WeiChatInfo, parsed into WXData.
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
     * Needs the old password plus a verification code. This differs from LoginControl.updatePwd,
     * which resets the password by phone and SMS code.
     */
    public void updatePwd(Context context, String oldPwd, String newPwd, String verifyCode, UserResultCallback<String> callback) {
        new OkHttpUtils().post()
                .url("https://m.mall.example/web/api/user/updatePassword/v2")
                .param("oldPwd",oldPwd)
                .param("newPwd", newPwd)
                .param("verifyCode",verifyCode)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends no parameters at all, whereas the registerSendVerify call in LoginControl passes a
     * mobile number and an image code.
     */
    public void getCheckCode(Context context, ResultCallback<String> callback) {
        new OkHttpUtils().get().url("https://m.mall.example/web/api/user/registerSendVerify/v3")
                .tag(context)
                .build()
                .execute(callback);
    }

    public void isQualified(Context context, UserResultCallback<String> callback) {
        try {
            // signTicket is URL-encoded as UTF-8 before it reaches param. If encoding throws, only
            // the stack trace is printed, no request is made, and the callback is never invoked.
            new OkHttpUtils().get()
                    .url("https://credit.mall.example/api/creditAuditApi/detail")
                    .param("signTicket", URLEncoder.encode(BaseInfo.getInstance(context).getInfo().getSignTicket(),"UTF-8"))
                    .param("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                    .tag(context)
                    .build()
                    .execute(callback);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void isHasLoginPwd(Context context, UserResultCallback<String> callback){
        new OkHttpUtils().get().url("https://m.mall.example/web/api/user/checkPasswordIsNull/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Adapts the typed ResultCallback to the untyped DataResponse, which receives the result as a
     * plain Object. When a failure does not match the re-login message, dataResponse receives
     * neither onSucc nor onFail.
     */
    public void getNewUserCenter(final Context context, final DataResponse dataResponse) {
        new OkHttpUtils().get().url(HOST_URL+"member/index/v4")
                .tag(context)
                .build()
                .execute(new ResultCallback<NewUserCenterData>(context,new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // only authentication failures are reported to the caller
                        if (e.getMessage() != null && e.getMessage().contains("鉴权失败，需要重新登录")){
                            dataResponse.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onSucc(Object result, String msg, String code, int id) {
                        Log.e("个人信息",msg);
                            dataResponse.onSucc(result);
                    }

                });
    }

    /**
     * Error handling is the same as in getNewUserCenter, with only the re-login message forwarded.
     * On success, msg is logged and result is forwarded.
     */
    public void getSettingUserCenter(final Context context, final DataResponse dataResponse) {
        new OkHttpUtils().get().url(HOST_URL+"member/settingIndex/v1")
                .tag(context)
                .build()
                .execute(new ResultCallback<NewUserCenterData>(context,new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getMessage() != null && e.getMessage().contains("鉴权失败，需要重新登录")){
                            dataResponse.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onSucc(Object result, String msg, String code, int id) {
                        Log.e("设置页个人信息",msg);
                        dataResponse.onSucc(result);
                    }
                });
    }

    /**
     * Unlike the two user-centre calls, every error goes to onFail with the exception's message,
     * and that message may be null.
     */
    public void getServiceStaffs(Context context,final DataResponse dataResponse){

        new OkHttpUtils().get()
                .url(HOST_URL +"order/callUs/v1")
                .tag(context)
                .build().execute(new ResultCallback<List<ServiceStaffBean>>(context,new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dataResponse.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String code, int id) {
                dataResponse.onSucc(result);
            }
        });
    }

    /**
     * Loads the settings page content selected by the fixed moduleId and pageId pair, as a list of
     * ItemsBean. Errors are forwarded the same way as in getServiceStaffs.
     */
    public void getNewUserSettingList(final Context context,final DataResponse dataResponse){
        new OkHttpUtils().get()
                .url(HOST_URL +"pageContent/query/list/v1")
                .tag(context)
                .param("moduleId","m-member")
                .param("pageId","setting")
                .build().execute(new ResultCallback<List<CopyWriteListData.ItemsBeanX.ItemsBean>>(context,new JsonGenericsSerializator()) {

            @Override
            public void onSucc(Object result, String msg, String code, int id) {
                dataResponse.onSucc(result);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dataResponse.onFail(e.getMessage());
            }

        });
    }


    /**
     * The user id is read from BaseInfo on every call and sent as userid.
     */
    public void getUserToken(Context context, ResultCallback<String> callback) {
        new OkHttpUtils().get().url(HOST_URL +"member/getUserTokenCode/v1")
                .param("userid",BaseInfo.getInstance(context).getInfo().getUserId())
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Same id lookup as getUserToken, but sent under the camel-case name userId.
     */
    public void getMyInfoByUserId(Context context, ResultCallback<UserMyInfoData> callback) {
        new OkHttpUtils().get().url(HOST_URL +"user/getMyInfo/v1")
                .param("userId",BaseInfo.getInstance(context).getInfo().getUserId())
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * json is posted as the request body exactly as passed in, so the caller must build a payload
     * with the fields this endpoint expects.
     */
    public void updateMyInfo(Context context, String json, ResultCallback<String> callback) {
        new OkHttpUtils().postString().url(HOST_URL +"user/updateMyInfo/v1")
                .content(json)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Takes no callback, and both outcomes are only logged, so the caller cannot learn whether the
     * notice was recorded.
     */
    public void memberDialogClose(Context context) {
        new OkHttpUtils().post().url(HOST_URL +"memberUpgradeNotify/send/v1")
                .tag(context)
                .build()
                .execute(new ResultCallback<Object>(context,new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logs.Error(e.getMessage());
                    }

                    @Override
                    public void onSucc(Object result, String msg, String code, int id) {
                        Logs.Error(msg);

                    }
                });
    }

    /**
     * The reply is parsed into a Boolean by the caller's ResultCallback.
     */
    public void checkHavePayPwd(Context context, ResultCallback<Boolean> callback) {
        new OkHttpUtils().get().url(HOST_URL+"order/checkHavePayPwd/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends the new number as newMobile, together with the payment password and a verification
     * code. sendUpdateMobileVerifyCode is the method here that sends a code to the old number.
     */
    public void updateMobile(Context context, String phone, String payPsw, String verifyCode, ResultCallback<String> callback) {
        new OkHttpUtils().post().url(HOST_URL+"user/updateMobile/v1")
                .param("newMobile",phone)
                .param("payPwd",payPsw)
                .param("verifyCode",verifyCode)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * The code is sent to the number passed in as oldTel.
     */
    public void sendUpdateMobileVerifyCode(Context context, String oldTel, ResultCallback<String> callback) {
        new OkHttpUtils().post().url(HOST_URL+"user/sendUpdateMobileVerifyCode/v1")
                .param("mobile",oldTel)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Posts the email and password as form fields, with the path placed directly under HOST_URL.
     */
    public void sendUpdateEmailVerifyCode(Context context, String email, String pwd, ResultCallback<String> callback) {
        new OkHttpUtils().post().url(HOST_URL+"sendUpdateEmailVerifyCode/v1")
                .param("email",email)
                .param("password",pwd)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Paging is sent as current and size here, but as page and pageSize in getBrowsingHistory.
     * Both pass the ints as given, for example 1 and 20.
     */
    public void getCollections(Context context, int page, int pageSize, ResultCallback<CollectionsOrHistoriesData> callback){
        new OkHttpUtils().get().url(HOST_URL+"user/getMyCollectionByUserId/v1")
                .param("current",page)
                .param("size",pageSize)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * ids is one string sent as collectionId, and combining several ids into it is left to the
     * caller.
     */
    public void deleteCollectionList(Context context,String ids,ResultCallback<Boolean> callback){
        new OkHttpUtils().post().url(HOST_URL+"user/deleteMyCollection/v1")
                .param("collectionId",ids)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Unlike the other collection calls, the user id travels in a userid header rather than as a
     * parameter.
     */
    public void clearCollectionList(Context context, ResultCallback<Boolean> callback) {
        new OkHttpUtils().post().url(HOST_URL+"user/cleanMyCollection/v1")
                .tag(context)
                .addHeader("userid",BaseInfo.getInstance(context).getInfo().getUserId())
                .build()
                .execute(callback);
    }

    /**
     * Uses page and pageSize, unlike getCollections, which uses current and size.
     */
    public void getBrowsingHistory(Context context, int page, int pageSize, ResultCallback<CollectionsOrHistoriesData> callback) {
        new OkHttpUtils().get().url(HOST_URL+"member/browsingHistory/v3")
                .param("page",page)
                .param("pageSize",pageSize)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Single delete and batch delete both send the ids under id and differ only in the path.
     */
    public void deleteBrowsingHistory(Context context,String ids, ResultCallback<Boolean> callback) {
        new OkHttpUtils().post().url(HOST_URL+"userBrowse/delete/v2")
                .param("id",ids)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Same form as deleteBrowsingHistory, but posted to deleteBatch.
     */
    public void deleteBrowsingHistories(Context context, String ids, ResultCallback<Boolean> callback) {
        new OkHttpUtils().post().url(HOST_URL+"userBrowse/deleteBatch/v2")
                .param("id",ids)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Clears the whole history with no parameters.
     */
    public void clearBrowsingHistory(Context context, ResultCallback<Boolean> callback) {
        new OkHttpUtils().post().url(HOST_URL+"userBrowse/clean/v2")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends ppid and count as the ints given, together with the current user id from BaseInfo.
     */
    public void addCart(Context context, int ppid, int count, final ResultCallback<String> callback) {
        new OkHttpUtils().post().url(HOST_URL+"tmpBasket/add/v1")
                .param("ppid",ppid)
                .param("count",count)
                .param("userid", BaseInfo.getInstance(context).getInfo().getUserId())
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Both recharge calls take a ResultFloddTypeCallback rather than a ResultCallback.
     */
    public void getRechargeList(Context context, String phone, final ResultFloddTypeCallback<RechargeListEntity> callback) {
        new OkHttpUtils().get().url(HOST_URL+"recharge/getRechargeList/v1")
                .param("phone",phone)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * rechargePrice is sent as the string given, with no formatting or checks here.
     */
    public void submitRechargeOrder(Context context, String phone, String rechargePrice, final ResultFloddTypeCallback<CommitOrderRequestEntity> callback) {
        new OkHttpUtils().post().url(HOST_URL+"recharge/submitRechargeOrder/v1")
                .param("phone",phone)
                .param("rechargePrice",rechargePrice)
                .tag(context)
                .build()
                .execute(callback);
    }


}
