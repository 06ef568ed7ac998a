// Stands in for the maker's com.scorpio.mylib CacheEntity: one cached text.
package com.scorpio.mylib.RxTools.cache;

public class CacheEntity {
    private final String value;

    public CacheEntity(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
