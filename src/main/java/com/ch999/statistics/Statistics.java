/*
 * Builds one map per event (time, type, name and optional properties), serialises it with Gson and
 * appends it as a line to a file in the app's files directory. It also echoes the line to the
 * debug log. The public recorders differ only in the type label and where the name comes from.
 */
package com.ch999.statistics;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.scorpio.mylib.Tools.Logs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records clicks, page views and order steps as JSON lines in files/statistics.log (kept on the
 * device; nothing is sent).
 */
public class Statistics {
    public static final String LOG_FILE = "statistics.log";
    private static final Statistics instance = new Statistics();

    public static Statistics getInstance() {
        return instance;
    }

    public void recordClickView(Context context, String view) {
        recordClickView(context, view, null);
    }

    public void recordClickView(Context context, String view, Map<String, String> properties) {
        record(context, "click", view, properties);
    }

    /** A page view of the given screen class. */
    public void recordOrderProcess(Class<?> page, Map<String, String> properties) {
        // Has no Context parameter, so it writes through the application context from
        // Utils.getApp(); the name is the class's full name.
        record(Utils.getApp(), "page", page.getName(), properties);
    }

    public void recordOrderProcessEvent(Context context, String event, String orderId, Map<String, String> properties) {
        Map<String, String> all = new LinkedHashMap<>();
        // Copies into a new map so the caller's map is not changed; orderId is put last, replacing
        // any orderId the caller supplied.
        if (properties != null) all.putAll(properties);
        all.put("orderId", orderId);
        record(context, "order", event, all);
    }

    /**
     * Synchronized so concurrent calls on the single instance do not interleave their appends.
     */
    private synchronized void record(Context context, String type, String name, Map<String, String> properties) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("time", System.currentTimeMillis());
        entry.put("type", type);
        entry.put("name", name);
        if (properties != null) entry.put("properties", properties);
        String line = new Gson().toJson(entry);
        Logs.Debug("statistics", line);
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE), true)) {
            writer.write(line + "\n");
        } catch (IOException e) {
            Logs.Error("statistics: " + e.getMessage());
        }
    }
}
