/*
 * Holds nothing itself; it only contains two image beans, each built directly from a JSONObject.
 */
package com.ch999.jiujibase.model;

import org.json.JSONObject;

/**
 * Theme images sent by the server; a missing JSON object gives empty image urls.
 */
public class AppThemeBean {

    public static class HeadImageBean {
        private final String up;
        private final String down;

        public HeadImageBean(JSONObject json) {
            // optString returns "" for an absent key. For example, {"up":"a"} gives up = "a" and
            // down = "", the same empty value a null object gives.
            up = json == null ? "" : json.optString("up");
            down = json == null ? "" : json.optString("down");
        }

        public String getUp() { return up; }
        public String getDown() { return down; }
    }

    public static class MemberHeadBean {
        private final String small;
        private final String big;

        public MemberHeadBean(JSONObject json) {
            // Follows the same rule as HeadImageBean: a null object or an absent key leaves the
            // url as "".
            small = json == null ? "" : json.optString("small");
            big = json == null ? "" : json.optString("big");
        }

        public String getSmall() { return small; }
        public String getBig() { return big; }
    }
}
