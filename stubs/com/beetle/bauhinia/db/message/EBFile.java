// Stand-in for the GoBelieve IM SDK (customised fork): extras of an image, voice or video message.
package com.beetle.bauhinia.db.message;

public class EBFile {
    private String url;
    private String coverUrl;
    private long fsize;
    private int width;
    private int height;
    private int duration;

    public EBFile() {
    }

    public EBFile(String url, String coverUrl, long fsize, int width, int height, int duration) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.fsize = fsize;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDuration() {
        return duration;
    }
}
