package com.ch999.imjiuji.model;

/**
 * Queue position of the user waiting for customer service.
 */
public class IMRankInfo {
    private int rank;
    private String tips;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
