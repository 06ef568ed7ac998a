package com.ch999.imjiuji.model;

/**
 * Action types handed to EmoticonClickListener.onEmoticonClick.
 */
public class Constants {
    public static final int EMOTICON_CLICK_TEXT = 1;
    public static final int EMOTICON_CLICK_BIGIMAGE = 2;
}
