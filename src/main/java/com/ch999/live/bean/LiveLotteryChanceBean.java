/*
 * Plain data holder for lottery chances: an int count, 0 by default, plus batch and type strings,
 * with no checks.
 */
package com.ch999.live.bean;

/**
 * Lottery chances the user has left.
 */
public class LiveLotteryChanceBean {

    private int chance;
    private String batch;
    private String type;

    public int getChance() { return chance; }
    public void setChance(int chance) { this.chance = chance; }
    public String getBatch() { return batch; }
    public void setBatch(String batch) { this.batch = batch; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
