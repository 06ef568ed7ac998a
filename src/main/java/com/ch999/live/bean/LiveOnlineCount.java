package com.ch999.live.bean;

/**
 * Online and like counts of a live room.
 */
public class LiveOnlineCount {

    private int onlineCount;
    private int likeCount;

    public int getOnlineCount() { return onlineCount; }
    public void setOnlineCount(int onlineCount) { this.onlineCount = onlineCount; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
}
