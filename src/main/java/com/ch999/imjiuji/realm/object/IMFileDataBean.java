/*
 * Describes one outgoing media file and its sending state. IMFileDataRealmOperation stores it as
 * JSON and groups records by the pair currentUid and peerUid. getCurrentConFiles keeps only
 * records whose status is below 4, so a delivered record stays stored but drops out of the
 * conversation's pending list.
 */
package com.ch999.imjiuji.realm.object;

/**
 * A picture, voice or video the user sends, kept until its message is delivered.
 * fileType: 0 picture, 1 voice, 2 video. status: 1 uploading, 2 uploaded, 3 failed, 4 delivered.
 */
public class IMFileDataBean {
    /**
     * Record key; the operation class stores it as its decimal string.
     */
    private long id;
    private String filePath;
    private String currentUid;
    private String peerUid;
    private int fileType;
    private long fsize;
    private int duration;
    private String poster;
    private int status;
    private boolean uri;
    /**
     * Not set by either constructor, so it is 0 until setCreateTime. The operation class's
     * getCreateTime also returns 0 for an unknown id, so a 0 there can mean either case.
     */
    private long createTime;

    public IMFileDataBean() {
    }

    /**
     * Leaves uri false and createTime 0.
     */
    public IMFileDataBean(long id, String filePath, String currentUid, String peerUid, int fileType, long fsize, int duration, String poster, int status) {
        this.id = id;
        this.filePath = filePath;
        this.currentUid = currentUid;
        this.peerUid = peerUid;
        this.fileType = fileType;
        this.fsize = fsize;
        this.duration = duration;
        this.poster = poster;
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCurrentUid() {
        return currentUid;
    }

    public String getPeerUid() {
        return peerUid;
    }

    public int getFileType() {
        return fileType;
    }

    public long getFsize() {
        return fsize;
    }

    public void setFsize(long fsize) {
        this.fsize = fsize;
    }

    public int getDuration() {
        return duration;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isUri() {
        return uri;
    }

    public void setUri(boolean uri) {
        this.uri = uri;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // Omits currentUid, peerUid, poster and createTime.
        return "IMFileDataBean{id=" + id + ", filePath='" + filePath + "', fileType=" + fileType + ", fsize=" + fsize
                + ", duration=" + duration + ", status=" + status + ", uri=" + uri + "}";
    }
}
