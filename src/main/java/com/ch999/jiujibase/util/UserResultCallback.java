package com.ch999.jiujibase.util;

import android.content.Context;

import com.scorpio.baselib.http.callback.JsonGenericsSerializator;

/**
 * Callback of the account requests (login, register, third-party user info). Enveloped answers are
 * checked as by ResultCallback; an answer without an envelope (WeChat, QQ) is parsed as a whole.
 */
public abstract class UserResultCallback<T> extends ResultCallback<T> {
    public UserResultCallback(Context context, JsonGenericsSerializator serializator) {
        super(context, serializator);
    }
}
