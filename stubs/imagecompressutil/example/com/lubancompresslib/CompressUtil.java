// Stands in for the maker's lubancompresslib CompressUtil: scales and re-encodes an image Uri into a JPEG file.
package imagecompressutil.example.com.lubancompresslib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CompressUtil {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private final Context context;
    private Uri uri;
    private boolean needCompress = true;
    private ProcessListener listener;

    public CompressUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    private static File dir(Context context) {
        return new File(context.getCacheDir(), "compress");
    }

    /** Deletes every file made by earlier compressions. */
    public static void clearFile() {
        File[] files = dir(Utils.getApp()).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    public CompressUtil withUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public CompressUtil needCompress(boolean needCompress) {
        this.needCompress = needCompress;
        return this;
    }

    public void setProcessListener(ProcessListener listener) {
        this.listener = listener;
    }

    /** Works off the main thread; the listener hears on the main looper. */
    public void excute() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (!needCompress) {
            main.post(() -> {
                if (listener != null) {
                    listener.success(uri);
                }
            });
            return;
        }
        new Thread(() -> {
            try {
                final Uri result = Uri.fromFile(compress());
                main.post(() -> {
                    if (listener != null) {
                        listener.success(result);
                    }
                });
            } catch (IOException | RuntimeException e) {
                final String msg = "图片压缩失败";
                main.post(() -> {
                    if (listener != null) {
                        listener.error(msg);
                    }
                });
            }
        }, "compress").start();
    }

    private File compress() throws IOException {
        if (uri == null) {
            throw new IOException("no image");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image");
        }
        File dir = dir(context);
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
