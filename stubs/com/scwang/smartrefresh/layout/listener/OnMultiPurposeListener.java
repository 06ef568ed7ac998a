// Stand-in for SmartRefreshLayout v1 OnMultiPurposeListener: refresh/load-more plus header movement and state.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Declares only two of the library interface's extra callbacks; the footer callbacks are absent
 * here.
 */
public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
