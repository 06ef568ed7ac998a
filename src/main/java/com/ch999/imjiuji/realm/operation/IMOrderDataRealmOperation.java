/*
 * Caches order cards in the "order" store of IMLocalStore, keyed by order id with no second key.
 */
package com.ch999.imjiuji.realm.operation;

import com.ch999.imjiuji.realm.object.IMOrderDataBean;

import java.util.List;

/**
 * Order cards, keyed by order id.
 */
public class IMOrderDataRealmOperation {
    private static final String STORE = "order";
    private static final IMOrderDataRealmOperation INSTANCE = new IMOrderDataRealmOperation();

    public static IMOrderDataRealmOperation getInstance() {
        return INSTANCE;
    }

    public void insertOrUpdate(IMOrderDataBean bean) {
        // Replaces any earlier card with the same id; the result of put is not passed on.
        IMLocalStore.put(STORE, String.valueOf(bean.getId()), null, bean);
    }

    public void insertOrUpdate(List<IMOrderDataBean> list) {
        // Each card is saved as its own write, and a null list throws.
        for (IMOrderDataBean bean : list) {
            insertOrUpdate(bean);
        }
    }

    public IMOrderDataBean get(int id) {
        // Returns null when no card with that id is cached.
        return IMLocalStore.get(STORE, "k", String.valueOf(id), IMOrderDataBean.class);
    }
}
