/*
 * Shows one tab of the home feed as a paged RecyclerView of styled floors, with pull-to-refresh,
 * load-more, a top banner image, pinned bars over the list for the QiangGou and new-product
 * floors, and a popup advert. requestData asks HomePresenter for a page, and the presenter answers
 * through onSucc or onFail, where the flag value picks the kind of result. For page data, fillData
 * hands the floors to HomeStyleListAdapter, and the replace methods later patch single floors from
 * follow-up requests. The scroll listener keeps a running scrollY that moves the background,
 * drives the back-to-top state sent on the Otto bus, and decides when the pinned bars show, using
 * floor positions found after each load. Other screens reach this fragment through bus events, so
 * it registers in onCreateView and unregisters only in onDestroy; mPage, isRefresh and
 * mCurrentCityId are shared by refresh, load-more and onResume.
 */
package com.ch999.home.view;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.CustomMsgDialog;
import com.ch999.commonUI.UITools;
import com.ch999.home.R;
import com.ch999.home.adapter.HomeStyleListAdapter;
import com.ch999.home.adapter.NewProductTabAdapter;
import com.ch999.home.adapter.QiangGouCategoryAdapter;
import com.ch999.home.adapter.QiangGouDateAdapter;
import com.ch999.home.holder.HomeBargainListHolder;
import com.ch999.home.holder.HomeNewProductHolder;
import com.ch999.home.holder.HomePintuanHolder;
import com.ch999.home.holder.HomeQiangGouHolder;
import com.ch999.home.holder.HomeRecycleTradeInHolder;
import com.ch999.home.model.HomeControl;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeCommentsBean;
import com.ch999.home.model.bean.HomeLabelBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.HomeTopFloatBean;
import com.ch999.home.model.bean.QiangGouBean;
import com.ch999.home.model.bean.QiangGouProductBean;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.presenter.HomePresenter;
import com.ch999.home.view.baseview.IHomeView;
import com.ch999.home.view.dialog.AdvDialog;
import com.ch999.home.view.widget.GridItemDecoration;
import com.ch999.home.view.widget.HomeTopImageView;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.JiujiUITools;
import com.ch999.jiujibase.view.NotifyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.AsynImageUtil;
import com.scorpio.mylib.utils.SharePrefUtil;
import com.squareup.otto.Subscribe;

import config.PreferencesProcess;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the callbacks of several adapter holders and IHomeView, so that both the list's
 * holders and the presenter call back into this fragment.
 */
public class HomeSubFragment extends BaseFragment implements HomeQiangGouHolder.QianggouCallback, BaseQuickAdapter.RequestLoadMoreListener, HomeBargainListHolder.BargainCallback, HomePintuanHolder.PintuanCallback, HomeRecycleTradeInHolder.RecycleTradeInCallBack, HomeNewProductHolder.TabSelectCallBack, IHomeView {

    /**
     * Reused by scrollToPosition to read the category row's on-screen bounds without allocating a
     * new Rect each time.
     */
    private Rect rect = new Rect();
    private FrameLayout mFlRoot, mFlSubhomeBg;
    private RecyclerView mRecyclerView;
    private HomeTopImageView mImgHomeTop;
    private RecyclerView mQianggouRecyclerView;
    private View mLayoutNewProTab, mNewProTabIndicator;
    private LinearLayout llQianggouDate;
    private RecyclerView mNewProTabList;
    private LinearLayoutManager mLayoutManager;
    private SwipeToLoadLayout mSwipeRefreshLayout;
    private HomePresenter mPresenter;
    private QiangGouCategoryAdapter categoryAdapter, popCategoryAdapter;
    private QiangGouDateAdapter dateAdapter;
    private NewProductTabAdapter mNewProTabAdapter;
    private LinearLayoutManager categoryLayoutManager;
    private RecyclerView mCategoryRecycleView, mPopRecycleView;
    private HomeStyleListAdapter mAdapter;
    private ConstraintLayout mCategoryLayout;
    private ImageView mIvShadow;
    private boolean isNoCache;
    /**
     * Tab id sent with every page request. It also suffixes the advert preference keys, so each
     * tab tracks its own advert state.
     */
    private String mLabelId;

    private PopupWindow popupWindow;
    private CheckBox mCheckbox;
    private TextView mTvCategory;
    private NotifyDialog mNotifyDialog;
    private Subscription subscription, mNewProSubscription;

    /**
     * Page most recently loaded, taken from the response in onSucc. refreshData resets it to 1,
     * and load-more asks for mPage + 1.
     */
    private int mPage = 1;
    /**
     * isRefresh is set by refreshData and cleared once HOME_TAB has been posted or a load-more
     * starts; isSecondFloorRefresh is one-shot state for sendSecondRefresEventIfNeed;
     * mIsLoginSuccess is set by LOGIN or LOGOUT and consumed in onResume.
     */
    private boolean isRefresh = false, isSecondFloorRefresh = false, mIsLoginSuccess;
    /**
     * The two floor fields hold the index of the first floor of that style in the last loaded
     * list, or 0 when there is none. mBeforeMargin is where the next indicator animation starts.
     * mCurrentCityId is the city used by the last request.
     */
    private int qiangGouFloor = 0, newProductFloor = 0, tabIndex, mBeforeMargin = 0, scrollY = 0, mCurrentCityId, mBgMarginTopMax = 0;
    /**
     * Back-to-top state is mirrored into HomeFragment.mIndexVisitity, keyed by tab index, while
     * scrolling and again in onDestroyView.
     */
    private boolean toTopButtonIsVisible = false, isVisibleToUser = false;
    private AdvDialog mAdvDialog;
    /**
     * Gate set from outside through canShowAdvDialog. An advert built in onSucc is shown at once
     * only while this is true.
     */
    private boolean canShowAdvDialog = false;

