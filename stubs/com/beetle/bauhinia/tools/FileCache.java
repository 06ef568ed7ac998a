// Stand-in for the GoBelieve IM SDK (customised fork): files of messages (voice, images) kept under one
// folder, named by the MD5 of their URL.
package com.beetle.bauhinia.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileCache {
    private static final FileCache instance = new FileCache();

    public static FileCache getInstance() {
        return instance;
    }

    private File dir;

    public void setDir(File dir) {
        this.dir = dir;
    }

    public String getCachedFilePath(String url) {
        return new File(dir, md5(url)).getAbsolutePath();
    }

    public boolean isCached(String url) {
        return dir != null && new File(dir, md5(url)).exists();
    }

    public void storeFile(String url, InputStream in) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, md5(url)))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
