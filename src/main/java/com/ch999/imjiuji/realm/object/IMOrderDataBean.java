/*
 * Order card that IMOrderDataRealmOperation caches as JSON under its id, so a later save with the
 * same id replaces the earlier card.
 */
package com.ch999.imjiuji.realm.object;

/**
 * An order card; cached by id.
 */
public class IMOrderDataBean {
    private int id;
    private String img;
    private String productName;
    private String subDate;
    private String url;
    private double pay;
    /**
     * The six-argument constructor does not set this. Attach it with setOderName before saving;
     * otherwise Gson writes no value for it and it reads back as null.
     */
    private IMOrderNameBean oderName;

    public IMOrderDataBean() {
    }

    public IMOrderDataBean(int id, String img, String productName, String subDate, String url, double pay) {
        this.id = id;
        this.img = img;
        this.productName = productName;
        this.subDate = subDate;
        this.url = url;
        this.pay = pay;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getProductName() {
        return productName;
    }

    public String getSubDate() {
        return subDate;
    }

    public double getPay() {
        return pay;
    }

    public IMOrderNameBean getOderName() {
        return oderName;
    }

    public void setOderName(IMOrderNameBean oderName) {
        this.oderName = oderName;
    }
}
