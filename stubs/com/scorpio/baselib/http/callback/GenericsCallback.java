// Stands in for the maker's com.scorpio.baselib GenericsCallback: onSucc gets the parsed type argument as Object.
package com.scorpio.baselib.http.callback;

public abstract class GenericsCallback<T> extends Callback<T> {

    public GenericsCallback(JsonGenericsSerializator serializator) {
        super(serializator);
    }

    public abstract void onSucc(Object result, String extraData, String extraMsg, int id);

    @Override
    public void onCache(Object result, int id) {
        onCache(result, getExtraMsg(), id);
    }

    /** Hook for cached data; subclasses that show cached answers override it. */
    public void onCache(Object result, String extraMsg, int id) {
    }

    @Override
    void deliver(Object result, int id) {
        onSucc(result, getExtraData(), getExtraMsg(), id);
    }
}
