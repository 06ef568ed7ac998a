// Stands in for the maker's com.scorpio.baselib GetBuilder: params go into the query string.
package com.scorpio.baselib.http.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    protected Request.Builder method(HttpUrl.Builder url) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            url.addQueryParameter(p.getKey(), p.getValue());
        }
        return new Request.Builder().url(url.build()).get();
    }

    @Override
    protected boolean cacheable() {
        return true;
    }
}
