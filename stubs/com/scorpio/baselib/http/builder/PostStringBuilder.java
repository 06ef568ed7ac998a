// Stands in for the maker's com.scorpio.baselib PostStringBuilder: posts a JSON text body.
package com.scorpio.baselib.http.builder;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String content = "";

    public PostStringBuilder content(String content) {
        this.content = content == null ? "" : content;
        return this;
    }

    @Override
    protected Request.Builder method(HttpUrl.Builder url) {
        return new Request.Builder().url(url.build()).post(RequestBody.create(JSON, content));
    }
}
