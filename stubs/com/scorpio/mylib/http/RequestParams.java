// Stands in for the maker's com.scorpio.mylib RequestParams: request headers gathered before a call.
package com.scorpio.mylib.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }
}
