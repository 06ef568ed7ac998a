// Stand-in for PictureSelector v2 LocalMedia: one picked item, as the system picker returned it.
package com.luck.picture.lib.entity;

import android.net.Uri;

public class LocalMedia {
    private final Uri uri;

    public LocalMedia(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
