/*
 * Carries the search page's data as four independent parts. Each getter returns the stored list or
 * object itself, and each setter keeps the reference it is given; any part not set stays null.
 */
package com.ch999.product.data;

import java.util.ArrayList;

/**
 * Search page data: the user's history, hot keys, keys that open a link and adverts.
 */
public class SearchHostoryEntity {

    private ArrayList<String> history;
    /**
     * Wrapper holding only the hot-key list, so hot keys are read via
     * getSearchExtra().getHotSearch().
     */
    private SearchExtraBean searchExtra;
    private ArrayList<UrlSearchesBean> urlSearches;
    private ArrayList<AdvertiseBean> advertise;

    public ArrayList<String> getHistory() { return history; }
    public void setHistory(ArrayList<String> history) { this.history = history; }
    public SearchExtraBean getSearchExtra() { return searchExtra; }
    public void setSearchExtra(SearchExtraBean searchExtra) { this.searchExtra = searchExtra; }
    public ArrayList<UrlSearchesBean> getUrlSearches() { return urlSearches; }
    public void setUrlSearches(ArrayList<UrlSearchesBean> urlSearches) { this.urlSearches = urlSearches; }
    public ArrayList<AdvertiseBean> getAdvertise() { return advertise; }
    public void setAdvertise(ArrayList<AdvertiseBean> advertise) { this.advertise = advertise; }

    public static class SearchExtraBean {
        private ArrayList<String> hotSearch;

        public ArrayList<String> getHotSearch() { return hotSearch; }
        public void setHotSearch(ArrayList<String> hotSearch) { this.hotSearch = hotSearch; }
    }

    /**
     * Pairs a search key with the URL it opens; the two are stored independently, with no check
     * that both are set.
     */
    public static class UrlSearchesBean {
        private String keyword;
        private String url;

        public String getKeyword() { return keyword; }
        public void setKeyword(String keyword) { this.keyword = keyword; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }

    /**
     * An advert with an image path and the link it leads to.
     */
    public static class AdvertiseBean {
        private String imagePath;
        private String link;

        public String getImagePath() { return imagePath; }
        public void setImagePath(String imagePath) { this.imagePath = imagePath; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
