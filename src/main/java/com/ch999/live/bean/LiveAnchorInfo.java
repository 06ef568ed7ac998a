/*
 * Plain holder of one anchor entry: ids, name, avatar, room, status, cover and play URL, with
 * getters and setters only and no validation. Unset object fields stay null and int fields stay 0.
 */
package com.ch999.live.bean;

/**
 * Anchor entry of the sliding live list.
 */
public class LiveAnchorInfo {

    private int staffId;
    private String name;
    private String avatar;
    private String roomId;
    /**
     * status is stored as a raw int; nothing here maps it to a meaning.
     */
    private int status;
    private String cover;
    private String playUrl;

    public int getStaffId() { return staffId; }
    public void setStaffId(int staffId) { this.staffId = staffId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getPlayUrl() { return playUrl; }
    public void setPlayUrl(String playUrl) { this.playUrl = playUrl; }
}
