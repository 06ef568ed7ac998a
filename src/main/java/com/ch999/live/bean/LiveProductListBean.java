/*
 * Plain data holder for a product list, a total plus a list of Product entries, with getters and
 * setters only.
 */
package com.ch999.live.bean;

/**
 * Products shown in a live room.
 */
public class LiveProductListBean {

    /**
     * total is a separate int and is not derived from the list's size, so the two may differ.
     */
    private int total;
    /**
     * list stays null until it is set, so callers must handle null as well as an empty list.
     */
    private java.util.List<Product> list;

    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public java.util.List<Product> getList() { return list; }
    public void setList(java.util.List<Product> list) { this.list = list; }

    /**
     * One product entry: ppid as an int, and name, price and image path as strings, with no
     * validation.
     */
    public static class Product {
        private int ppid;
        private String name;
        private String price;
        private String imagePath;

        public int getPpid() { return ppid; }
        public void setPpid(int ppid) { this.ppid = ppid; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getImagePath() { return imagePath; }
        public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    }
}