    /**
     * The arguments stored here are read back in onCreateView, findView, isBarGainTab and
     * onDestroyView.
     */
    public static HomeSubFragment newInstance(String id, String title, boolean isNoCache, boolean isHome, int tabIndex) {
        HomeSubFragment fragment = new HomeSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("title", title);
        bundle.putBoolean("isHome", isHome);
        bundle.putBoolean("noCache", isNoCache);
        bundle.putInt("tabIndex", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are read on every view creation, so values set earlier through
        // setSubIdAttribute are replaced by them when the view is recreated.
        mLabelId = getArguments().getString("id");
        isNoCache = getArguments().getBoolean("noCache");
        tabIndex = getArguments().getInt("tabIndex");
        // The root view is kept across view recreation, so findView and its listeners are attached
        // only the first time.
        if (mFlRoot == null) {
            mFlRoot = (FrameLayout) inflater.inflate(R.layout.fragment_subhome, null);
            findView();
        }
        // Any exception from registering is ignored. Unregistering happens only in onDestroy, so
        // the fragment keeps receiving events while its view is gone.
        try {
            BusProvider.getInstance().register(this);
        } catch (Exception e) {
        }
        setUp();
        return mFlRoot;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The field is assigned before the post below, so the HOME_BARGIN_REFRESH handler reached
        // by that post already sees the new visibility. Every registered fragment receives the
        // event, but only a visible bargain tab reloads.
        this.isVisibleToUser = isVisibleToUser;
        Logs.Error("HomeSub setUserVisibleHint :" + isVisibleToUser);
        if (isBarGainTab()) {
            BusEvent event = new BusEvent();
            event.setAction(BusAction.HOME_BARGIN_REFRESH);
            BusProvider.getInstance().post(event);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending QiangGou and new-product floor scans so they do not touch views after
        // they are destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mNewProSubscription != null && !mNewProSubscription.isUnsubscribed())
            mNewProSubscription.unsubscribe();
        HomeFragment.mIndexVisitity.put(getArguments().getInt("tabIndex", 0), toTopButtonIsVisible);
    }

    @Override
    public void findView() {
        mFlSubhomeBg = mFlRoot.findViewById(R.id.fl_subhome_bg);
        mRecyclerView = mFlRoot.findViewById(R.id.sub_recycler_view);
        // The tag keeps the id from the arguments even if mLabelId later changes. onPostEvent
        // compares it with the content of event 110035 to tell whether a scroll-to-top request is
        // for this tab.
        mRecyclerView.setTag(getArguments().getString("id"));
        mImgHomeTop = mFlRoot.findViewById(R.id.img_homeTop);
        llQianggouDate = mFlRoot.findViewById(R.id.ll_sub_qianggoulist_date);
        mQianggouRecyclerView = mFlRoot.findViewById(R.id.sub_qianggou_list);
        mLayoutNewProTab = mFlRoot.findViewById(R.id.sub_new_product_tab);
        mNewProTabList = mFlRoot.findViewById(R.id.sub_new_product_list);
        mNewProTabIndicator = mFlRoot.findViewById(R.id.sub_new_product_tab_indicator);
        mSwipeRefreshLayout = mFlRoot.findViewById(R.id.swipe_load_layout);
        mCategoryLayout = mFlRoot.findViewById(R.id.sub_category_layout);
        mCategoryRecycleView = mFlRoot.findViewById(R.id.sub_category_recycle_view);
        categoryLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mCategoryRecycleView.setLayoutManager(categoryLayoutManager);
        mCheckbox = mFlRoot.findViewById(R.id.sub_checkbox);
        mTvCategory = mFlRoot.findViewById(R.id.sub_category_text);
        mIvShadow = mFlRoot.findViewById(R.id.sub_shadow);

        mNewProTabList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The layout manager overrides smooth scrolling to cap its duration. The distance is taken
        // from scrollY at the moment of the call.
        mLayoutManager = new LinearLayoutManager(getContext()) {

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                float distance = scrollY;
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        float value = super.calculateSpeedPerPixel(displayMetrics);
                        // calculateSpeedPerPixel gives milliseconds per pixel. If value × distance
                        // goes over 1000 ms, the speed is lowered so the whole scroll takes about
                        // 1 s. Example: 0.0625 ms/px over 40000 px would take 2500 ms, so value
                        // becomes 0.025. When scrollY is 0 the product is 0 and nothing is
                        // divided.
                        if (value * distance > 1000) {
                            value = 1000 / distance;
                        }
                        return value;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The first tab never uses its own pull-to-refresh. sendHomeRefreshEvent forwards its
        // at-top state to the host with HOME_REFRESH_ENABLE instead.
        if (tabIndex == 0) {
            mSwipeRefreshLayout.setRefreshEnabled(false);
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // HIDE_THRESHOLD is the number of pixels scrolled in one direction before the top
            // image flips state. DEFULT_DISTANCE is the scroll offset past which back-to-top is
            // reported visible.
            private double HIDE_THRESHOLD = 20;
            private int scrolledDistance = 0;
            private boolean controlsVisible = true;
            private double DEFULT_DISTANCE = JiujiUITools.getBackTopImageShowHeight(getContext());

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 检测 RecyclerView 是否可以向上滚动，如果不能即是滚动到了顶部
                if (mRecyclerView.canScrollVertically(-1)) {
                    sendHomeRefreshEvent(false);
                } else {
                    sendHomeRefreshEvent(true);
                }

                // The pinned QiangGou date bar is handled only on the tab whose index equals
                // HomeLabelBean.qianggouIndex, and only after its adapter exists; in every other
                // case it stays hidden.
                if (dateAdapter == null || tabIndex != HomeLabelBean.qianggouIndex) {
                    llQianggouDate.setVisibility(View.INVISIBLE);
                } else {
                    refreshFloatTabVisibility(llQianggouDate, qiangGouFloor, dateAdapter.getInterVervalTop());
                }

                // The new-product bar uses setFloatTabVisibility, which hides with GONE when the
                // floor is partly in view, instead of the INVISIBLE used for the QiangGou bar.
                if (mNewProTabAdapter == null || tabIndex != HomeLabelBean.newProIndex)
                    mLayoutNewProTab.setVisibility(View.INVISIBLE);
                else
                    setFloatTabVisibility(mLayoutNewProTab, newProductFloor, mNewProTabAdapter.getInterVervalTop());

                // controlsVisible true means the top image is hidden. scrolledDistance counts only
                // movement in the direction that would flip the state, and the check runs before
                // this call's dy is added. Example: dy 15 then dy 10 gives 25, and the next
                // callback shows the image and resets the counter.
                if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                    controlsVisible = false;
                    scrolledDistance = 0;
                    mImgHomeTop.setVisibility(View.VISIBLE);
                } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                    controlsVisible = true;
                    scrolledDistance = 0;
                    mImgHomeTop.setVisibility(View.GONE);
                }

                if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                    scrolledDistance += dy;
                }

                // scrollY is an estimate built from the sum of dy values, not read from the view.
                // It is forced back to 0 at the top so drift cannot build up.
                scrollY += dy;

                //滚动到顶部或偏移为负时归零
                if (!recyclerView.canScrollVertically(-1) || scrollY < 0) {
                    scrollY = 0;
                }

                //背景随列表滚动上移
                ViewGroup.LayoutParams params = mFlSubhomeBg.getLayoutParams();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
                // The background moves up with the list until it reaches 0. Example: a 1080 px
                // wide screen gives mBgMarginTopMax 403, so scrollY 100 sets topMargin to 303.
                // Past the maximum, requestLayout runs only when the margin actually changes.
                if (scrollY <= mBgMarginTopMax) {
                    layoutParams.topMargin = mBgMarginTopMax - scrollY;
                    mFlSubhomeBg.requestLayout();
                } else if (layoutParams.topMargin != 0) {
                    layoutParams.topMargin = 0;
                    mFlSubhomeBg.requestLayout();
                }

                BusEvent event = new BusEvent();
                event.setAction(BusAction.SCROLL_UP_DOWN);
                // An event is posted only when scrollY crosses DEFULT_DISTANCE, not on every
                // frame. A scrollY exactly equal to the threshold changes nothing.
                if (scrollY < DEFULT_DISTANCE && toTopButtonIsVisible) {
                    toTopButtonIsVisible = false;
                    event.setObject(toTopButtonIsVisible);
                    BusProvider.getInstance().post(event);
                } else if (scrollY > DEFULT_DISTANCE && !toTopButtonIsVisible) {
                    toTopButtonIsVisible = true;
                    event.setObject(toTopButtonIsVisible);
                    BusProvider.getInstance().post(event);
                }
                HomeFragment.mIndexVisitity.put(tabIndex, toTopButtonIsVisible);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After the fragment is detached, callbacks stop here, before getActivity or
                // getContext is used.
                if (!isAlive()) {
                    return;
                }
                // When scrolling stops, image loading resumes, and after 1 s the state is checked
                // again, so HOME_SHOW_ADV is posted only if the list is still idle. Any other
                // state pauses Glide and posts HOME_HIDE_ADV at once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!getActivity().isFinishing()) {
                        Glide.with(HomeSubFragment.this.getContext()).resumeRequests();
                    }
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                BusEvent busEvent = new BusEvent();
                                busEvent.setAction(BusAction.HOME_SHOW_ADV);
                                BusProvider.getInstance().post(busEvent);
                            }
                        }
                    }, 1000);
                    RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                    // At item 0, back-to-top is reported false directly, without changing
                    // toTopButtonIsVisible.
                    if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                        BusEvent event = new BusEvent();
                        event.setAction(BusAction.SCROLL_UP_DOWN);
                        event.setObject(false);
                        BusProvider.getInstance().post(event);
                    }
                } else {
                    Glide.with(HomeSubFragment.this.getContext()).pauseRequests();
                    BusEvent busEvent = new BusEvent();
                    busEvent.setAction(BusAction.HOME_HIDE_ADV);
                    BusProvider.getInstance().post(busEvent);
                }
            }
        });

        // Checking the box opens the category popup, if one has been built, and swaps the
        // scrollable category row for the text label. Unchecking reverses this. The popup's
        // dismiss listener unchecks the box, so closing by an outside tap also restores the row.
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(mCheckbox);
                    }
                    mTvCategory.setVisibility(View.VISIBLE);
                    mIvShadow.setVisibility(View.INVISIBLE);
                    mCategoryRecycleView.setVisibility(View.INVISIBLE);
                } else {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    mTvCategory.setVisibility(View.INVISIBLE);
                    mIvShadow.setVisibility(View.VISIBLE);
                    mCategoryRecycleView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The bar shows once the first visible item is past the floor. When the floor itself is first
     * visible, getLocalVisibleRect's top is the number of pixels scrolled off. Example: top 20
     * with 30 px scrolled off gives VISIBLE, and 10 px gives GONE. Before the floor is reached,
     * the bar is INVISIBLE.
     */
    private void setFloatTabVisibility(View view, int position, int top) {
        int index = mLayoutManager.findFirstVisibleItemPosition();
        if (index > position) {
            view.setVisibility(View.VISIBLE);
        } else if (index == position) {
            Rect rect = new Rect();
            View curView = mLayoutManager.findViewByPosition(index);
            curView.getLocalVisibleRect(rect);
            view.setVisibility(rect.top < top ? View.GONE : View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Makes the same decision as setFloatTabVisibility, but routes the result through
     * setFloatCategoryVisibility, so the category adapters stay in step with the bar.
     */
    private void refreshFloatTabVisibility(View view, int position, int top) {
        int index = mLayoutManager.findFirstVisibleItemPosition();
        if (index == position) {
            Rect rect = new Rect();
            View curView = mLayoutManager.findViewByPosition(index);
            curView.getLocalVisibleRect(rect);
            setFloatCategoryVisibility(view, rect.top < top ? false : true);
        } else {
            setFloatCategoryVisibility(view, index > position ? true : false);
        }
    }

    private void setFloatCategoryVisibility(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        // Both adapters are updated only when the state differs from categoryAdapter's current
        // flag. This avoids repeated calls on every scroll frame.
        if (categoryAdapter != null && popCategoryAdapter != null && isVisible != categoryAdapter.ismIsRefresh()) {
            categoryAdapter.setIsRefreshItem(isVisible);
            popCategoryAdapter.setIsRefreshItem(isVisible);
        }
    }

    /**
     * 不为一级界面时，首页是否可刷新交给当前界面来控制
     *
     * @param isEnable
     */
    private void sendHomeRefreshEvent(boolean isEnable) {
        // Other tabs allow their own pull-to-refresh only when the host reports a zero offset in
        // HomeFragment.mTopAndBottomOffset and the list is at its top.
        if (tabIndex != 0) {
            mSwipeRefreshLayout.setRefreshEnabled(HomeFragment.mTopAndBottomOffset == 0 && isEnable);
            return;
        }

        mSwipeRefreshLayout.setRefreshEnabled(false);

        BusEvent event = new BusEvent();
        event.setAction(BusAction.HOME_REFRESH_ENABLE);
        event.setObject(isEnable);
        BusProvider.getInstance().post(event);
    }

    /**
     * 非首页Tab时，根据顶部偏移和列表是否到顶设置能否下拉刷新
     */
    public void setHomeSubRefreshEnable() {
        // Does nothing before findView has created the views, and nothing on the first tab, whose
        // refresh stays disabled.
        if (tabIndex == 0 || mSwipeRefreshLayout == null || mRecyclerView == null)
            return;
        mSwipeRefreshLayout.setRefreshEnabled(HomeFragment.mTopAndBottomOffset == 0 && !mRecyclerView.canScrollVertically(-1));
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        int action = event.getAction();
        // Event 110035 is also posted by refreshData. A true object jumps to the top and starts
        // the refresh indicator 100 ms later, and this branch does not compare ids. A null or
        // false object scrolls back only if the event's content matches this tab's tag.
        if (action == 110035) {
            String id = (String) mRecyclerView.getTag();
            String homeTabId = event.getContent();
            Boolean isImmediately = (Boolean) event.getObject();

            if (isImmediately != null && isImmediately) {
                mRecyclerView.scrollToPosition(0);
                mSwipeRefreshLayout.postDelayed(() -> {
                    mSwipeRefreshLayout.setRefreshing(true);
                }, 100);
            } else {
                if (id.equals(homeTabId)) {
                    if (mLayoutManager.findFirstVisibleItemPosition() > 10) {
                        //如果滑动之后的位置大于10的话，通过不带动画的scrollToPosition快速滑动到第10个item
                        mRecyclerView.scrollToPosition(10);
                    }
                    // The top image is hidden directly, since the listener's own flip logic may
                    // not run before the scroll ends.
                    mRecyclerView.smoothScrollToPosition(0);
                    mImgHomeTop.setVisibility(View.GONE);
                }
            }
        } else if (action == BusAction.HOME_REFRESH) {
            // HomePresenter.canRequestSpecial is static, so setting it here affects every
            // presenter instance.
            HomePresenter.canRequestSpecial = true;
            refreshData();
        } else if (action == BusAction.LOGIN || action == BusAction.LOGOUT) {
            // Login and logout only mark the fragment. The reload is deferred to onResume so it
            // runs while the fragment is in front.
            HomePresenter.canRequestSpecial = true;
            mIsLoginSuccess = true;
        } else if (action == BusAction.HOME_BARGIN_REFRESH) {
            if (isBarGainTab() && isVisibleToUser) {
                Logs.Error("setUserVisibleHint: HOME_BARGIN_REFRESH");
                mPresenter.getGuessAndRecommend(true);
            }
        } else if (action == BusAction.HOME_SECOND_FLOOR_REFRESH) {
            // Only the visible tab reloads. The flag makes onSucc or onFail report the outcome
            // with HOME_SECOND_FLOOR_REFRESH_STATE.
            if (isVisibleToUser) {
                Logs.Error("setUserVisibleHint: HOME_SECOND_FLOOR_REFRESH");
                isSecondFloorRefresh = true;
                refreshData();
            }
        }
    }

    /**
     * scrollTo够不到条目的位置，有延时才能正确滚动到指定position
     */
    private void refreshData() {
        if (mPage > 1) {
            // When a page after the first has been loaded, this posts 110035 carrying this
            // fragment's own id, so its own handler smooth-scrolls back to the top.
            mRecyclerView.post(() -> {
                mRecyclerView.scrollToPosition(0);

                BusEvent busEvent = new BusEvent();
                busEvent.setAction(110035);
                busEvent.setObject(false);
                busEvent.setContent(mLabelId);
                BusProvider.getInstance().post(busEvent);
            });
        }
        // The page is reset only after the mPage > 1 check above, which needs the old value.
        // isRefresh makes onSucc post HOME_TAB, and makes requestData load theme data on the first
        // tab.
        mPage = 1;
        isRefresh = true;
        requestData(1);
    }

    /**
     * Changes which label this fragment loads. It reloads at once only while visible; otherwise
     * the new values take effect on the next request.
     */
    public void setSubIdAttribute(String id, Boolean isNoCache, int tab) {
        this.mLabelId = id;
        this.isNoCache = isNoCache;
        this.tabIndex = tab;
        if (isVisibleToUser)
            refreshData();
    }

    private boolean isBarGainTab() {
        String title = getArguments().getString("title");
        // Matches either a fixed label id or a title argument containing 砍价. The id comes from
        // mLabelId, which can change, while the title comes only from the arguments.
        return "1176409481092153345".equals(mLabelId) || (!Tools.isEmpty(title) && title.contains("砍价"));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.Error("HomeSub onResume :" + isVisibleToUser);
        int cityId = BaseInfo.getInstance(getContext()).getInfo().getCityId();
        //城市未知或与列表城市不一致时刷新数据
        if (cityId == 0 || mCurrentCityId != cityId) {
            refreshData();
            return;
        }

        // Login and logout are handled before the visibility check, so even a hidden tab reloads
        // after them, 100 ms later.
        if (mIsLoginSuccess && mSwipeRefreshLayout != null) {
            mIsLoginSuccess = false;
            mSwipeRefreshLayout.postDelayed(() -> refreshData(), 100);
            return;
        }

        if (isVisibleToUser && HomePresenter.canRequestSpecial) {
            refreshData();
        }
    }

    /**
     * Returns false as soon as this page contains a QiangGou, guess or recommend floor. An empty
     * list gives true, and floors from earlier pages are not considered.
     */
    private boolean setShowNoMoreFloor(List<HomeStyleBean> list) {
        for (HomeStyleBean item : list) {
            if (item.style == HomeStyleListAdapter.STYLE_QIANGGOU || item.style == HomeStyleListAdapter.STYLE_GUESS || item.style == HomeStyleListAdapter.STYLE_RECOMMEND) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param styleBeans  请求到的对应模块数据
     * @param totalPage   总页数
     */
    private void fillData(List<HomeStyleBean> styleBeans, int totalPage) {
        // This is the last page (current page >= total pages), so a footer item with style 99999
        // is appended. It is appended to the list passed in, which the adapter then receives.
        if (mPage >= totalPage) {
            HomeStyleBean homeStyleBean = new HomeStyleBean();
            homeStyleBean.style = HomeStyleListAdapter.STYLE_FOOTER;
            homeStyleBean.showNoMore = setShowNoMoreFloor(styleBeans);
            styleBeans.add(homeStyleBean);
        }
        // The adapter is built on the first successful load, with this fragment as each of its
        // five callbacks. Later loads go through refresh.
        if (mAdapter == null) {
            mAdapter = new HomeStyleListAdapter(getContext(), styleBeans, this, this, this, this, this);
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The close button stores the current time under the colse_sytle preference key
                // and rebinds that item.
                if (view.getId() == R.id.img_close_order) {
                    SharePrefUtil.putLong("colse_sytle", System.currentTimeMillis());
                    adapter.notifyItemChanged(position);
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        } else {
            // The first argument is true for any page after the first.
            mAdapter.refresh(mPage != 1, styleBeans);
        }

        // Rebuilds the pinned QiangGou and new-product bars from this page's floors. A page
        // without such a floor leaves the bar's earlier data in place.
        takeQiangGouData(styleBeans);

        takeNewProData(styleBeans);

        // The load-more listener is set again after every fill. loadMoreEnd(true) on the last page
        // stops further requests, and loadMoreComplete re-arms loading for the next page.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        if (mPage >= totalPage) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void takeQiangGouData(List<HomeStyleBean> homeStyleBeans) {
        // The previous scan is cancelled so that results from an older list cannot arrive after a
        // newer one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Passes each QiangGou floor of the list to initQiangGouRecyclerView on the main thread.
        // If there are several, the last one wins. Errors are swallowed by the empty handler.
        subscription = Observable.from(homeStyleBeans).filter(new Func1<HomeStyleBean, Boolean>() {
                    @Override
                    public Boolean call(HomeStyleBean floor) {
                        return floor.style == HomeStyleListAdapter.STYLE_QIANGGOU;
                    }
                }).map(new Func1<HomeStyleBean, HomeStyleBean>() {
                    @Override
                    public HomeStyleBean call(HomeStyleBean floor) {
                        return floor;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .onBackpressureBuffer()
                .subscribe(new Action1<HomeStyleBean>() {
                    @Override
                    public void call(HomeStyleBean homeStyleBean) {
                        initQiangGouRecyclerView(homeStyleBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void initQiangGouRecyclerView(HomeStyleBean homeStyleBean) {
        // The date adapter is created once and reused. A date tap posts QIANGGOU_RADIO with its
        // position on the bus.
        if (dateAdapter == null) {
            dateAdapter = new QiangGouDateAdapter(context, true);
            dateAdapter.setCallBack(new QiangGouDateAdapter.QianggouDateCallBack() {
                @Override
                public void onClickDate(QiangGouBean qiangGouBean, int position) {
                    BusEvent event = new BusEvent();
                    event.setAction(BusAction.QIANGGOU_RADIO);
                    event.setObject(position);
                    BusProvider.getInstance().post(event);
                }
            });
            mQianggouRecyclerView.setAdapter(dateAdapter);
        }

        dateAdapter.setHasInterval(homeStyleBean.hasInterval);
        // object is cast without a type check, so it must hold the list expected by
        // QiangGouDateAdapter.
        dateAdapter.setQiangGouBeanList((List) homeStyleBean.object);
    }

    private void takeNewProData(List<HomeStyleBean> homeStyleBeans) {
        if (mNewProSubscription != null && !mNewProSubscription.isUnsubscribed()) {
            mNewProSubscription.unsubscribe();
        }
        // Works like takeQiangGouData, but for new-product floors. Each match refreshes the pinned
        // tab bar on the main thread.
        mNewProSubscription = Observable.from(homeStyleBeans).filter(new Func1<HomeStyleBean, Boolean>() {
                    @Override
                    public Boolean call(HomeStyleBean floor) {
                        return floor.style == HomeStyleListAdapter.STYLE_NEW_PRODUCT;
                    }
                }).map(new Func1<HomeStyleBean, HomeStyleBean>() {
                    @Override
                    public HomeStyleBean call(HomeStyleBean floor) {
                        return floor;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .onBackpressureBuffer()
                .subscribe(new Action1<HomeStyleBean>() {
                    @Override
                    public void call(HomeStyleBean homeStyleBean) {
                        initNewProRecyclerView(homeStyleBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void initNewProRecyclerView(HomeStyleBean homeStyleBean) {
        if (mNewProTabAdapter == null) {
            mNewProTabAdapter = new NewProductTabAdapter(context);
            // A tab tap both posts HOME_CHANGE_NEWPRO_TAB for the list floor and moves this bar's
            // indicator, so both show the same tab.
            mNewProTabAdapter.setSelectCallBack((position) -> {
                BusEvent event = new BusEvent();
                event.setAction(BusAction.HOME_CHANGE_NEWPRO_TAB);
                event.setObject(position);
                BusProvider.getInstance().post(event);
                refreshNewProTabIndicator(position);
            });
            mNewProTabList.setAdapter(mNewProTabAdapter);
        }

        mNewProTabAdapter.setHasInterval(homeStyleBean.hasInterval);
        mNewProTabAdapter.refreshData((List) homeStyleBean.object);
        // After new data, the indicator is realigned to the adapter's current index, because tab
        // widths depend on the new item count.
        refreshNewProTabIndicator(mNewProTabAdapter.getCurrentIndex());
    }

    @Override
    public void setUp() {
        // Example: a 1080 px wide screen gives 403 px, the largest top margin of the background in
        // the scroll listener.
        mBgMarginTopMax = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.37333);
        mFlSubhomeBg.setBackgroundResource(R.color.es_gr3);
        ViewTreeObserver vto = mSwipeRefreshLayout.getViewTreeObserver();
        // The refresh listener is attached only after the first layout pass. The global-layout
        // listener removes itself, so it runs once per setUp call.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSwipeRefreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    refreshData();
                });
            }
        });
    }

    public void updateData(String id) {
        // Only the id changes. No reload happens, and the recycler tag used by event 110035 keeps
        // its old value.
        this.mLabelId = id;
    }

    public String getLabelId() {
        return mLabelId;
    }

    public void requestData(int page) {

        // Requests made before the fragment has a context or a root view are dropped without
        // effect.
        if (getActivity() == null || getContext() == null) {
            return;
        }
        if (mFlRoot == null)
            return;

        // The city is recorded before the request, so onResume can detect a later city change.
        mCurrentCityId = BaseInfo.getInstance(getContext()).getInfo().getCityId();
        if (mPresenter == null)
            mPresenter = new HomePresenter(getContext(), this);
        mPresenter.getHomeStyleList(mCurrentCityId, mLabelId, isNoCache, page);

        // Theme data loads only on a refresh of the first tab, never on load-more, because
        // onLoadMoreRequested clears isRefresh.
        if (isRefresh && tabIndex == 0)
            mPresenter.loadAppThemeData();
    }

    @Override
    public void onSucc(int flag, boolean isCache, Object object) {
        if (!isAlive()) {
            return;
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (flag == 0) {
            sendSecondRefresEventIfNeed(true);
            HashMap<String, Object> map = (HashMap<String, Object>) object;
            List<HomeStyleBean> list = (List<HomeStyleBean>) map.get(HomeControl.HOME_STYLE_LIST);
            int totalPage = (int) map.get(HomeControl.TOTAL_PAGE);
            // mPage holds the page just loaded. fillData compares it with the total page count.
            mPage = (int) map.get(HomeControl.CURRENT_PAGE);
            fillData(list, totalPage);
            CommonProductBean floatBean = (CommonProductBean) map.get(HomeControl.FLOAT_ADV);
            // The floating advert is forwarded only when it has an id.
            if (!TextUtils.isEmpty(floatBean.getId())) {
                BusEvent event = new BusEvent();
                event.setAction(BusAction.HOME_ADV_CONTENT);
                event.setObject(floatBean);
                BusProvider.getInstance().post(event);
            }

            HomeTopFloatBean topFloatBean = (HomeTopFloatBean) map.get(HomeControl.TOP_FLOAT);
            if (topFloatBean != null && !TextUtils.isEmpty(topFloatBean.getId())) {
                // The banner's height is 0.104 of width. Example: width 1080 gives 112 px. A tap
                // opens the banner's link through MDRouters.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (width * 0.104));
                mImgHomeTop.setLayoutParams(layoutParams);
                AsynImageUtil.display(topFloatBean.getImagePath(), mImgHomeTop);
                mImgHomeTop.setOnClickListener(view -> {
                    new MDRouters.Builder().build(topFloatBean.getLink()).create(context).go();
                });
            }

            CommonProductBean advBean = (CommonProductBean) map.get(HomeControl.POPUP_ADV);
            // The advert is shown on a visible tab with an advert id when either the image differs
            // from the last one stored for this label, or the time since it was last shown exceeds
            // the stored duration. Example: shown 10 minutes ago with a 5-minute duration, the
            // same image shows again.
            boolean advCanShow = isVisibleToUser && !TextUtils.isEmpty(advBean.getId()) && (!PreferencesProcess.getString("last_adv_img_" + getLabelId(), "").equals(advBean.getImagePath()) || System.currentTimeMillis() - PreferencesProcess.getLong("last_show_time_" + getLabelId(), (long) 0) > PreferencesProcess.getLong("home_adv_duration_" + getLabelId(), (long) 0));
            if (advCanShow) {
                // Any advert still on screen is dismissed before a new one replaces it. When
                // display is blocked, the new dialog waits for canShowAdvDialog(true).
                if (mAdvDialog != null && mAdvDialog.isShowing()) {
                    mAdvDialog.dismiss();
                    mAdvDialog = null;
                }
                mAdvDialog = new AdvDialog(getContext(), getLabelId());
                mAdvDialog.setImageAndLink(advBean.getImagePath(), advBean.getLink(), advBean.getFrequency());
                if (canShowAdvDialog)
                    mAdvDialog.show();
            }

            // These floors come with the same response and are patched into the adapter. The two
            // recycle floors are skipped when absent.
            replaceHomeCommentBean((HomeCommentsBean) map.get(HomeControl.FLOOR_COMMENTS));
            repalceRecycleTradeInBean((RecycleFloorBean.RankVOBean) map.get(HomeControl.FLOOR_RECYCLE_TRADEIN));
            repalceRecycleListBean((RecycleFloorBean.RecycleVOBean) map.get(HomeControl.FLOOR_RECYCLE_TLIST));

            // Guess-and-recommend loads only for the first page, and only from fresh data,
            // except on the bargain tab, where cached data also triggers it.
            if (mPage == 1 && (isCache == false || isBarGainTab())) {
                mPresenter.getGuessAndRecommend(false);
            }

            // Floor recommendations load only on the first tab, for a fresh first page.
            if (tabIndex == 0 && mPage == 1 && isCache == false) {
                mPresenter.getHomeFloorRecommand();
            }

            // HOME_TAB carries the whole response map, with the tab index as content. It is posted
            // once per refresh, then the flag is cleared.
            if (isRefresh) {
                BusEvent busEvent = new BusEvent();
                busEvent.setAction(BusAction.HOME_TAB);
                busEvent.setContent(tabIndex + "");
                busEvent.setObject(object);
                BusProvider.getInstance().post(busEvent);
                isRefresh = false;
            }

            // The scans use this page's list, so the indices are positions within it. Each scan
            // first resets its field to 0, so a later page without that floor sets it back to 0.
            getQiangGouFloorPosition(list);

            getNewProFloorPosition(list);
        } else if (flag == 7) {
            replaceFloorRecommend((List<HomeStyleBean>) object);
        } else if (flag == 1) {
            Logs.Debug("labelIndex:" + tabIndex);
            replaceGuessAndRecommend((HashMap<String, Object>) object);
        } else if (flag == 2) {
            //关注数据回调
            boolean canShow = NotificationManagerCompat.from(context).areNotificationsEnabled();  //true 已开启  false 未开启
            // When notifications are turned off, a service dialog with a fixed code is shown
            // before the toast with the server's message.
            if (!canShow) {
                UITools.showServiceDialog(context, 16789506);
            }
            if (getActivity() != null) {
                CustomMsgDialog.showToastWithoutWordCount(getActivity(), (String) object);
            }
        } else if (flag == 3) {
            //取消关注数据回调
            if (getActivity() != null) {
                CustomMsgDialog.showToastWithoutWordCount(getActivity(), (String) object);
            }
        } else if (flag == 8) {
            BusEvent busEvent = new BusEvent();
            busEvent.setAction(BusAction.COVERED_HOME_TAB);
            busEvent.setObject(object);
            BusProvider.getInstance().post(busEvent);
        }
    }

    private void sendSecondRefresEventIfNeed(boolean succ) {
        // One-shot: the state is posted only after a second-floor refresh asked for it, and the
        // flag is cleared so later loads post nothing.
        if (!isSecondFloorRefresh)
            return;
        isSecondFloorRefresh = false;

        BusEvent event = new BusEvent();
        event.setAction(BusAction.HOME_SECOND_FLOOR_REFRESH_STATE);
        event.setObject(succ);
        BusProvider.getInstance().post(event);
    }

    private void getQiangGouFloorPosition(List<HomeStyleBean> list) {
        // Emits the index of the first QiangGou floor, if any, and then completes. The scan runs
        // on an io thread and the field is written on the main thread.
        rx.Observable.create(new Observable.OnSubscribe<Integer>() {
                    @Override
                    public void call(Subscriber<? super Integer> subscriber) {
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getItemType() == HomeStyleListAdapter.STYLE_QIANGGOU) {
                                    subscriber.onNext(i);
                                    break;
                                }
                            }
                        }
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> qiangGouFloor = 0)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        qiangGouFloor = integer;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void getNewProFloorPosition(List<HomeStyleBean> list) {
        // Does the same for the first new-product floor, writing newProductFloor.
        rx.Observable.create(new Observable.OnSubscribe<Integer>() {
                    @Override
                    public void call(Subscriber<? super Integer> subscriber) {
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getItemType() == HomeStyleListAdapter.STYLE_NEW_PRODUCT) {
                                    subscriber.onNext(i);
                                    break;
                                }
                            }
                        }
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> newProductFloor = 0)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        newProductFloor = integer;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void onFail(int flag, String desc) {
        Logs.Debug("homesub===" + desc);
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (flag == 2) {
            if (getActivity() != null) {
                CustomMsgDialog.showToastWithDilaog(getActivity(), desc);
            }
        }
        if (flag == 0) {
            sendSecondRefresEventIfNeed(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        requestData(mPage + 1);
    }

    @Override
    public void onRadioScroll(int position) {

    }

    @Override
    public void onRadioChange(int position) {
        dateAdapter.setChosePosition(position);
        dateAdapter.scrollToPosition(position);
    }

    @Override
    public void onProductNotify(QiangGouProductBean qiangGouProductBean) {
        mPresenter.notifyMe(String.valueOf(qiangGouProductBean.getId()));
    }

    @Override
    public void onCancelRemind(QiangGouProductBean qiangGouProductBean) {
        mPresenter.cancelRemind(String.valueOf(qiangGouProductBean.getId()));
    }

    @Override
    public void onFailedGetCityInfo() {

    }

    @Override
    public void onSuccGetCityInfo(Object object, boolean noChange) {

    }

    @Override
    public void refreshView() {

    }

    /**
     * 上部分闪购Tab的数据填充
     */
    @Override
    public void backAdapter(QiangGouCategoryAdapter categoryAdapter, QiangGouCategoryAdapter popCategoryAdapter) {
        this.categoryAdapter = categoryAdapter;
        this.popCategoryAdapter = popCategoryAdapter;
        // The category row shows only when both adapters exist and the inline one has data, and
        // the popup is rebuilt each time. Otherwise the row is hidden.
        if (this.categoryAdapter != null && this.popCategoryAdapter != null && !this.categoryAdapter.getData().isEmpty()) {
            mCategoryLayout.setVisibility(View.VISIBLE);
            mCategoryRecycleView.setAdapter(this.categoryAdapter);
            createPopWindow();
        } else {
            mCategoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 切换闪购Tab的时候更新悬浮层
     */
    @Override
    public void closePopWindow(int position) {
        // Dismissing the popup also unchecks mCheckbox through the dismiss listener, which swaps
        // the row back.
        if (mCategoryRecycleView != null) {
            mCategoryRecycleView.scrollToPosition(position);
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 点击闪购Tab标题的时候居中
     *
     * @param last
     */
    public void scrollToPosition(int last) {
        if (mCategoryRecycleView == null) {
            return;
        }
        try {
            // Scrolls the tapped item toward the first quarter of the row. Example: a 1080 px row
            // gives space 270, and an item at left 600 that is 200 wide scrolls by 130. If the
            // item is not among the laid-out children, the exception is swallowed and nothing
            // moves.
            int pageSize = 4;
            int firstItem = categoryLayoutManager.findFirstVisibleItemPosition();
            int left = mCategoryRecycleView.getChildAt(last - firstItem).getLeft();
            int right = mCategoryRecycleView.getChildAt(last - firstItem).getRight();
            int itemWidth = right - left;
            mCategoryRecycleView.getGlobalVisibleRect(rect);
            int space = (rect.right - rect.left) / pageSize;
            mCategoryRecycleView.smoothScrollBy(left - space - itemWidth, 0);
        } catch (Exception err) {
        }
    }

    public void replaceFloorRecommend(List<HomeStyleBean> list) {
        // Each replace method writes into the adapter only while the fragment is attached, so late
        // presenter replies after detaching are ignored.
        if (isAdded()) {
            mAdapter.replaceFloorRecommend(list);
        }
    }

    public void replaceGuessAndRecommend(HashMap<String, Object> map) {
        if (isAdded()) {
            mAdapter.replaceGuessAndRecommend(map);
        }
    }

    public void replaceHomeCommentBean(HomeCommentsBean bean) {
        if (isAdded()) {
            mAdapter.replaceHomeCommentsBean(bean);
        }
    }

    public void repalceRecycleTradeInBean(RecycleFloorBean.RankVOBean bean) {
        if (isAdded() && bean != null) {
            mAdapter.repalceRecycleTradeInBean(bean);
        }
    }

    public void repalceRecycleListBean(RecycleFloorBean.RecycleVOBean bean) {
        if (isAdded() && bean != null) {
            mAdapter.repalceRecycleListBean(bean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the registration in onCreateView. Exceptions from unregistering are
            // ignored.
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void checkBargain(int recordId, String link) {
        // The presenter answers through checkBargainSucc or checkBargainFail.
        mPresenter.checkBargain(recordId, link);
    }

    @Override
    public void checkBargainSucc(DialogBean dialogBean, String link) {
        // When the check returns a dialog, that dialog is shown instead of navigating; otherwise
        // the bargain link is opened.
        if (dialogBean != null) {
            JiujiUITools.showDialogBeanMsgDefault(context, dialogBean);
        } else {
            new MDRouters.Builder().build(link).create(context).go();
        }
    }

    @Override
    public void checkBargainFail(String desc) {
        CustomMsgDialog.showToastDilaog(context, desc);
    }

    /**
     * 二手机校验成功
     */
    @Override
    public void checkRecycleSucc(RecycleFloorBean.RankVOBean.TradeInBean recycleBean) {
        // Posts HOME_TRADEIN_REFRESH with the checked item so the event's subscribers can update.
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(BusAction.HOME_TRADEIN_REFRESH);
        busEvent.setObject(recycleBean);
        BusProvider.getInstance().post(busEvent);
    }

    /**
     * 二手机校验失败
     */
    @Override
    public void checkRecycleFail(String desc) {
        CustomMsgDialog.showToastDilaog(context, desc);
    }

    /**
     * 首页点击二手机进行校验
     */
    @Override
    public void onTradeIn(String productId, String price) {
        mPresenter.checkRecycleProduct(productId, price);
    }

    @Override
    public void onTabSelect(int position) {
        // Keeps the pinned tab bar in step with a tab change in the list's new-product floor.
        // Calls before the bar's adapter exists are ignored.
        if (mNewProTabAdapter == null)
            return;

        mNewProTabAdapter.setCurrentIndex(position);
        refreshNewProTabIndicator(position);
    }

    private void refreshNewProTabIndicator(int position) {
        if (mNewProTabAdapter == null)
            return;

        // Tabs split the screen width evenly, and the indicator is centred under the tab text
        // measured at 10sp. Example: width 1080 with 4 tabs gives 270 px tabs; text 90 px wide at
        // position 2 gives a margin of 540 + 90 = 630.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int itemWidth = screenWidth / mNewProTabAdapter.getItemCount();
        Paint textPaint = new Paint();
        textPaint.setTextSize(UITools.sp2px(context, 10f));
        float offsetWidth = textPaint.measureText(((CommonProductBean) mNewProTabAdapter.getDataList().get(position)).getDescription());

        int dx = itemWidth * position + Math.max(0, (int) ((itemWidth - offsetWidth) / 2));
        // Animates from the previous margin to the new one over 200 ms. mBeforeMargin is updated
        // on every frame, so a new animation starts from wherever the indicator currently is.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mBeforeMargin, dx);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener((anim) -> {
            int value = (int) anim.getAnimatedValue();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mNewProTabIndicator.getLayoutParams();
            layoutParams.leftMargin = value;
            layoutParams.width = (int) offsetWidth;
            mNewProTabIndicator.setLayoutParams(layoutParams);
            mBeforeMargin = value;
        });
        valueAnimator.start();
    }

    public void canShowAdvDialog(boolean canShow) {
        // When display is allowed, an advert prepared earlier by onSucc and not yet on screen is
        // shown now.
        canShowAdvDialog = canShow;
        if (canShowAdvDialog) {
            if (mAdvDialog != null && !mAdvDialog.isShowing())
                mAdvDialog.show();
        }
    }

    /**
     * 创建闪购Tab弹窗
     */
    private void createPopWindow() {
        View view = View.inflate(context, R.layout.category_pop_window_layout, null);
        // The PopupWindow is created once, focusable and dismissed by outside touch. Later calls
        // only replace its content view, built new with a 4-column grid bound to
        // popCategoryAdapter.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
        } else {
            popupWindow.setContentView(view);
        }
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.es_w));
        mPopRecycleView = view.findViewById(R.id.pop_recycle_view);
        mPopRecycleView.setLayoutManager(new GridLayoutManager(context, 4));
        mPopRecycleView.addItemDecoration(new GridItemDecoration(UITools.dip2px(context, 10)));
        mPopRecycleView.setAdapter(popCategoryAdapter);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Unchecking here makes the checkbox listener restore the inline category row
                // whenever the popup closes.
                mCheckbox.setChecked(false);
            }
        });
    }

}
