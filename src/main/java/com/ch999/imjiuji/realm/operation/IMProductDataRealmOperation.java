/*
 * Caches product cards in the "product" store of IMLocalStore, keyed by ppid with no second key.
 */
package com.ch999.imjiuji.realm.operation;

import com.ch999.imjiuji.realm.object.IMProductDataBean;

import java.util.List;

/**
 * Product cards, keyed by ppid.
 */
public class IMProductDataRealmOperation {
    private static final String STORE = "product";
    private static final IMProductDataRealmOperation INSTANCE = new IMProductDataRealmOperation();

    public static IMProductDataRealmOperation getInstance() {
        return INSTANCE;
    }

    public void insertOrUpdate(List<IMProductDataBean> list) {
        for (IMProductDataBean bean : list) {
            // Because ppid is the key, two cards in the list with equal ppid leave only the later
            // one.
            IMLocalStore.put(STORE, String.valueOf(bean.getPpid()), null, bean);
        }
    }

    public IMProductDataBean get(int ppid) {
        // Returns null when no card with that ppid is cached.
        return IMLocalStore.get(STORE, "k", String.valueOf(ppid), IMProductDataBean.class);
    }
}
