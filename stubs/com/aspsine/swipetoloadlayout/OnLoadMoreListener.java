// Stand-in for SwipeToLoadLayout OnLoadMoreListener.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
