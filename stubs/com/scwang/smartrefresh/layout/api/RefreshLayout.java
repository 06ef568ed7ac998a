// Stand-in for SmartRefreshLayout v1 RefreshLayout: what a listener may do with the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    ViewGroup getLayout();
}
