// Stands in for mzule ActivityRouter's Routers (not served): the route table, matching a route name or URL
// pattern (":name" segments and query parameters become extras, typed by ExtraTypes) and opening the activity.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Routers {
    private static final List<Mapping> mappings = new ArrayList<>();
    private static boolean initialized;

    private static class Mapping {
        final String format;
        final Class<?> target;
        final ExtraTypes extraTypes;

        Mapping(String format, Class<?> target, ExtraTypes extraTypes) {
            this.format = format;
            this.target = target;
            this.extraTypes = extraTypes == null ? new ExtraTypes() : extraTypes;
        }
    }

    public static synchronized void map(String format, Class<?> target, Object invoker, ExtraTypes extraTypes) {
        mappings.add(new Mapping(format, target, extraTypes));
    }

    private static synchronized void init() {
        if (!initialized) {
            initialized = true;
            // The app's generated RouterInit is looked up at run time, so this builds without the app's tables.
            try {
                Class.forName("com.github.mzule.activityrouter.router.RouterInit").getMethod("init").invoke(null);
            } catch (ReflectiveOperationException e) {
                // No tables in this build: no route matches.
            }
        }
    }

    /** The Intent a url opens, or null when no route matches. */
    public static Intent resolve(Context context, String url) {
        init();
        if (context == null || url == null || url.isEmpty()) {
            return null;
        }
        Mapping best = null;
        Bundle bestExtras = null;
        int bestPlaceholders = Integer.MAX_VALUE;
        Uri uri = Uri.parse(url);
        synchronized (Routers.class) {
            for (Mapping mapping : mappings) {
                Bundle extras = new Bundle();
                int placeholders = match(mapping, url, uri, extras);
                if (placeholders >= 0 && placeholders < bestPlaceholders) {
                    best = mapping;
                    bestExtras = extras;
                    bestPlaceholders = placeholders;
                }
            }
        }
        if (best == null) {
            return null;
        }
        for (String name : uri.isHierarchical() ? uri.getQueryParameterNames() : new ArrayList<String>()) {
            put(bestExtras, best.extraTypes, name, uri.getQueryParameter(name));
        }
        Intent intent = new Intent(context, best.target);
        intent.putExtras(bestExtras);
        return intent;
    }

    /**
     * Opens url with the caller's extras merged over the route's; for a result when requestCode >= 0 and the
     * context is an Activity. Returns false when no route matches.
     */
    public static boolean open(Context context, String url, Bundle extras, int requestCode) {
        Intent intent = resolve(context, url);
        if (intent == null) {
            return false;
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return true;
    }

    /** -1 when mapping does not match, else the number of placeholders used (extras filled in). */
    private static int match(Mapping mapping, String url, Uri uri, Bundle extras) {
        String format = mapping.format;
        if (!format.contains("://")) {
            // a route name: the url without its query and fragment
            String name = url.split("[?#]", 2)[0];
            return !url.contains("://") && name.equals(format) ? 0 : -1;
        }
        Uri pattern = Uri.parse(format);
        if (!uri.isHierarchical() || !eq(pattern.getScheme(), uri.getScheme())
                || !pattern.getHost().equalsIgnoreCase(String.valueOf(uri.getHost()))
                || (pattern.getFragment() != null && !pattern.getFragment().equals(uri.getFragment()))) {
            return -1;
        }
        List<String> want = pattern.getPathSegments();
        List<String> got = uri.getPathSegments();
        if (want.size() != got.size()) {
            return -1;
        }
        int placeholders = 0;
        for (int i = 0; i < want.size(); i++) {
            String segment = want.get(i);
            if (segment.startsWith(":")) {
                put(extras, mapping.extraTypes, segment.substring(1), got.get(i));
                placeholders++;
            } else if (!segment.equals(got.get(i))) {
                return -1;
            }
        }
        return placeholders;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private static void put(Bundle extras, ExtraTypes types, String name, String value) {
        String key = types.transfer(name);
        try {
            switch (types.getType(name)) {
                case ExtraTypes.INT:
                    extras.putInt(key, Integer.parseInt(value));
                    return;
                case ExtraTypes.BOOL:
                    extras.putBoolean(key, Boolean.parseBoolean(value));
                    return;
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            // not a number: kept as the text it came as
        }
        extras.putString(key, value);
    }
}
