/*
 * Holds a named list of pages; getPageCount treats a null list as zero pages.
 */
package com.ch999.imjiuji.utils.keyboard.data;

import java.util.ArrayList;
import java.util.UUID;

/**
 * An emoticon set: its pages and the name its toolbar button shows.
 */
public class PageSetEntity<T extends PageEntity> {
    /**
     * Random per instance; the toolbar tags each set's button with it so it can find the button to
     * highlight.
     */
    protected final String uuid = UUID.randomUUID().toString();
    protected final String setName;
    protected final ArrayList<T> pageEntityList;

    public PageSetEntity(String setName, ArrayList<T> pageEntityList) {
        this.setName = setName;
        this.pageEntityList = pageEntityList;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSetName() {
        return setName;
    }

    public ArrayList<T> getPageEntityList() {
        return pageEntityList;
    }

    public int getPageCount() {
        return pageEntityList == null ? 0 : pageEntityList.size();
    }
}
