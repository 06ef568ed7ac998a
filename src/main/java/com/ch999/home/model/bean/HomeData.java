/*
 * Plain bean of side icons, each with image url, title, target url and advert id; nothing is
 * parsed here, and the list is null until set.
 */
package com.ch999.home.model.bean;

import java.util.List;

/**
 * Side tab-bar icons posted to the host (bus 10029).
 */
public class HomeData {
    private List<SidebariconEntity> sidebaricon;

    public List<SidebariconEntity> getSidebaricon() { return sidebaricon; }
    public void setSidebaricon(List<SidebariconEntity> sidebaricon) { this.sidebaricon = sidebaricon; }

    /**
     * Static nested, so it can be created without a HomeData; all four fields are strings, advId
     * included.
     */
    public static class SidebariconEntity {
        private String imgurl;
        private String activitytitle;
        private String url;
        private String advId;

        public String getImgurl() { return imgurl; }
        public void setImgurl(String imgurl) { this.imgurl = imgurl; }
        public String getActivitytitle() { return activitytitle; }
        public void setActivitytitle(String activitytitle) { this.activitytitle = activitytitle; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getAdvId() { return advId; }
        public void setAdvId(String advId) { this.advId = advId; }
    }
}
