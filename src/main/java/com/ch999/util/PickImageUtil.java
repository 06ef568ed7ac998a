/*
 * startCamera inserts an empty JPEG entry into MediaStore, keeps its uri and resolver in static
 * fields and asks a camera app to write into it. handleResult, fed from onActivityResult, returns
 * that uri on success and deletes the entry on cancel or failure. The static state holds one
 * pending photo, so only one capture can be in flight at a time.
 */
package com.ch999.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Takes a photo with the camera app into a new MediaStore image; handleResult gives its uri.
 */
public class PickImageUtil {
    /**
     * Results carrying any other request code return null and leave the pending photo untouched.
     */
    public static final int REQUEST_CAMERA = 100;
    private static Uri photoUri;
    private static ContentResolver resolver;

    public static void startCamera(Activity activity) {
        resolver = activity.getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        // Display name built from the current time in milliseconds, as IMG_<millis>.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** The photo's uri when the camera request succeeded, else null. */
    public static Uri handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK) {
            // Only a failed camera result deletes the inserted entry and clears the uri.
            if (requestCode == REQUEST_CAMERA && photoUri != null && resolver != null) {
                resolver.delete(photoUri, null, null);
                photoUri = null;
            }
            return null;
        }
        // A uri in the returned intent takes precedence; otherwise the one passed as EXTRA_OUTPUT
        // is returned.
        Uri uri = data != null && data.getData() != null ? data.getData() : photoUri;
        // Cleared so that a later failed result cannot delete a photo that was already handed out.
        photoUri = null;
        return uri;
    }
}
