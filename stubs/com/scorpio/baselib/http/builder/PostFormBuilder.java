// Stands in for the maker's com.scorpio.baselib PostFormBuilder: params go as a url-encoded form.
package com.scorpio.baselib.http.builder;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    @Override
    protected Request.Builder method(HttpUrl.Builder url) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            form.add(p.getKey(), p.getValue());
        }
        return new Request.Builder().url(url.build()).post(form.build());
    }
}
