package com.ch999.msgcenter;

import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Backend of the message-centre tests: answers a path ending with a key set in answers (key + "?page=N"
 * first), 404 otherwise, and records the requests.
 */
public class MsgTestServer {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    public MsgTestServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getRequestUrl().encodedPath();
                String page = request.getRequestUrl().queryParameter("page");
                for (Map.Entry<String, String> e : answers.entrySet()) {
                    if (page != null && (path + "?page=" + page).endsWith(e.getKey())) return new MockResponse().setBody(e.getValue());
                }
                for (Map.Entry<String, String> e : answers.entrySet()) {
                    if (path.endsWith(e.getKey())) return new MockResponse().setBody(e.getValue());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("shop.server", "http://127.0.0.1:" + server.getPort());
    }

    public static String ok(String data) {
        return "{\"code\":0,\"msg\":\"\",\"data\":" + data + "}";
    }

    /** A page of the message list with one message per title, newest first. */
    public static String page(int current, int total, String... titles) {
        StringBuilder list = new StringBuilder();
        for (String t : titles) {
            list.append(list.length() == 0 ? "" : ",").append("{\"id\":\"").append(t).append("\",\"title\":\"").append(t)
                    .append("\",\"content\":\"内容\",\"time\":\"2024-05-01 10:00\"}");
        }
        return ok("{\"currentPage\":" + current + ",\"totalPage\":" + total + ",\"msgList\":[" + list + "]}");
    }

    public RecordedRequest last(String pathEnd) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).getRequestUrl().encodedPath().endsWith(pathEnd)) return requests.get(i);
        }
        return null;
    }

    public int count(String pathEnd) {
        int n = 0;
        for (RecordedRequest r : requests) if (r.getRequestUrl().encodedPath().endsWith(pathEnd)) n++;
        return n;
    }

    public static boolean idleUntil(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    public void shutdown() throws Exception {
        server.shutdown();
        System.clearProperty("shop.server");
    }
}
