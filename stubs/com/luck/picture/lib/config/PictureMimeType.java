// Stand-in for PictureSelector v2 PictureMimeType: which kind of media the gallery offers.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** MIME filter handed to the system picker for a chooseMode. */
    public static String toFilter(int chooseMode) {
        return chooseMode == ofVideo() ? "video/*" : "image/*";
    }
}
