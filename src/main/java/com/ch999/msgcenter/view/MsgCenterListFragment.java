/*
 * Shows paged message items in a RecyclerView wrapped by a LoadingLayout and a SmartRefreshLayout,
 * and reports pull gestures and scrolling to its MsgCenterListCallback. Because isRefreshFromTop
 * stays false, the directions are swapped: the top pull asks for the next page and the bottom pull
 * asks for a reload, and finishLoadmore and finishRefresh stop the matching indicator. The owner
 * pushes pages with setMsgDetailDataList or addMsgDetailDataList and switches paging with
 * setLoadMoreEnable. A scroll listener sums dy and slides a back-to-top button in or out when that
 * sum crosses twice the screen height.
 */
package com.ch999.msgcenter.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.UITools;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.msgcenter.R;
import com.ch999.msgcenter.adapter.MixtureMessageAdapter;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.otto.Subscribe;

import java.util.List;

public class MsgCenterListFragment extends BaseFragment {


    /**
     * Inflated only once; a recreated view reuses it, and onViewCreated then runs findView and
     * setUp again on it.
     */
    private View mRootView;
    //混合消息列表
    private RecyclerView mixtureRecyclerView;
    //混合消息Adapter
    private MixtureMessageAdapter mixtureMessageAdapter;
    //LoadingLayout空布局
    private LoadingLayout mLoadingLayout;
    //刷新上下拉控件
    private SmartRefreshLayout refreshLayout;
    //回到顶部按钮
    private ImageView goTopBtn;

    //回到顶部按钮的位移距离
    private int offSet = 0;
    //列表累计滚动距离
    private int scrollY = 0;
    //回到顶部的按钮是否可见
    private boolean toTopButtonIsVisible = false;
    //显示按钮的阈值
    private int HIDE_THRESHOLD = 900;
    //刷新方向
    private boolean isRefreshFromTop = false;

    //滚动刷新的回调
    private MsgCenterListCallback centerListCallback;
    //延迟关闭分页加载的任务
    private Runnable disablePagingTask;
    //列表滚动监听
    private RecyclerView.OnScrollListener scrollListener;

    public void setCenterListCallback(MsgCenterListCallback centerListCallback) {
        this.centerListCallback = centerListCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fragment_msgcenterlist, container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView();
        setUp();
    }


