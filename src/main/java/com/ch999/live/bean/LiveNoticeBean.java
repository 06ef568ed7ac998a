/*
 * Plain data holder for an announced live show, with getters and setters only and no checks.
 */
package com.ch999.live.bean;

/**
 * Announced upcoming live show.
 */
public class LiveNoticeBean {

    private int id;
    private String title;
    /**
     * startTime is kept as a String; no date parsing or ordering happens in this class.
     */
    private String startTime;
    private String cover;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
}
