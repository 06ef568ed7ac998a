// Stands in for the maker's com.scorpio.baselib request builder base (url, tag, headers, params).
package com.scorpio.baselib.http.builder;

import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.baselib.http.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T addHeader(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return self();
    }

    /** Values are sent as text; null values are left out. */
    public T param(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, String.valueOf(value));
        }
        return self();
    }

    public T params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                param(entry.getKey(), entry.getValue());
            }
        }
        return self();
    }

    protected abstract Request.Builder method(HttpUrl.Builder url);

    protected boolean cacheable() {
        return false;
    }

    public RequestCall build() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return new RequestCall(null, new IllegalArgumentException("bad url: " + url), null);
        }
        HttpUrl.Builder target = OkHttpUtils.redirect(parsed).newBuilder();
        Request.Builder builder = method(target).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        Request request = builder.build();
        String cacheKey = null;
        if (cacheable()) {
            HttpUrl.Builder original = parsed.newBuilder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                original.addQueryParameter(p.getKey(), p.getValue());
            }
            cacheKey = original.build().toString();
        }
        return new RequestCall(request, null, cacheKey);
    }
}
