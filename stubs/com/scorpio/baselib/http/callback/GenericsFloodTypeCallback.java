// Stands in for the maker's com.scorpio.baselib GenericsFloodTypeCallback: onSucc gets the typed result.
package com.scorpio.baselib.http.callback;

public abstract class GenericsFloodTypeCallback<T> extends Callback<T> {

    public GenericsFloodTypeCallback() {
        super(new JsonGenericsSerializator());
    }

    public abstract void onSucc(T response, String extra, String extraMsg, int id);

    @SuppressWarnings("unchecked")
    @Override
    void deliver(Object result, int id) {
        onSucc((T) result, getExtraData(), getExtraMsg(), id);
    }
}
