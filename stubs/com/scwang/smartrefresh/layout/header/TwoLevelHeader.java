// Stand-in for SmartRefreshLayout v1 TwoLevelHeader: a header frame that can hand a long pull to a "second floor".
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnTwoLevelListener;

public class TwoLevelHeader extends FrameLayout implements RefreshHeader {
    private boolean enableTwoLevel = true;
    private float floorRate = 1.9f;
    private float maxRate = 2.5f;
    private OnTwoLevelListener twoLevelListener;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enable) {
        enableTwoLevel = enable;
        return this;
    }

    public boolean isEnableTwoLevel() {
        return enableTwoLevel;
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        twoLevelListener = listener;
        return this;
    }

    /** Pull (as a multiple of the header height) past which a release goes to the second floor. */
    public TwoLevelHeader setFloorRage(float rate) {
        floorRate = rate;
        return this;
    }

    /** Furthest pull, as a multiple of the header height. */
    public TwoLevelHeader setMaxRage(float rate) {
        maxRate = rate;
        return this;
    }

    public float getFloorRage() {
        return floorRate;
    }

    public float getMaxRage() {
        return maxRate;
    }

    /** Called on a release past the floor: true keeps the second floor open. */
    public boolean openTwoLevel(RefreshLayout layout) {
        return twoLevelListener != null && twoLevelListener.onTwoLevel(layout);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                ((RefreshHeader) getChildAt(i)).onStateChanged(layout, oldState, newState);
            }
        }
    }
}
