package com.ch999.home.iface;

import okhttp3.Call;

/**
 * Result callback of HomeControl's parsed requests: the data arrives as parsed, with no envelope
 * rules applied. type 1 marks data read from the cache, 0 data from the network.
 */
public abstract class NoRulelessResultCallback<T> {

    public abstract void onSucc(Object data, String msg, String status, int type);

    public abstract void onError(Call call, Exception e, int type);
}
