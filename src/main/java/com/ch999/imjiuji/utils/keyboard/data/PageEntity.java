package com.ch999.imjiuji.utils.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

/**
 * One page of an emoticon set; it builds its own view.
 */
public abstract class PageEntity<T extends PageEntity> {
    protected final String uuid = UUID.randomUUID().toString();

    public String getUuid() {
        return uuid;
    }

    public abstract View instantiateItem(ViewGroup container, int position);
}
