package com.ch999.commonUI;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Footer shown below a list while more rows load: the header's spinner with its own status text.
 */
public class DefaultRefreshFooter extends DefaultRefreshHeader {
    public DefaultRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs, "上拉加载更多");
    }
}
