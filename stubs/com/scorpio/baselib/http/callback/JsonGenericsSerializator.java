// Stands in for the maker's com.scorpio.baselib JsonGenericsSerializator: JSON text to the callback's type (Gson).
package com.scorpio.baselib.http.callback;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonGenericsSerializator {
    private static final Gson GSON = new Gson();

    /** String and untyped (Object) results get the text itself. */
    public Object transform(String data, Type type) {
        if (type == String.class || type == Object.class || type == CharSequence.class) {
            return data;
        }
        return GSON.fromJson(data, type);
    }
}
