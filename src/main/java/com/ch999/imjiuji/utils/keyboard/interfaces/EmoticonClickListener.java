package com.ch999.imjiuji.utils.keyboard.interfaces;

/**
 * A tap on an emoticon (or, with isDelBtn, on the delete key).
 */
public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
