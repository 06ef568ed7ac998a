/*
 * Checks a raw HTTP response string before it is passed on. It parses the body as JSON, picks out
 * the payload and reads a status field. It then returns either an error message or the marker
 * "error_msg_validate_onSuccess", storing the payload on success. Along the way it fills the
 * inherited requestCode, extraMsg, extraData and validateData fields, so those hold values for
 * this response only after validateReponse has run. Some codes also cause side effects: logging
 * out and opening the login route, opening the verification route, or showing a dialog.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.jiujibase.config.RoutersAction
import com.scorpio.baselib.http.callback.GenericsFloodTypeCallback
import com.scorpio.mylib.Routers.MDRouters
import com.scorpio.mylib.Tools.Logs
import com.scorpio.mylib.Tools.Tools

/**
 * The context may be null; it is used only for the alive check, routing, logout and the dialog.
 */
abstract class ResultFloddTypeCallback<T>(private val context: Context?) : GenericsFloodTypeCallback<T>() {
    /**
     * The status keys are tried in a fixed order (code, stats, status, Status), and only the first
     * one present decides the outcome, so a body holding both code and status is judged by code
     * alone.
     */
    override fun validateReponse(response: String, id: Int): String {
        // A closed Activity stops the method before parsing, so no fields are set and no routes or
        // dialogs open for a dead page; non-Activity contexts skip this check.
        if (context is Activity && !ActivityUtils.isActivityAlive(context)) {
            return "请求数据的页面已关闭"
        }
        var resultJsonObject: JSONObject? = null
        // Parse exceptions are swallowed here and end up in the null case below.
        try {
            resultJsonObject = JSON.parseObject(response)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (resultJsonObject == null) {
            Logs.Error("Response is not json data->$response")
            return "数据解析出错，请稍后再试"
        }
        // extraData receives the re-serialised full object, not the raw response text.
        val jsonStringData = resultJsonObject.toJSONString()
        extraData = jsonStringData

        var data = response

        // The payload comes from the first of data, result or Data that exists, and an empty value
        // falls back to the whole object's JSON. With none of these keys the raw response is kept,
        // so {"code":5,"msg":"x"} leaves data equal to the whole body.
        if (resultJsonObject.containsKey("data")) {
            data = resultJsonObject.getString("data")
            if (TextUtils.isEmpty(data)) {
                data = resultJsonObject.toJSONString()
            }
        } else if (resultJsonObject.containsKey("result")) {
            data = resultJsonObject.getString("result")
            if (TextUtils.isEmpty(data)) {
                data = resultJsonObject.toJSONString()
            }
        } else if (resultJsonObject.containsKey("Data")) {
            data = resultJsonObject.getString("Data")
            if (TextUtils.isEmpty(data)) {
                data = resultJsonObject.toJSONString()
            }
        }

        if (resultJsonObject.containsKey("code")) {
            val errorCode = resultJsonObject.getIntValue("code")
            requestCode = errorCode
            // userMsg takes priority over msg; if both are empty the message is the empty string.
            var errorMsg = if (Tools.isEmpty(resultJsonObject.getString("userMsg"))) {
                if (Tools.isEmpty(resultJsonObject.getString("msg"))) {
                    ""
                } else {
                    resultJsonObject.getString("msg")
                }
            } else {
                resultJsonObject.getString("userMsg")
            }
            extraMsg = errorMsg
            // In the code scheme 0 means success. For example, {"code":0,"data":{"id":1}} stores
            // {"id":1} as validateData and returns the success marker, while
            // {"code":5,"msg":"bad"} returns "bad".
            if (errorCode != 0 || TextUtils.isEmpty(data)) {
                // Code 1000 clears the login state and opens the login route before returning its
                // message.
                if (errorCode == 1000) {
                    Logs.Debug("logout->接口返回错误码10000，退出登录")
                    JiujiTools.loginOut(context)
                    MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN)
                            .create(context).go()
                    return "鉴权失败，需要重新登录"
                } else if (errorCode == 1003) {
                    MDRouters.Builder().build("safeVerify")
                            .create(context).go()
                    return "需要账号验证"
                } else if (errorCode == 1004) {
                    // Code 1004 shows the dialog payload only when a context exists, and returns
                    // the truncated marker instead of errorMsg.
                    if (context != null && resultJsonObject.containsKey("dialog")) {
                        JiujiUITools.showDialogBeanMsgDerect(
                                context,
                                resultJsonObject.getString("dialog")
                        )
                    }
                    return "error_msg_validate_onTruncated"
                }
                return errorMsg
            }
            validateData = data
        } else if (resultJsonObject.containsKey("stats")) {
            val errorCode = resultJsonObject.getIntValue("stats")
            requestCode = errorCode
            if (resultJsonObject.containsKey("result")) {
                if (errorCode == 1) {
                    validateData = data
                } else {
                    return resultJsonObject.getString("result")
                }
            } else {
                // Without msg, the payload itself becomes the error text and extraMsg keeps its
                // previous value.
                var errorMsg = resultJsonObject.getString("msg")
                if (!TextUtils.isEmpty(errorMsg)) {
                    extraMsg = errorMsg
                } else {
                    errorMsg = data
                }

                if (errorCode != 1) {
                    return errorMsg
                }

                if (TextUtils.isEmpty(data)) {
                    return errorMsg
                }
                validateData = data
            }
        } else if (resultJsonObject.containsKey("status")) {
            val errorCode = resultJsonObject.getIntValue("status")
            requestCode = errorCode
            var errorMsg = resultJsonObject.getString("msg")
            if (!TextUtils.isEmpty(errorMsg)) {
                extraMsg = errorMsg
            } else {
                errorMsg = data
            }
            if (errorCode != 1) {
                return errorMsg
            }
            if (TextUtils.isEmpty(data)) {
                return errorMsg
            }
            validateData = data
        } else if (resultJsonObject.containsKey("Status")) {
            val errorCode = resultJsonObject.getIntValue("Status")
            requestCode = errorCode
            var errorMsg = resultJsonObject.getString("ErrorMsg")
            if (!TextUtils.isEmpty(errorMsg)) {
                extraMsg = errorMsg
            } else {
                errorMsg = data
            }
            if (errorCode != 1) {
                return errorMsg
            }
            if (TextUtils.isEmpty(data)) {
                return errorMsg
            }
            validateData = data
        } else if (resultJsonObject.containsKey("data")) {
            validateData = data
        }
        // A body with none of the recognised keys also gets the success marker, but validateData
        // is not assigned for it.
        return "error_msg_validate_onSuccess"
    }
}
