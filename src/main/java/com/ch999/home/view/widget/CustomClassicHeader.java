package com.ch999.home.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The home page's pull header: the classic state line, in white over the themed top image; its
 * release text is set by the home page (second floor or plain refresh).
 */
public class CustomClassicHeader extends ClassicsHeader {

    public CustomClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleText.setTextColor(Color.WHITE);
        mTitleText.setTextSize(12);
    }
}
