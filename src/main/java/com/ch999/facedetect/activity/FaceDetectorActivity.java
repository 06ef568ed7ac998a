/*
 * Runs without a layout of its own: onCreate opens the camera, onActivityResult checks the
 * returned photo and uploads it, and each outcome handled here ends with finish(). The upload
 * reports back through the anonymous ResultCallback, which closes the screen on success and on
 * error alike.
 */
package com.ch999.facedetect.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ch999.commonUI.UITools;
import com.ch999.facedetect.request.FaceDetectRequest;
import com.ch999.facedetect.util.Util;
import com.ch999.jiujibase.util.ResultCallback;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;

import okhttp3.Call;

/**
 * Face recognition: takes a photo with the camera, checks it shows a face (Util.MIN_SCORE) and
 * sends it to FaceDetectRequest.BASE_URL; the answer is shown, then the screen closes.
 */
public class FaceDetectorActivity extends Activity {
    /**
     * Request code passed with the capture intent in onCreate.
     */
    private static final int REQUEST_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an output location, the camera app returns a small thumbnail Bitmap in the
        // "data" extra, which onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, a missing intent or missing extras all give null, and the screen
        // then closes with no message.
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            finish();
            return;
        }
        // Util.score counts only faces at or above the detector's confidence threshold, so with
        // MIN_SCORE 1 a photo needs at least one such face.
        if (Util.score(photo) < Util.MIN_SCORE) {
            UITools.toastShowShort(this, "未检测到人脸，请重试");
            finish();
            return;
        }
        // Both answers show a toast and close the screen; onError shows the exception's own
        // message.
        FaceDetectRequest.verify(this, photo, new ResultCallback<String>(this, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int id) {
                UITools.toastShowShort(getApplicationContext(), "人脸识别成功");
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                UITools.toastShowShort(getApplicationContext(), e.getMessage());
                finish();
            }
        });
    }
}
