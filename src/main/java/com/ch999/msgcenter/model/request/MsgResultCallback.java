package com.ch999.msgcenter.model.request;

import android.content.Context;

import com.ch999.jiujibase.util.ResultCallback;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;

/**
 * Callback of the message-centre requests: the shop's envelope checks of ResultCallback, with the
 * data parsed into T.
 */
public abstract class MsgResultCallback<T> extends ResultCallback<T> {

    public MsgResultCallback(Context context, JsonGenericsSerializator serializator) {
        super(context, serializator);
    }
}
