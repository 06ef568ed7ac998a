package com.ch999.commonUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Footer shown below a list while more rows load: a spinner and a status text.
 */
public class DefaultRefreshFooter extends LinearLayout {
    private final TextView text;

    public DefaultRefreshFooter(Context context) {
        this(context, null);
    }

    public DefaultRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = UITools.dip2px(context, 12);
        setPadding(pad, pad, pad, pad);
        ProgressBar bar = new ProgressBar(context);
        addView(bar, new LayoutParams(UITools.dip2px(context, 20), UITools.dip2px(context, 20)));
        text = new TextView(context);
        text.setText("上拉加载更多");
        addView(text);
    }

    /** Shows whether more rows are loading now. */
    public void setLoadingMore(boolean loading) {
        text.setText(loading ? "正在加载..." : "上拉加载更多");
    }
}
