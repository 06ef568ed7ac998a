/*
 * Product card that IMProductDataRealmOperation caches as JSON under its ppid, so two cards with
 * equal ppid share one record and the later save wins.
 */
package com.ch999.imjiuji.realm.object;

/**
 * A product card; cached by ppid.
 */
public class IMProductDataBean {
    private int uqId;
    private int ppid;
    private String productType;
    private String productName;
    private String img;
    /**
     * Price is kept as text, exactly as it came.
     */
    private String price;
    private String url;

    public int getUqId() {
        return uqId;
    }

    public int getPpid() {
        return ppid;
    }

    /**
     * Changing ppid changes the key the card is saved under on its next insertOrUpdate, and the
     * record under the old key stays.
     */
    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductName() {
        return productName;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }
}
