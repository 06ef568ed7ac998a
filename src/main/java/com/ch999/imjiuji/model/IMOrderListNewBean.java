/*
 * Carries one page of orders as it arrives: the inherited tabs, the order types, the page's orders
 * and a page count. Each order nests its products, so one order can show several names and images.
 * No field has a setter or is set by a constructor, so values can only be filled by reflection,
 * such as a JSON parser.
 */
package com.ch999.imjiuji.model;

import java.util.List;

/**
 * One page of the user's orders with the tabs and the order types they belong to.
 */
public class IMOrderListNewBean extends IMTabbedListBean {
    private List<TypesBean> types;
    private List<OrderDataBean> orderData;
    /**
     * Total number of pages, as opposed to the number of the page held here.
     */
    private int totalPage;

    public List<TypesBean> getTypes() {
        return types;
    }

    public List<OrderDataBean> getOrderData() {
        return orderData;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class TypesBean {
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }

    public static class OrderDataBean {
        private int id;
        private String url;
        private String orderDynamicUrl;
        /**
         * Text here, while IMOrderDataBean holds pay as a double, so copying an order into a
         * cached card needs a parse.
         */
        private String pay;
        private String subDate;
        /**
         * Every product of the order, in the order they came.
         */
        private List<ProductsBean> products;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getOrderDynamicUrl() {
            return orderDynamicUrl;
        }

        public String getPay() {
            return pay;
        }

        public String getSubDate() {
            return subDate;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }
    }

    public static class ProductsBean {
        private String img;
        private String productName;

        public String getImg() {
            return img;
        }

        public String getProductName() {
            return productName;
        }
    }
}
