// Stand-in for SmartRefreshLayout v1 RefreshHeader: a header view told about state changes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
