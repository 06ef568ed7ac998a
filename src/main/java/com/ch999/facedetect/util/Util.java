package com.ch999.facedetect.util;

import android.graphics.Bitmap;
import android.media.FaceDetector;

/**
 * Face finding on a photo with Android's FaceDetector.
 */
public class Util {
    /** Faces of at least the detector's confidence a photo must show to be accepted. */
    public static int MIN_SCORE = 1;
    public static final int MAX_FACES = 5;

    /** Number of faces found with a confidence of at least FaceDetector.Face.CONFIDENCE_THRESHOLD. */
    public static int score(Bitmap photo) {
        // FaceDetector needs an RGB_565 bitmap of even width.
        int w = photo.getWidth() & ~1;
        Bitmap bitmap = Bitmap.createScaledBitmap(photo, w, photo.getHeight(), false).copy(Bitmap.Config.RGB_565, false);
        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        int found = new FaceDetector(w, bitmap.getHeight(), MAX_FACES).findFaces(bitmap, faces);
        int score = 0;
        for (int i = 0; i < found; i++) {
            if (faces[i].confidence() >= FaceDetector.Face.CONFIDENCE_THRESHOLD) score++;
        }
        return score;
    }
}
