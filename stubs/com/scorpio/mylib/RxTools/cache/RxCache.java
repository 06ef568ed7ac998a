// Stands in for the maker's com.scorpio.mylib RxCache: a file cache of texts under the app's cache dir.
package com.scorpio.mylib.RxTools.cache;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RxCache {
    private final File dir;

    private RxCache(File dir) {
        this.dir = dir;
    }

    public static RxCache get(Context context) {
        return new RxCache(new File(context.getApplicationContext().getCacheDir(), "RxCache"));
    }

    private File file(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Strings are stored as they are, other values as JSON. */
    public void put(String key, Object value) {
        if (key == null || value == null) {
            return;
        }
        String text = value instanceof String ? (String) value : new Gson().toJson(value);
        synchronized (RxCache.class) {
            dir.mkdirs();
            try {
                Files.write(file(key).toPath(), text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                file(key).delete();
            }
        }
    }

    public CacheEntity getCache(String key) {
        File f = key == null ? null : file(key);
        if (f == null || !f.isFile()) {
            return null;
        }
        synchronized (RxCache.class) {
            try {
                return new CacheEntity(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                return null;
            }
        }
    }
}
