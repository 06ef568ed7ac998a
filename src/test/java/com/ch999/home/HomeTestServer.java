/*
 * Shared test backend and looper helpers. The constructor starts a MockWebServer whose dispatcher
 * records each request, answers it from the `answers` map, and publishes the server port in the
 * "shop.server" system property. Tests therefore build it before the code under test sends any
 * request and call shutdown afterwards to clear the property. idleUntil and idle advance the
 * Robolectric main looper in 20 ms steps while real time passes, so answers produced on the server
 * thread reach main-thread callbacks. findText searches a view tree for visible text.
 */
package com.ch999.home;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Backend of the tests: answers each path with the body set for it (path, or path + "?name=value"
 * for requests with that query parameter, e.g. a page of floors/v2), 404 otherwise, and records the requests.
 */
public class HomeTestServer {
    public final MockWebServer server = new MockWebServer();
    /**
     * A concurrent map, because tests write answers while the dispatcher reads them on the server
     * thread.
     */
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so tests can iterate over the list while the server thread appends to it.
     */
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** How long each answer waits before it is sent. */
    public volatile long delayMs;

    public HomeTestServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getRequestUrl().encodedPath();
                String body = answers.get(path);
                // A key with a query parameter overrides the bare path, so
                // "/web/api/floors/v2?page=2" answers page 2 while other pages fall back to the
                // bare path. If several keys match, the last parameter iterated wins.
                for (String name : request.getRequestUrl().queryParameterNames()) {
                    String key = path + "?" + name + "=" + request.getRequestUrl().queryParameter(name);
                    if (answers.containsKey(key)) body = answers.get(key);
                }
                // The delay holds back only the headers of a found answer; a 404 is sent at once.
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body).setHeadersDelay(delayMs, TimeUnit.MILLISECONDS);
            }
        });
        server.start();
        System.setProperty("shop.server", "http://127.0.0.1:" + server.getPort());
    }

    public static String ok(String data) {
        // The data is inserted raw, so it must already be valid JSON; a plain string value needs
        // its own quotes, as in ok("\"ok\"").
        return "{\"code\":0,\"msg\":\"\",\"data\":" + data + "}";
    }

    /**
     * Returns the first matching request, unlike a scan that keeps the last match.
     */
    public RecordedRequest find(String path) {
        for (RecordedRequest r : requests) {
            if (r.getRequestUrl().encodedPath().equals(path)) return r;
        }
        return null;
    }

    public void shutdown() throws Exception {
        server.shutdown();
        System.clearProperty("shop.server");
    }

    /** Runs the main looper (its clock moving with real time) until cond holds (at most about 5 s). */
    public static boolean idleUntil(BooleanSupplier cond) throws InterruptedException {
        // At most 250 rounds of 20 ms looper time plus a 20 ms sleep, so roughly 5 s of wall time.
        // It returns false instead of throwing, and callers wrap it in assertTrue.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    public static void idle(long ms) throws InterruptedException {
        // The loop is bounded by wall-clock time, so a slow looper step shortens the number of
        // rounds rather than extending the wait.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The shown TextView whose text contains the given part, or null. */
    public static TextView findText(View view, String part) {
        // A view that is not VISIBLE hides its whole subtree. The search is depth first and
        // returns the first match in child order.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }
}
