// Stands in for the maker's com.scorpio.baselib OkHttpUtils (request builders over okhttp3).
package com.scorpio.baselib.http;

import com.scorpio.baselib.http.builder.GetBuilder;
import com.scorpio.baselib.http.builder.PostFormBuilder;
import com.scorpio.baselib.http.builder.PostStringBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** With System property shop.server set, scheme, host and port are taken from it; path and query stay. */
    public static HttpUrl redirect(HttpUrl url) {
        String server = System.getProperty("shop.server");
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public GetBuilder get() {
        return new GetBuilder();
    }

    public PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /** Cancels queued and running requests with this tag; their callbacks are dropped. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : getClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
