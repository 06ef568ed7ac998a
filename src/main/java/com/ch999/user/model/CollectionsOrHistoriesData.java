/*
 * Holds one page of products. total and current are ints that default to 0, and records holds this
 * page's ProductBean entries, or null when unset.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * A page of collections or browsing history.
 */
public class CollectionsOrHistoriesData {
    private int total;
    private int current;
    private List<ProductBean> records;

    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getCurrent() { return current; }
    public void setCurrent(int current) { this.current = current; }
    public List<ProductBean> getRecords() { return records; }
    public void setRecords(List<ProductBean> records) { this.records = records; }
}
