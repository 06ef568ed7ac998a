package com.ch999.imjiuji.realm.object;

/**
 * The type of an order (value and label of IMOrderListNewBean.TypesBean).
 */
public class IMOrderNameBean {
    private String type;
    private String label;

    public IMOrderNameBean() {
    }

    public IMOrderNameBean(String type, String label) {
        this.type = type;
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }
}
