// Stand-in for PictureSelector v2 LocalMedia: one picked item, as the system picker returned it.
package com.luck.picture.lib.entity;

import android.net.Uri;

public class LocalMedia {
    private final Uri uri;
    private final String mimeType;

    public LocalMedia(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return uri.toString();
    }

    public String getMimeType() {
        return mimeType;
    }
}
