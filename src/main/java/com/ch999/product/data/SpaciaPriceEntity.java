/*
 * Holds one product's special-price response. It carries price figures kept as strings, image
 * links, trade-in and hint tags, and member and limited-purchase data, each with a plain getter
 * and setter. checkIsSpecialPrice is the only derived value, combining the special flag with the
 * parsed price. getLimitBuyText is the only getter that alters its field, mapping null or empty to
 * an empty string.
 */
package com.ch999.product.data;

import android.text.TextUtils;

import com.ch999.jiujibase.data.HintTag;
import com.ch999.jiujibase.util.JiujiTools;

import java.util.List;

/**
 * Description: getSpecialPrice
 */

public class SpaciaPriceEntity {

    private String ppid;
    /**
     * Prices are held as text; within this class only specialPrice is turned into a number, inside
     * checkIsSpecialPrice.
     */
    private String areaPrice;
    private boolean isSetSpecial;
    private String specialPrice;
    private String description;
    private String img;
    private String listImg;
    private String imgForPriceBg;
    private HintTag tradeIn;
    private List<HintTag> hintTags;
    private String limitBuyPrice;
    private String memberPrice;
    private String limitBuyText;

    /**
     * True only when the flag is set and the price parses to more than zero. A set flag with a
     * price that parses to 0 still returns false, and so does a price of 199 with the flag
     * cleared.
     */
    public boolean checkIsSpecialPrice() {
        // special price is set and greater than zero
        return isIsSetSpecial() && JiujiTools.parseToDouble(getSpecialPrice()) > 0;
    }

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public String getAreaPrice() {
        return areaPrice;
    }

    public void setAreaPrice(String areaPrice) {
        this.areaPrice = areaPrice;
    }

    public boolean isIsSetSpecial() {
        return isSetSpecial;
    }

    public void setIsSetSpecial(boolean isSetSpecial) {
        this.isSetSpecial = isSetSpecial;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public String getImgForPriceBg() {
        return imgForPriceBg;
    }

    public void setImgForPriceBg(String imgForPriceBg) {
        this.imgForPriceBg = imgForPriceBg;
    }

    public HintTag getTradeIn() {
        return tradeIn;
    }

    public void setTradeIn(HintTag tradeIn) {
        this.tradeIn = tradeIn;
    }

    public List<HintTag> getHintTags() {
        return hintTags;
    }

    public void setHintTags(List<HintTag> hintTags) {
        this.hintTags = hintTags;
    }

    public String getLimitBuyPrice() {
        return limitBuyPrice;
    }

    public void setLimitBuyPrice(String limitBuyPrice) {
        this.limitBuyPrice = limitBuyPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    /**
     * Callers can display or append this without a null check, because a missing text yields an
     * empty string. The other getters return their fields as stored, which may be null.
     */
    public String getLimitBuyText() {
        return TextUtils.isEmpty(limitBuyText) ? "":limitBuyText;
    }

    public void setLimitBuyText(String limitBuyText) {
        this.limitBuyText = limitBuyText;
    }

}
