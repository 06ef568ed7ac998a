package com.ch999.jiujibase.data;

import java.util.List;

/**
 * Stores near the user and all stores of the city.
 */
public class StoryInfoEntity {
    private List<StoreBean> nearStore;
    private List<StoreBean> allStore;

    public List<StoreBean> getNearStore() { return nearStore; }
    public void setNearStore(List<StoreBean> nearStore) { this.nearStore = nearStore; }
    public List<StoreBean> getAllStore() { return allStore; }
    public void setAllStore(List<StoreBean> allStore) { this.allStore = allStore; }
}