    @Override
    public void findView() {
        //初始化各布局
        mixtureRecyclerView = mRootView.findViewById(R.id.msg_mixture_recycler_view);
        mLoadingLayout = mRootView.findViewById(R.id.loading_layout);
        refreshLayout = mRootView.findViewById(R.id.swipe_load_layout);
        // Prepares the loading layout before any page chooses a display layer.
        mLoadingLayout.prepare();


        goTopBtn = mRootView.findViewById(R.id.msg_go_top_btn);
        // Scrolls smoothly to the first item.
        goTopBtn.setOnClickListener(v -> {
            scrollToPosition(0, true);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time the fragment stops, a REFRESH_CONVERSATION_LIST event is posted on the bus.
        BusProvider.getInstance().post(new BusEvent(BusAction.REFRESH_CONVERSATION_LIST));
    }

    @Override
    public void setUp() {
        //注册BUS事件注册
        BusProvider.getInstance().register(this);
        //转换dp单位
        offSet = UITools.dip2px(context, 50);
        // Reset first, so repeated setUp calls do not add the screen height twice.
        HIDE_THRESHOLD = 0;
        HIDE_THRESHOLD += context.getResources().getDisplayMetrics().heightPixels * 2;

        //重新状态数据记录
        toTopButtonIsVisible = false;
        // The sum and button flag restart with the listener that setUp installs.
        scrollY = 0;
        //初始化各控件的配置
        initRefreshRule();
        // initScrollListener removes a previous listener first, so repeated setUp calls do not
        // stack scroll handling.
        initMixtureRecyclerView();
        initScrollListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    //回到顶部的按钮切换显示或隐藏的动画
    private void showGoTopBtn(boolean isShow) {
        // Showing slides up by offSet and makes the button visible; hiding slides down by offSet
        // plus the button width (150 + 120 = 270 px) and leaves visibility unchanged.
        if (isShow) {
            ViewCompat.animate(goTopBtn).translationY(-offSet)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator(1.0f))
                    .start();
            goTopBtn.setVisibility(View.VISIBLE);

        } else {
            ViewCompat.animate(goTopBtn) // 隐藏动画
                    .translationY(offSet + goTopBtn.getWidth())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator(1.0f))
                    .start();
        }
    }

    //初始化列表与适配器
    private void initMixtureRecyclerView() {
        //初始化适配器
        mixtureMessageAdapter = new MixtureMessageAdapter(context, isRefreshFromTop);
        //设置适配器
        mixtureRecyclerView.setAdapter(mixtureMessageAdapter);
    }

    //初始化加载更多控件
    private void initRefreshRule() {
        //禁用默认方向的刷新功能
        refreshLayout.setEnableLoadMore(isRefreshFromTop);
        // Both pull directions start disabled; setLoadMoreEnable turns the paging one on once more
        // pages exist.
        refreshLayout.setEnableRefresh(isRefreshFromTop);
        // With isRefreshFromTop false, the bottom pull calls callbackRefresh and the top pull
        // calls callbackLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (centerListCallback != null) {
                    if (isRefreshFromTop) {
                        centerListCallback.callbackLoadMore();
                    } else {
                        centerListCallback.callbackRefresh();
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (centerListCallback != null) {
                    if (isRefreshFromTop) {
                        centerListCallback.callbackRefresh();
                    } else {
                        centerListCallback.callbackLoadMore();
                    }
                }
            }
        });
    }

    //检测是否能触发分页加载
    public void setLoadMoreEnable(boolean isLoadmore) {
        // Cancels a pending disable, so enabling shortly after a disable is not undone 1100 ms
        // later.
        refreshLayout.removeCallbacks(disablePagingTask);
        //如果可以刷新
        if (isLoadmore) {
            //开启分页加载方向
            if (isRefreshFromTop) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableRefresh(true);
            }
        } else {
            //延迟关闭分页加载方向
            disablePagingTask = () -> {
                //暂时关闭上下拉状态
                if (isRefreshFromTop) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
            };
            // The direction is switched off 1100 ms later, not at once; the finishLoadmore that
            // loadMoreEnable calls just before still acts on an enabled direction.
            refreshLayout.postDelayed(disablePagingTask, 1100);
        }
    }

    //加载完毕
    public void finishLoadmore() {
        // Ends the paging indicator, which here is the top refresh header.
        if (isRefreshFromTop) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    //刷新完毕
    public void finishRefresh() {
        // Ends the reload indicator, which here is the bottom footer.
        if (isRefreshFromTop) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    //加载更多
    public void addMsgDetailDataList(List<NewEditionMsgCenterData.MsgItemData> msgItemDataList) {
        // Layer 4 is chosen when the adapter holds any item after appending, otherwise layer 1;
        // setMsgDetailDataList applies the same rule after replacing.
        finishLoadmore();
        mixtureMessageAdapter.addMsgDetailDataList(msgItemDataList);
        mLoadingLayout.setDisplayViewLayer((mixtureMessageAdapter.getItemCount() > 0) ? 4 : 1);
    }

    //刷新
    public void setMsgDetailDataList(List<NewEditionMsgCenterData.MsgItemData> msgItemDataList) {
        finishRefresh();
        mixtureMessageAdapter.setMsgDetailDataList(msgItemDataList);
        mLoadingLayout.setDisplayViewLayer((mixtureMessageAdapter.getItemCount() > 0) ? 4 : 1);
    }

    //recyclerView的滚动方法类
    public void scrollToPosition(int position, boolean animate) {
        // Guards calls made before findView has bound the list.
        if (mixtureRecyclerView == null) return;
        if (animate) {
            mixtureRecyclerView.smoothScrollToPosition(position);
        } else {
            mixtureRecyclerView.scrollToPosition(position);
        }
    }

    //初始化监听器
    private void initScrollListener() {
        if (scrollListener != null) {
            mixtureRecyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerview, int dx,
                                   int dy) {
                super.onScrolled(recyclerview, dx, dy);
                // Top edge of the first attached child, or 0 for an empty list; it goes to the
                // callback with dy.
                int top = 0;
                if (recyclerview != null && recyclerview.getChildCount() != 0) {
                    top = recyclerview.getChildAt(0).getTop();
                }
                Logs.Debug("scroll->dx:" + dx + "  dy:" + dy + "  topr:" + top);
                if (centerListCallback != null)
                    centerListCallback.callbackScrolled(dy, top);
                scrollY += dy;
                // Strict comparisons leave a sum exactly at the threshold unchanged, and the flag
                // keeps each crossing to one animation: with 4680, reaching 4700 shows the button
                // and dropping to 4600 hides it.
                if (scrollY < HIDE_THRESHOLD && toTopButtonIsVisible) {
                    toTopButtonIsVisible = false;
                    showGoTopBtn(false);
                } else if (scrollY > HIDE_THRESHOLD && !toTopButtonIsVisible) {
                    toTopButtonIsVisible = true;
                    showGoTopBtn(true);
                }
            }
        };
        mixtureRecyclerView.addOnScrollListener(scrollListener);
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
    }

    public void refreshView() {
    }

    /**
     * Hooks into the owner, set through setCenterListCallback; every call site checks it for null
     * first.
     */
    interface MsgCenterListCallback {
        //滚动事件回调
        void callbackScrolled(int scrollDistance, int distance);

        //分页加载回调
        void callbackLoadMore();

        //刷新回调
        void callbackRefresh();
    }

}
