// Stand-in for SmartRefreshLayout v1: pull-down refresh / pull-up load-more over one content view, header fixed behind it.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Moves one content view by translationY through a RefreshState machine that also tells the header
 * and any OnMultiPurposeListener of each change: a drag past the touch slop sets the pull states,
 * release picks refresh, load-more, second floor or spring-back, and finishRefresh or
 * finishLoadMore go back to None through RefreshFinish or LoadFinish. Unlike the library, no
 * footer view is found, measured apart or drawn: loading only shifts the content up by a fixed
 * 60dp, and a footer child is handled like any other child.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DEFAULT_MAX_RATE = 2.5f;
    private final int touchSlop;
    private RefreshHeader header;
    private View content;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private float dragRate = 0.5f;
    private int headerHeight;
    private final int footerHeight;
    private int offset;
    private float downY;
    private boolean dragging;
    private RefreshState state = RefreshState.None;
    private OnRefreshLoadMoreListener listener;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        footerHeight = (int) (60 * density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null && child instanceof RefreshHeader) header = (RefreshHeader) child;
            else if (content == null) content = child;
        }
        if (header != null) header.getView().setVisibility(INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerW = width - getPaddingLeft() - getPaddingRight();
        int innerH = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = Math.max(innerW - lp.leftMargin - lp.rightMargin, 0);
            int h = Math.max(innerH - lp.topMargin - lp.bottomMargin, 0);
            int wSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            int hSpec;
            if (child == content) {
                hSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            } else {
                hSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(h, lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            child.measure(wSpec, hSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin, top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (content != null) content.setTranslationY(offset);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = shouldStartDrag(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    private boolean shouldStartDrag(MotionEvent ev) {
        if (state != RefreshState.None || content == null) return false;
        float dy = ev.getY() - downY;
        if (dy > touchSlop && enableRefresh && !canScroll(content, -1, ev.getX(), ev.getY())) {
            downY += touchSlop;
            return true;
        }
        if (dy < -touchSlop && enableLoadMore && !canScroll(content, 1, ev.getX(), ev.getY())) {
            downY -= touchSlop;
            return true;
        }
        return false;
    }

    /** Whether the view, or a descendant under the point, can still scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) continue;
                float cx = x - view.getLeft() - view.getTranslationX() + group.getScrollX();
                float cy = y - view.getTop() - view.getTranslationY() + group.getScrollY();
                if (cx >= child.getLeft() && cx < child.getRight() && cy >= child.getTop() && cy < child.getBottom()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = shouldStartDrag(ev);
                    if (!dragging) return true;
                }
                int target = (int) ((ev.getY() - downY) * dragRate);
                if (target > 0 && !enableRefresh || target < 0 && !enableLoadMore) target = 0;
                target = Math.max(-footerHeight * 2, Math.min(target, maxDown()));
                moveTo(target, true);
                updateDragState();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private TwoLevelHeader twoLevel() {
        return header instanceof TwoLevelHeader && ((TwoLevelHeader) header).isEnableTwoLevel()
                ? (TwoLevelHeader) header : null;
    }

    private int maxDown() {
        TwoLevelHeader two = twoLevel();
        return (int) (headerHeight * (two != null ? two.getMaxRage() : DEFAULT_MAX_RATE));
    }

    private void updateDragState() {
        TwoLevelHeader two = twoLevel();
        if (offset > 0) {
            if (two != null && offset >= headerHeight * two.getFloorRage()) setState(RefreshState.ReleaseToTwoLevel);
            else setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (offset < 0) {
            setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void release() {
        switch (state) {
            case ReleaseToTwoLevel:
                if (((TwoLevelHeader) header).openTwoLevel(this)) {
                    setState(RefreshState.TwoLevel);
                    animateTo(getHeight(), null);
                } else {
                    animateTo(0, () -> setState(RefreshState.None));
                }
                break;
            case ReleaseToRefresh:
                startRefresh(true);
                break;
            case ReleaseToLoad:
                setState(RefreshState.Loading);
                animateTo(-footerHeight, null);
                if (listener != null) listener.onLoadMore(this);
                break;
            default:
                animateTo(0, () -> setState(RefreshState.None));
                break;
        }
    }

    private void startRefresh(boolean notify) {
        setState(RefreshState.Refreshing);
        animateTo(headerHeight, null);
        if (notify && listener != null) listener.onRefresh(this);
    }

    private void moveTo(int newOffset, boolean isDragging) {
        offset = newOffset;
        if (content != null) content.setTranslationY(offset);
        if (header != null) header.getView().setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        if (offset >= 0 && header != null && listener instanceof OnMultiPurposeListener) {
            ((OnMultiPurposeListener) listener).onHeaderMoving(header, isDragging,
                    headerHeight == 0 ? 0 : offset / (float) headerHeight, offset, headerHeight, maxDown());
        }
    }

    private void animateTo(int target, Runnable end) {
        if (animator != null) animator.cancel();
        if (offset == target) {
            if (end != null) end.run();
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) end.run();
            }
        });
        animator.start();
    }

    private void setState(RefreshState newState) {
        if (state == newState) return;
        RefreshState old = state;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (listener instanceof OnMultiPurposeListener) {
            ((OnMultiPurposeListener) listener).onStateChanged(this, old, newState);
        }
    }

    // ---- API ----

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    /** Header height in dp: the pull that triggers a refresh. */
    public SmartRefreshLayout setHeaderHeight(float dp) {
        headerHeight = (int) (dp * getResources().getDisplayMetrics().density);
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /**
     * The success flag is ignored here, so this behaves exactly like finishRefresh(0), whereas the
     * library passes the flag on to the header's onFinish so that a failed refresh can be shown.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0);
    }

    /** Ends a refresh (or an open second floor) after the delay and springs back. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state == RefreshState.Refreshing || state == RefreshState.TwoLevel) {
                setState(RefreshState.RefreshFinish);
                animateTo(0, () -> setState(RefreshState.None));
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        post(() -> {
            if (state == RefreshState.Loading) {
                setState(RefreshState.LoadFinish);
                animateTo(0, () -> setState(RefreshState.None));
            }
        });
        return this;
    }

    /**
     * After {@code delayed} ms, pulls the header open to dragRate × header height over {@code duration} ms
     * and starts a refresh (telling the listener unless animationOnly). False when it cannot start now.
     */
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (state != RefreshState.None || !enableRefresh) return false;
        postDelayed(() -> {
            if (state != RefreshState.None || !enableRefresh) return;
            setState(RefreshState.Refreshing);
            if (animator != null) animator.cancel();
            animator = ValueAnimator.ofInt(offset, (int) (headerHeight * dragRate));
            animator.setDuration(duration);
            animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue(), false));
            animator.start();
            if (!animationOnly && listener != null) listener.onRefresh(this);
        }, delayed);
        return true;
    }
}
