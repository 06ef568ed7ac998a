// Stands in for the maker's com.scorpio.mylib ACache: small key/text store in files under the app's cache dir.
package com.scorpio.mylib.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
    }

    private File file(String key) {
        return new File(dir, Uri.encode(key));
    }

    public void put(String key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        synchronized (ACache.class) {
            dir.mkdirs();
            try {
                Files.write(file(key).toPath(), String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                file(key).delete();
            }
        }
    }

    public String getAsString(String key) {
        File f = file(key);
        if (!f.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }
}
