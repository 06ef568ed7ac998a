/*
 * Persists outgoing media records in the "file" store of IMLocalStore. Each is keyed by id, with
 * the second key "currentUid,peerUid" so one conversation's records can be listed together. Both
 * update methods read the record, change one field and write the whole JSON back, replacing the
 * row. Both do nothing when the id is unknown.
 */
package com.ch999.imjiuji.realm.operation;

import com.ch999.imjiuji.realm.object.IMFileDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Files being sent, keyed by id (their creation time in ms).
 */
public class IMFileDataRealmOperation {
    private static final String STORE = "file";
    private static final IMFileDataRealmOperation INSTANCE = new IMFileDataRealmOperation();

    public static IMFileDataRealmOperation getInstance() {
        return INSTANCE;
    }

    /**
     * Records of this user and peer whose message has not been delivered yet (status below 4).
     */
    public List<IMFileDataBean> getCurrentConFiles(String currentUid, String peerUid) {
        List<IMFileDataBean> result = new ArrayList<>();
        // The args start with the store name, which fills the "store = ?" part that
        // IMLocalStore.query prepends, then the pair key. For example, uids "7" and "9" give
        // "7,9". Results come in rowid order.
        for (IMFileDataBean bean : IMLocalStore.query(STORE, "k2 = ?", new String[]{STORE, currentUid + "," + peerUid}, IMFileDataBean.class)) {
            // Status 4 means delivered, so only pending records are kept.
            if (bean.getStatus() < 4) result.add(bean);
        }
        return result;
    }

    public boolean insertOrUpdate(IMFileDataBean bean) {
        // Replaces any row with the same id. Returns false only when the insert fails.
        return IMLocalStore.put(STORE, String.valueOf(bean.getId()), bean.getCurrentUid() + "," + bean.getPeerUid(), bean);
    }

    public IMFileDataBean get(long id) {
        // Looks up by the primary-key column k. Returns null when no row matches.
        return IMLocalStore.get(STORE, "k", String.valueOf(id), IMFileDataBean.class);
    }

    public void updateStatus(long id, int status) {
        IMFileDataBean bean = get(id);
        if (bean == null) return;
        bean.setStatus(status);
        insertOrUpdate(bean);
    }

    public void updateCreateTime(long id, long createTime) {
        IMFileDataBean bean = get(id);
        if (bean == null) return;
        bean.setCreateTime(createTime);
        insertOrUpdate(bean);
    }

    /**
     * 0 when the record is unknown.
     */
    public long getCreateTime(long id) {
        IMFileDataBean bean = get(id);
        return bean == null ? 0 : bean.getCreateTime();
    }
}
