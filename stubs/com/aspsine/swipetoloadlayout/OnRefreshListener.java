// Stand-in for SwipeToLoadLayout OnRefreshListener.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
