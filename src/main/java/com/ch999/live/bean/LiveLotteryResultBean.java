/*
 * Plain data holder for one lottery draw result: win flag, prize name and image, and a chance
 * count.
 */
package com.ch999.live.bean;

/**
 * Outcome of a lottery draw.
 */
public class LiveLotteryResultBean {

    private boolean win;
    private String prizeName;
    private String prizeImage;
    /**
     * chance is a primitive int held with the draw outcome; it defaults to 0 when never set.
     */
    private int chance;

    public boolean isWin() { return win; }
    public void setWin(boolean win) { this.win = win; }
    public String getPrizeName() { return prizeName; }
    public void setPrizeName(String prizeName) { this.prizeName = prizeName; }
    public String getPrizeImage() { return prizeImage; }
    public void setPrizeImage(String prizeImage) { this.prizeImage = prizeImage; }
    public int getChance() { return chance; }
    public void setChance(int chance) { this.chance = chance; }
}
