// Stand-in for SmartRefreshLayout v1 RefreshState.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library's RefreshState has more constants, such as canceled and released states, which this
 * enum lacks.
 */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, ReleaseToTwoLevel, TwoLevel, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
