/*
 * Builds the two parts of the recycle floor from separate JSON objects: getFloorRecycleTradeIn
 * makes a RankVOBean and getFloorRecycleList a RecycleVOBean, each from a title and a list array
 * parsed by CommonProductBean.getList. Both return null for a null object. TradeInBean is not
 * filled here; it has setters and is the result type of HomePresenter.checkRecycleProduct.
 */
package com.ch999.home.model.bean;

import org.json.JSONObject;

import java.util.List;

/**
 * Recycle floor: rankVO (trade-in products whose price the user can check) and recycleVO (recycle
 * offers).
 */
public class RecycleFloorBean {

    /**
     * Reads the same keys as getFloorRecycleList; only the returned bean type differs.
     */
    public static RankVOBean getFloorRecycleTradeIn(JSONObject o) {
        if (o == null) return null;
        RankVOBean bean = new RankVOBean();
        bean.title = o.optString("title");
        // A missing list key passes null on to CommonProductBean.getList.
        bean.list = CommonProductBean.getList(o.optJSONArray("list"));
        return bean;
    }

    public static RecycleVOBean getFloorRecycleList(JSONObject o) {
        if (o == null) return null;
        RecycleVOBean bean = new RecycleVOBean();
        bean.title = o.optString("title");
        bean.list = CommonProductBean.getList(o.optJSONArray("list"));
        return bean;
    }

    public static class RankVOBean {
        private String title;
        private List<CommonProductBean> list;

        public String getTitle() { return title; }
        public List<CommonProductBean> getList() { return list; }

        /** Trade-in answer of floors/huishou/banner for one product. */
        public static class TradeInBean {
            private String ppid;
            private String title;
            private String price;
            private String link;

            public String getPpid() { return ppid; }
            public void setPpid(String ppid) { this.ppid = ppid; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public String getLink() { return link; }
            public void setLink(String link) { this.link = link; }
        }
    }

    public static class RecycleVOBean {
        private String title;
        private List<CommonProductBean> list;

        public String getTitle() { return title; }
        public List<CommonProductBean> getList() { return list; }
    }
}
