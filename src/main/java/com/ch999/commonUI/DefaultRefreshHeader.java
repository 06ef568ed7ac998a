package com.ch999.commonUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header shown above a list while it is pulled and refreshed: a spinner and a status text.
 */
public class DefaultRefreshHeader extends LinearLayout {
    private final TextView text;

    public DefaultRefreshHeader(Context context) {
        this(context, null);
    }

    public DefaultRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = UITools.dip2px(context, 12);
        setPadding(pad, pad, pad, pad);
        ProgressBar bar = new ProgressBar(context);
        addView(bar, new LayoutParams(UITools.dip2px(context, 20), UITools.dip2px(context, 20)));
        text = new TextView(context);
        text.setText("下拉刷新");
        addView(text);
    }

    /** Shows whether the list is refreshing now. */
    public void setRefreshing(boolean refreshing) {
        text.setText(refreshing ? "正在刷新..." : "下拉刷新");
    }
}
