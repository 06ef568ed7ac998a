// Stands in for the maker's com.scorpio.baselib RequestCall: runs one okhttp3 request, answers on the main looper.
package com.scorpio.baselib.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.scorpio.baselib.http.callback.Callback;
import com.scorpio.mylib.RxTools.cache.CacheEntity;
import com.scorpio.mylib.RxTools.cache.RxCache;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestCall {
    private static final String CACHE_PREFIX = "http_cache:";
    private final Request request;
    private final Exception buildError;
    private final String cacheKey;

    public RequestCall(Request request, Exception buildError, String cacheKey) {
        this.request = request;
        this.buildError = buildError;
        this.cacheKey = cacheKey;
    }

    public void execute(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final int id = 0;
        if (request == null) {
            main.post(() -> callback.onError(null, buildError, id));
            return;
        }
        // A GET answered before hands its last validated data to onCache first.
        if (cacheKey != null) {
            final CacheEntity cached = cache() == null ? null : cache().getCache(CACHE_PREFIX + cacheKey);
            if (cached != null && cached.getValue() != null) {
                main.post(() -> callback.handleCache(cached.getValue(), id));
            }
        }
        final Call call = OkHttpUtils.getClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> {
                    if (!c.isCanceled()) {
                        callback.onError(c, e, id);
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                String body;
                int code = response.code();
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    onFailure(c, e);
                    return;
                }
                main.post(() -> {
                    if (c.isCanceled()) {
                        return;
                    }
                    if (code < 200 || code >= 300) {
                        callback.onError(c, new IOException("request failed, response code: " + code), id);
                        return;
                    }
                    String data = callback.handleResponse(c, body, id);
                    if (data != null && cacheKey != null && cache() != null) {
                        cache().put(CACHE_PREFIX + cacheKey, data);
                    }
                });
            }
        });
    }

    /** The cache of the context the request is tagged with; none without one. */
    private RxCache cache() {
        return request.tag() instanceof Context ? RxCache.get((Context) request.tag()) : null;
    }
}
