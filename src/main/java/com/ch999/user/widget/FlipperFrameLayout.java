package com.ch999.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that shows one child at a time and flips to the next child on each tap.
 */
public class FlipperFrameLayout extends FrameLayout {

    private int current;

    public FlipperFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showNext());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(getChildCount() - 1 == current ? VISIBLE : GONE);
    }

    private void showNext() {
        int n = getChildCount();
        if (n == 0) {
            return;
        }
        current = (current + 1) % n;
        for (int i = 0; i < n; i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
        }
    }
}
