// Stand-in for SmartRefreshLayout v1 OnTwoLevelListener: true opens the second floor.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnTwoLevelListener {
    boolean onTwoLevel(RefreshLayout refreshLayout);
}
