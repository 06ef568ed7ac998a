/*
 * A two-level Serializable model. The outer object holds the int stats, the message msg and a
 * nested DataBean with six account strings. Both levels are Serializable, so the whole answer can
 * go into an Intent or Bundle.
 */
package com.ch999.util;

import java.io.Serializable;

/**
 * Answer of register / account binding: the new user's login info in data.
 */
public class NewUserData implements Serializable {
    private int stats;
    private String msg;
    /**
     * Null until set, so readers check getData before reading any DataBean field.
     */
    private DataBean data;

    public int getStats() { return stats; }
    public void setStats(int stats) { this.stats = stats; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * Static nested, so it can be built and serialised without an outer instance.
     */
    public static class DataBean implements Serializable {
        private String userid;
        private String username;
        private String mobile;
        private String userface;
        private String signTicket;
        /**
         * The field is spelled Authorization with a capital while its accessors say authorization,
         * so mappers that read fields see the capitalised name and those that read accessors see
         * the lower-case one.
         */
        private String Authorization;

        public String getUserid() { return userid; }
        public void setUserid(String userid) { this.userid = userid; }
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getUserface() { return userface; }
        public void setUserface(String userface) { this.userface = userface; }
        public String getSignTicket() { return signTicket; }
        public void setSignTicket(String signTicket) { this.signTicket = signTicket; }
        public String getAuthorization() { return Authorization; }
        public void setAuthorization(String authorization) { Authorization = authorization; }
    }
}
