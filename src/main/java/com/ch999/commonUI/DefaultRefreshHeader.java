/*
 * Builds a centered horizontal row with a small spinner and a hint text in code; the footer
 * subclass reuses it with its own hint.
 */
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
    public DefaultRefreshHeader(Context context, AttributeSet attrs) {
        // Uses the header's default hint text.
        this(context, attrs, "下拉刷新");
    }

    /**
     * Package-private so the footer in this package can pass its own hint.
     */
    DefaultRefreshHeader(Context context, AttributeSet attrs, String hint) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 12dp padding on all sides, for example 36 px at density 3.
        int pad = UITools.dip2px(context, 12);
        setPadding(pad, pad, pad, pad);
        ProgressBar bar = new ProgressBar(context);
        // Spinner is 20dp square, for example 40 px at density 2 (20 × 2 + 0.5 truncates to 40).
        addView(bar, new LayoutParams(UITools.dip2px(context, 20), UITools.dip2px(context, 20)));
        TextView text = new TextView(context);
        text.setText(hint);
        addView(text);
    }
}
