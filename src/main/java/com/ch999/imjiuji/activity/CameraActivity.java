/*
 * Hosts the system video-capture screen: onCreate launches it once with a length limit, and
 * onActivityResult turns its answer into this activity's result and then finishes. Only a
 * successful capture that returns a Uri yields RESULT_VIDEO; anything else returns
 * RESULT_CANCELED.
 */
package com.ch999.imjiuji.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Records a short video with the system camera and hands it back with result code 101: extras
 * "videoPath" (content Uri), "isUri" (true), "imagePath" (none; the chat grabs the poster frame)
 * and "duration" in seconds.
 */
public class CameraActivity extends Activity {
    private static final int REQUEST_VIDEO = 1;
    public static final int RESULT_VIDEO = 101;
    private static final int MAX_SECONDS = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity is already waiting for the camera's answer, so launching again
        // would open a second capture.
        if (savedInstanceState != null) return;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS);
        // Quality 1 asks the camera for high quality; 0 would mean low.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        // A wrong request code, a cancelled capture or a missing Uri each give RESULT_CANCELED.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && uri != null) {
            Intent result = new Intent();
            result.putExtra("videoPath", uri.toString());
            result.putExtra("imagePath", "");
            result.putExtra("duration", durationSeconds(uri));
            result.putExtra("isUri", true);
            // Callers must test for 101, since RESULT_OK is not used for success here.
            setResult(RESULT_VIDEO, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private int durationSeconds(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, uri);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Milliseconds rounded to the nearest second, e.g. 14,600 becomes 15 and 14,400
            // becomes 14; a missing value gives 0.
            return ms == null ? 0 : (int) Math.round(Long.parseLong(ms) / 1000.0);
        } catch (RuntimeException e) {
            // An unreadable Uri or a non-numeric value gives 0 instead of failing the result.
            return 0;
        } finally {
            try {
                // Released in every case; an error while releasing is ignored so it cannot replace
                // the duration.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
