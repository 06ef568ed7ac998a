/*
 * Validates JSON responses from several server envelope styles and unwraps their payload.
 * validateReponse skips responses whose owning Activity is gone, parses the body, stores the whole
 * JSON as extra data, and pulls the payload from data, result or Data. It then reads whichever
 * status field is present (code, stats, status or Status), records the request code and message,
 * stores the payload through setValidateData on success, and returns either an error message or a
 * fixed marker string. Code 1000 additionally logs the user out and opens the login route.
 */
package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.ch999.jiujibase.config.RoutersAction;
import com.scorpio.baselib.http.callback.GenericsCallback;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.Tools.Tools;

public abstract class ResultCallback<T> extends GenericsCallback<T> {
    /**
     * Used for the liveness check, logout and routing on special codes; it may be a non-Activity
     * context, in which case the liveness check is skipped.
     */
    private Context context;

    public ResultCallback(Context context, JsonGenericsSerializator serializator) {
        super(serializator);
        this.context = context;
    }

    @Override
    public String validateReponse(String reponse, int id) {
        // A request owned by a finished Activity returns early, before parsing and before any side
        // effect such as logout.
        if(context instanceof Activity&&!ActivityUtils.isActivityAlive(context)){
            return "请求数据的页面已关闭";
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(reponse);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonObject == null){
            Logs.Error("Response is not json data->" + reponse);
            return "数据解析出错，请稍后再试";
        }

        this.setExtraData(jsonObject.toJSONString());


            // Payload keys are tried in the order data, result, Data. An empty payload falls back
            // to the whole JSON string, so {"code":0,"data":""} still counts as having data.
            if (jsonObject.containsKey("data")) {   //新版本jiuji接口封装
                reponse = jsonObject.getString("data");
                if (TextUtils.isEmpty(reponse)){
                    reponse = jsonObject.toJSONString();
                }
            } else if (jsonObject.containsKey("result")){   //result
                reponse = jsonObject.getString("result");
                if (TextUtils.isEmpty(reponse)){
                    reponse = jsonObject.toJSONString();
                }
            }else if (jsonObject.containsKey("Data")){   //Data
                reponse = jsonObject.getString("Data");
                if (TextUtils.isEmpty(reponse)){
                    reponse = jsonObject.toJSONString();
                }
            }


        // The envelope checks run in a fixed order, so a body carrying both code and stats is
        // judged only by code.
        if (jsonObject.containsKey("code")) {//::jiuji 接口
            int stats = jsonObject.getIntValue("code");

            setRequestCode(stats);
            String errMsg;   //错误信息优先取userMsg，其次msg
            if(Tools.isEmpty(jsonObject.getString("userMsg"))){
                if(Tools.isEmpty(jsonObject.getString("msg"))){
                    errMsg = "";
                }else{
                    errMsg =  jsonObject.getString("msg");
                }

            }else{
                errMsg =  jsonObject.getString("userMsg");
            }
            setExtraMsg(errMsg);

            // Only code 0 with a payload stores data; execution then falls through to the final
            // success marker.
            if (stats == 0 && !TextUtils.isEmpty(reponse)) {//::code为0且有数据为成功
                setValidateData(reponse);
            } else if (stats == 1000) { //需要重新登录

                Logs.Debug("logout->接口返回错误码10000，退出登录");
                // Code 1000 clears the session through JiujiTools.loginOut, opens the login page
                // and returns a fixed message.
                JiujiTools.loginOut(context);
                new MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN).create(context).go();

                return "鉴权失败，需要重新登录";
            }else if (stats == 1003) {
                new MDRouters.Builder().build("safeVerify").create(context).go();

                return "需要账号验证";
            } else if(stats == 1004){   //防刷功能被拦截
                 // Code 1004 shows the server-supplied dialog when a context and a dialog field
                 // both exist, then returns a marker string instead of a message.
                 if (context != null){
                     if (jsonObject.containsKey("dialog")){
                         JiujiUITools.showDialogBeanMsgDerect(context,jsonObject.getString("dialog"));
                     }
                 }
                return "error_msg_validate_onTruncated";
            } else {
                return errMsg; //::错误消息
            }
        } else if (jsonObject.containsKey("stats")) {//::jiuji老接口
            int stats = jsonObject.getIntValue("stats");
            setRequestCode(stats);

            // In this envelope stats 1 means success; when a result field is present, a failure
            // returns result itself as the message.
            if (jsonObject.containsKey("result")) {
                if (stats != 1) {
                    return jsonObject.getString("result");
                }
                setValidateData(reponse);
            } else {
                String errMsg = jsonObject.getString("msg");
                if (!TextUtils.isEmpty(errMsg)) {
                    setExtraMsg(errMsg);
                } else {
                    // Without msg, the payload itself serves as the error text.
                    errMsg = reponse;
                }
                if (stats != 1 || TextUtils.isEmpty(reponse)) {
                    return errMsg;
                }
                setValidateData(reponse);
            }
        } else if (jsonObject.containsKey("status")) {//::jiuji 小企业接口

            int status = jsonObject.getIntValue("status");
            setRequestCode(status);
            String errMsg = jsonObject.getString("msg");
            if (!TextUtils.isEmpty(errMsg)) {
                setExtraMsg(errMsg);
            } else {
                errMsg = reponse;
            }
            if (status != 1 || TextUtils.isEmpty(reponse)) {
                return errMsg;
            }
            setValidateData(reponse);
        } else if (jsonObject.containsKey("Status")) {
            int status = jsonObject.getIntValue("Status");
            setRequestCode(status);
            String errMsg = jsonObject.getString("ErrorMsg");
            if (!TextUtils.isEmpty(errMsg)) {
                setExtraMsg(errMsg);
            } else {
                errMsg = reponse;
            }
            if (status != 1 || TextUtils.isEmpty(reponse)) {
                return errMsg;
            }
            setValidateData(reponse);
        }else if (jsonObject.containsKey("data")) { //接口不返回错误码
            setValidateData(reponse);
        }

        // Reached after setValidateData on every success path, and also when no recognized key
        // exists at all, in which case no data has been stored.
        return "error_msg_validate_onSuccess";
    }
}
