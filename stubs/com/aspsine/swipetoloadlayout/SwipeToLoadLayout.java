// Stand-in for Aspsine SwipeToLoadLayout: pull the target down to refresh, up at its end to load more; optional header/footer children.
package com.aspsine.swipetoloadlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private final int touchSlop;
    private final int triggerDistance;
    private View header, target, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled = true;
    private boolean refreshing, loadingMore;
    private int offset;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int headerId = idOf("swipe_refresh_header"), targetId = idOf("swipe_target"), footerId = idOf("swipe_load_more_footer");
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id != NO_ID && id == headerId) header = child;
            else if (id != NO_ID && id == footerId) footer = child;
            else if (id != NO_ID && id == targetId) target = child;
        }
        // Unlike the library, which takes the target only from the swipe_target id and throws
        // IllegalStateException for more than three children, this stub accepts any child count.
        // It also falls back to the first child that is neither header nor footer.
        for (int i = 0; target == null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) target = child;
        }
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int wSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (target != null) target.measure(wSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        if (header != null) measureChild(header, wSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        if (footer != null) measureChild(footer, wSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        if (target != null) target.layout(0, offset, width, offset + height);
        if (header != null) header.layout(0, offset - header.getMeasuredHeight(), width, offset);
        if (footer != null) footer.layout(0, height + offset, width, height + offset + footer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = shouldStartDrag(ev.getY() - downY);
        }
        return dragging;
    }

    private boolean canRefresh() {
        return refreshEnabled && refreshListener != null && !refreshing && !loadingMore;
    }

    private boolean canLoadMore() {
        return loadMoreEnabled && loadMoreListener != null && !refreshing && !loadingMore;
    }

    private boolean shouldStartDrag(float dy) {
        if (target == null) return false;
        return dy > touchSlop && canRefresh() && !target.canScrollVertically(-1)
                || dy < -touchSlop && canLoadMore() && !target.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = shouldStartDrag(ev.getY() - downY);
                if (dragging) {
                    int o = (int) ((ev.getY() - downY) / 2);
                    if (o > 0 && !canRefresh() || o < 0 && !canLoadMore()) o = 0;
                    moveTo(Math.max(-triggerDistance * 2, Math.min(o, triggerDistance * 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= triggerDistance) setRefreshing(true);
                    else if (offset <= -triggerDistance) setLoadingMore(true);
                    else animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(int o) {
        offset = o;
        requestLayout();
    }

    private void animateTo(int to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, to);
        animator.setDuration(200);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** true shows the header and asks the listener to refresh; false hides it again. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        if (refreshing) {
            animateTo(header != null && header.getMeasuredHeight() > 0 ? header.getMeasuredHeight() : triggerDistance);
            if (refreshListener != null) refreshListener.onRefresh();
        } else {
            animateTo(0);
        }
    }

    /** true shows the footer and asks the listener for more; false hides it again. */
    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) return;
        this.loadingMore = loadingMore;
        if (loadingMore) {
            animateTo(-(footer != null && footer.getMeasuredHeight() > 0 ? footer.getMeasuredHeight() : triggerDistance));
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
        } else {
            animateTo(0);
        }
    }
}
