/*
 * Encodes the photo as JPEG at quality 80, then as Base64 without line breaks, and posts it as
 * form parameter "image" to BASE_URL plus the member face-recognition path; the answer goes to the
 * given callback.
 */
package com.ch999.facedetect.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.ch999.jiujibase.util.ResultCallback;
import com.scorpio.baselib.http.OkHttpUtils;

import java.io.ByteArrayOutputStream;

/**
 * Sends a face photo for verification of the signed-in member.
 */
public class FaceDetectRequest {
    /**
     * Read at each call, so a value assigned earlier applies to the next request.
     */
    public static String BASE_URL = "https://m.shop.example";

    public static void verify(Context context, Bitmap photo, ResultCallback<String> callback) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 80, out);
        new OkHttpUtils().post().url(BASE_URL + "/web/api/member/faceRecognition/v1")
                .param("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
                .tag(context).build().execute(callback);
    }
}
