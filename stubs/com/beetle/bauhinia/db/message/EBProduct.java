// Stand-in for the GoBelieve IM SDK (customised fork): extras of a product card message.
package com.beetle.bauhinia.db.message;

public class EBProduct {
    private int ppid;
    private String productType;

    public EBProduct() {
    }

    public EBProduct(int ppid, String productType) {
        this.ppid = ppid;
        this.productType = productType;
    }

    public int getPpid() {
        return ppid;
    }

    public String getProductType() {
        return productType;
    }
}
