/*
 * Holds one staff member's avatar, name, job and link as strings. UserPresenter passes a list of
 * these to the view's onGetServiceStaffs.
 */
package com.ch999.user.model;

/**
 * One member of the user's service staff (order/callUs/v1).
 */
public class ServiceStaffBean {
    private String avatar;
    private String name;
    private String job;
    private String link;

    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getJob() { return job; }
    public void setJob(String job) { this.job = job; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
