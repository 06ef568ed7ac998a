/*
 * Holds what the recharge screen needs for one number. That covers the selectable amounts, a
 * text-and-link pair for the user's past recharges, and the number's phone, province and operator
 * as strings. Absent lists and objects stay null.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * Answer of recharge/getRechargeList/v1: amounts for a number, its carrier and the history link.
 */
public class RechargeListEntity {
    private List<RechargeListBean> rechargeList;
    private MyHistoryBean myHistory;
    private String phone;
    private String province;
    private String operator;

    public List<RechargeListBean> getRechargeList() { return rechargeList; }
    public void setRechargeList(List<RechargeListBean> rechargeList) { this.rechargeList = rechargeList; }
    public MyHistoryBean getMyHistory() { return myHistory; }
    public void setMyHistory(MyHistoryBean myHistory) { this.myHistory = myHistory; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getOperator() { return operator; }
    public void setOperator(String operator) { this.operator = operator; }

    /**
     * RechargeListBean keeps label and value as separate strings, so the text shown and the amount
     * string can differ. select defaults to false.
     */
    public static class RechargeListBean {
        private String label;
        private String value;
        private boolean select;

        public String getLabel() { return label; }
        public void setLabel(String label) { this.label = label; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public boolean getSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
    }

    /**
     * MyHistoryBean is the text and link pair for the history entry.
     */
    public static class MyHistoryBean {
        private String text;
        private String link;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
