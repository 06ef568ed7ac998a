// Stand-in for fishwjy VideoCompressor: no real re-encode here; the source is copied to dest on a background thread, callbacks on the main thread.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoCompress {
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    private VideoCompress() {
    }

    /**
     * Returns the worker Thread, whereas the library returns its own task object for the
     * compression.
     */
    public static Thread compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        Thread worker = new Thread(() -> {
            File src = new File(srcPath);
            File dest = new File(destPath);
            long total = Math.max(src.length(), 1);
            long done = 0;
            int lastPercent = -1;
            if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        main.post(() -> listener.onProgress(percent));
                    }
                }
            } catch (IOException e) {
                dest.delete();
                main.post(listener::onFail);
                return;
            }
            main.post(listener::onSuccess);
        }, "VideoCompress");
        worker.start();
        return worker;
    }
}
