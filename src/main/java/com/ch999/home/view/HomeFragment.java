/*
 * Drives the home screen: a collapsing top bar with city label, search hints and scan entry, a tab
 * strip over a pager of HomeSubFragment pages, a pull-down header that can open a linked second
 * floor, and floating ad and back-to-top buttons. HomePresenter results arrive in onSucc by tag
 * and in the city-info callbacks, while the Otto bus carries matching payloads plus scroll, tab,
 * refresh and login events both ways. Location runs from the provider check through the permission
 * request to an area lookup whose result rewrites the city fields in BaseInfo. findView wires
 * every view once per instance, before any handler uses them.
 */
package com.ch999.home.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.View.NoScrollViewPager;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.CustomMsgDialog;
import com.ch999.commonUI.MDCoustomDialog;
import com.ch999.commonUI.UITools;
import com.ch999.home.R;
import com.ch999.home.adapter.baseadapter.CommonFragmentPagerAdapter;
import com.ch999.home.model.HomeControl;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.DropDownFloatBean;
import com.ch999.home.model.bean.HomeData;
import com.ch999.home.model.bean.HomeLabelBean;
import com.ch999.home.model.bean.HomeTopFloatBean;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.model.bean.TabbarBean;
import com.ch999.home.presenter.HomePresenter;
import com.ch999.home.view.baseview.IHomeView;
import com.ch999.home.view.widget.CustomClassicHeader;
import com.ch999.jiujibase.RxTools.location.LocationSubscriber;
import com.ch999.jiujibase.RxTools.location.RxLocation;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.config.RoutersAction;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.model.AppThemeBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.SensorManagerHelper;
import com.ch999.statistics.Statistics;
import com.ch999.util.BaseData;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.StatusBarUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.monkeylu.fastandroid.safe.SafeDialogHandler;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.AsynImageUtil;
import com.scorpio.mylib.utils.Gps;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;

import config.PreferencesProcess;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements IHomeView , View.OnClickListener {
    /**
     * Request code for the system location-settings screen; onActivityResult matches it to run the
     * provider check again when the user comes back.
     */
    private static final int FOR_RESULT_LOCATION_SERVICE = 2179;
    /**
     * Tab position whose page owns pull-to-refresh: refresh can be on only while mTabIndex equals
     * this value, and only state set on this tab is remembered.
     */
    public static final int HOME_REFRESH_TABINDEX = 0;
    /**
     * Position of the page now shown, set in updateIndex; being static, it keeps its value across
     * instances of this fragment and is visible to other classes.
     */
    public static int mTabIndex;
    /**
     * Per-tab flag for whether the back-to-top button should be visible; setTopBtnShow reads it
     * and treats a missing key as false. Nothing in this class writes to it.
     */
    public static Map<Integer, Boolean> mIndexVisitity = new HashMap<>();
    /**
     * Distance in px the AppBarLayout has been pushed up, stored as a positive number;
     * updateTopView uses a change in it to make each page recompute its own refresh state.
     */
    public static int mTopAndBottomOffset = 0;
    protected AppBarLayout mAppBarLayout;
    /**
     * AppBarLayout behavior, fetched lazily in updateIndex from the bar's CoordinatorLayout params
     * and then reused to snap the bar back to fully expanded.
     */
    private AppBarLayout.Behavior mBarBehavior;
    private SmartRefreshLayout mRefreshLayout;
    private CustomClassicHeader mRefreshHeader;
    private TwoLevelHeader mTwoLevelHeader;
    private HomePresenter mPresenter;
    private SlidingTabLayout mTabLayout;
    private NoScrollViewPager mViewPager;
    private List<Fragment> mFragments = new ArrayList<>();
    private CircleImageView mBtnUp;
    public TextView tvArea;
    private Button mGoLoginBtn;
    private RelativeLayout mLoginRl;
    private FrameLayout mContentView;
    private View mRootView,mTwoLevelFloor;
    private LinearLayout mScanLl,llArea,llSearch;
    private ImageView mIvSearchAd, mIvFloatAdv, mIvBgHome,mIvFakeStatusBar,mIvTwoLevel;
    /**
     * Layout params shared by the floating ad image and mMarginAnimatorListener; only the right
     * margin is animated, and show/hide compare it with their end values to decide whether to run.
     */
    private FrameLayout.LayoutParams mFloatAdvLayoutParams;
    /**
     * Side of the square floating ad in px (62dp); its negated half is the hidden right margin,
     * which leaves the image half off screen.
     */
    private int mFloatAdvSize;
    /**
     * Search bar height read from its layout params in calculateTopViewHeight; it feeds the
     * collapse math in updateTopView and the second-floor drag limits.
     */
    private int mSearchHeight;
    private TextView mTvShopDistance;
    /**
     * True after the back-to-top button was shown, so hiding only widens the login bar back when a
     * matching show narrowed it.
     */
    boolean mIsShowAnim = false;
    private Dialog locationServiceDialog;
    private SensorManagerHelper mSensorHelper;
    private int mScrollFlag = 0;
    /**
     * Time in ms of the last statistics record; visibleForUser drops records that come less than
     * one second after it.
     */
    private long lastRecordOPTime;
    /**
     * AppBarLayout total scroll range cached by updateTopView; 0 means not read yet, so it is
     * re-read on each offset change until a non-zero value arrives.
     */
    private int mScrollRange = 0;
    /**
     * Height in px (36dp) of the area row and the tab strip, also set as the collapsing toolbar's
     * minimum height and used in every drag-height sum.
     */
    private int mTopScanHeight;
    /**
     * isLastRefreshEnable remembers the refresh state last set while tab 0 was current so
     * updateIndex can restore it; isTwoLevelRefreshEnable says whether the pull-down second floor
     * is active.
     */
    private boolean isLastRefreshEnable = false,isTwoLevelRefreshEnable = false;
    /**
     * Max drag rate last handed to the two-level header, written by calculateTopViewHeight and
     * setTwoLevelRefreshEnable.
     */
    private float mTwoLevelMaxDragRate;

    /**
     * Moves the floating ad sideways by writing each animated int into its right margin; both
     * showFloatAdv and hideFloatAdv attach this one listener.
     */
    private ValueAnimator.AnimatorUpdateListener mMarginAnimatorListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int margin = (Integer) animation.getAnimatedValue();
            mFloatAdvLayoutParams.rightMargin = margin;
            // Setting the params again requests a layout, so the new margin is drawn on each
            // frame.
            mIvFloatAdv.setLayoutParams(mFloatAdvLayoutParams);
        }
    };


    /**
     * Opens the product link stored under the iv_cover tag by the HOME_ADV_CONTENT event; it does
     * nothing before that tag is set or when the link is empty.
     */
    private View.OnClickListener mFloatAdvClickListener = view -> {
        if (view.getTag(R.id.iv_cover) != null) {
            CommonProductBean bean = (CommonProductBean) view.getTag(R.id.iv_cover);
            if (getContext() != null && !Tools.isEmpty(bean.getLink())) {
                new MDRouters.Builder().build(bean.getLink()).create(getContext()).go();
            }
        }
    };
    private RelativeLayout mTopBarLayout;
    /**
     * Labels from the latest home load, index-aligned with mFragments and the pager; getTabIndex
     * and the back-to-top click look ids up in it.
     */
    private List<HomeLabelBean> mHomeLabelBeanList;
    /**
     * Target of the search-bar ad image; set to empty whenever setSearchAdView runs and keeps its
     * value on other tabs.
     */
    private String mSearchAdLink;
    /**
     * Nearest store from the last city lookup; it is cleared when location is off or refused, so
     * setCityNameView stops showing a store name and distance.
     */
    private LocationCity.StoreInfo mNearStoreInfo;
    /**
     * Shake popup currently on screen, if any; a shake while it is showing only vibrates and opens
     * nothing new.
     */
    private PopupWindow mShakePopup;

    /**
     * City id whose home data was last requested; onResume compares it with BaseInfo to decide
     * whether to reload.
     */
    private int mCurrentCityId = 0;
    private ViewFlipper mVfSearch;
    /**
     * Set when a birthday dialog is built but could not be shown yet; onHiddenChanged and
     * showBirthdayDialog(boolean) show it later.
     */
    private boolean needShowBirthdayDialog;
    /**
     * Only the first user-info result of this instance may build a birthday dialog;
     * showBirthdayDialog clears this on entry.
     */
    private boolean firstForBirthdayDialog = true;
    private MDCoustomDialog mBirthdayDialog;
    /**
     * Gate set from outside through showBirthdayDialog(boolean); the dialog and the pages' own adv
     * dialogs follow it.
     */
    private boolean canShowBirthdayDialog = false;

    /**
     * Cached header images keyed 0 to 3: 0 and 1 are the status-bar and background images for the
     * first tab, 2 and 3 for other tabs; loadHeadDrawable fills it asynchronously.
     */
    private final SparseArray<Drawable> headDrawable = new SparseArray<>();

    /**
     * 16dp in px, the vertical slide distance of the back-to-top button.
     */
    private int mOffset;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is inflated and wired only once and reused afterwards, so a view rebuilt
        // after onDestroyView keeps its listeners and bus registration.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_home2, container, false);
            FullScreenUtils.setFullScreenDefault(getActivity(), mRootView.findViewById(R.id.fake_status_bar), false);

            findView();
        }
        // The presenter, unlike the view, is recreated on every call and the IMEI is posted again;
        // the shake sensor is restarted because onDestroyView stops it.
        mPresenter = new HomePresenter(getContext(), this);
        mPresenter.postIMEI(getActivity());
        if (mSensorHelper != null) {
            mSensorHelper.start();
        }
        return mRootView;
    }

    @Override
    public void onResume() {
        // On each resume: record a view statistic when visible, reload home data if needed,
        // refresh user info, re-check location, redraw the city label and, 300 ms later, the login
        // bar.
        super.onResume();
        Logs.Debug("testshow-->onresume---homefragment---isvisible:" + isVisible());
        if (isVisible()) {
            visibleForUser();
        }

        if (getContext() != null) {
            int cityId = BaseInfo.getInstance(getContext()).getInfo().getCityId();
            // A cityId of 0 means no city is chosen, so every resume in that state reloads;
            // otherwise a reload happens only after the city changed.
            if (cityId == 0 || mCurrentCityId != cityId) {
                setUp();
            }
        }

        getUserInfo();

        location();

        setCityNameView();

        // initLoginState begins with isAlive, since the fragment may be gone by the time the 300
        // ms delay ends.
        new Handler().postDelayed(this::initLoginState, 300);
    }

    /**
     * Builds the area label as city name followed by a space and the store name, e.g. city "A" and
     * store "B" give "A B"; the distance view is hidden whenever no distance is known.
     */
    private void setCityNameView() {
        if (getContext()==null){
            return;
        }
        String shop = "";
        String distance = "";
        if (mNearStoreInfo != null) {
            if (!Tools.isEmpty(mNearStoreInfo.getName())) {
                shop += " " + mNearStoreInfo.getName();
            }
            if (!Tools.isEmpty(mNearStoreInfo.getDistance())) {
                distance = mNearStoreInfo.getDistance();
            }
        }

        if (Tools.isEmpty(distance)) {
            mTvShopDistance.setVisibility(View.GONE);
        }else {
            mTvShopDistance.setVisibility(View.VISIBLE);
            mTvShopDistance.setText(distance);
        }


        // BaseInfo data may be null; the method then returns after the distance view was already
        // updated above.
        BaseData data = BaseInfo.getInstance(getContext()).getInfo();
        if (data == null) {
            return;
        }
        String showName = "";
        // The chosen city name wins, then the default city name; when both are empty the label
        // keeps its previous text.
        if (!Tools.isEmpty(data.getCityName())) {
            showName = data.getCityName();
        } else {
            showName = data.getDefaultCityName();
        }
        if (!Tools.isEmpty(showName))
            tvArea.setText(showName + shop);


    }

    /**
     * Shows the login prompt bar when BaseInfo has no user id and hides it otherwise; INVISIBLE
     * keeps its space in the layout.
     */
    private void initLoginState() {
        if (!isAlive()) return;
        if (Tools.isEmpty(BaseInfo.getInstance(context).getInfo().getUserId())) {
            mLoginRl.setVisibility(View.VISIBLE);
        }else {
            mLoginRl.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels HTTP requests tagged with this context, closes the location dialog and stops the
        // shake sensor. The bus registration is left until onDestroy because findView registers
        // only once per instance.
        super.onDestroyView();
        if (getContext() != null) {
            new OkHttpUtils().cancelTag(getContext());
        }
        if (locationServiceDialog != null) {
            locationServiceDialog.dismiss();
        }
        if (mSensorHelper != null) {
            mSensorHelper.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    private boolean isHidden;

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Every change broadcasts the new hidden state as the text "true" or "false" under action
        // 110037.
        super.onHiddenChanged(hidden);
        Logs.Debug("testshow-->hidden---homefragment:" + hidden);
        this.isHidden = hidden;
        BusEvent bus = new BusEvent();
        bus.setAction(110037);
        bus.setContent(hidden + "");
        BusProvider.getInstance().post(bus);

        if (hidden) {
            return;
        }
        // Becoming visible also asks for a bargain refresh and records a view statistic.
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(BusAction.HOME_BARGIN_REFRESH);
        BusProvider.getInstance().post(busEvent);

        visibleForUser();
        // A birthday dialog deferred while hidden is shown now if the gate is open and it is not
        // already on screen.
        if (canShowBirthdayDialog && needShowBirthdayDialog) {
            if (mBirthdayDialog != null && !mBirthdayDialog.isDialogShow()) {
                mBirthdayDialog.show();
            }
        }
    }


    private void visibleForUser() {
        // Throttles statistics: a call within 1000 ms of the last recorded one is dropped, e.g.
        // onResume and onHiddenChanged arriving together record once.
        long time = System.currentTimeMillis();
        if (time - lastRecordOPTime > 1000) {
            Statistics.getInstance().recordOrderProcess(this.getClass(), new HashMap<>());
            lastRecordOPTime = time;
        }
    }



    @Override
    public void findView() {
        // Looks up every view, wires clicks, adds the floating ad, registers on the bus, sizes the
        // top area and installs listeners for bar offset, header motion, second-floor opening and
        // page changes.
        mOffset = UITools.dip2px(context, 16);
        mRefreshLayout = mRootView.findViewById(R.id.top_swipe_load_layout);
        mTwoLevelFloor = mRootView.findViewById(R.id.second_floor);
        mIvTwoLevel = mRootView.findViewById(R.id.iv_home_second_floor);
        mTwoLevelHeader = mRootView.findViewById(R.id.twoLevelHeader);
        mRefreshHeader = mRootView.findViewById(R.id.classics);
        mAppBarLayout = mRootView.findViewById(R.id.toolbar_layout);
        mTvShopDistance = mRootView.findViewById(R.id.tv_shop_distance);
        mIvFakeStatusBar = mRootView.findViewById(R.id.iv_top_bg);
        mIvBgHome = mRootView.findViewById(R.id.iv_bg_cart);
        mTopBarLayout = mRootView.findViewById(R.id.layout_home_top_bar);
        mContentView = mRootView.findViewById(R.id.frame_layout);
        mTabLayout = mRootView.findViewById(R.id.tab_layout);
        mViewPager = mRootView.findViewById(R.id.view_pager);
        mScanLl = mRootView.findViewById(R.id.ll_home_scan);
        mIvSearchAd = mRootView.findViewById(R.id.iv_home_top_activity);
        mVfSearch = mRootView.findViewById(R.id.vf_search);
        mBtnUp = mRootView.findViewById(R.id.btn_up);
        llArea = mRootView.findViewById(R.id.ll_area);
        tvArea = mRootView.findViewById(R.id.tv_area);
        mGoLoginBtn = mRootView.findViewById(R.id.btn_home_login);
        mLoginRl = mRootView.findViewById(R.id.rl_home_showlogin);
        llSearch = mRootView.findViewById(R.id.llSearch);

        mGoLoginBtn.setOnClickListener(this);
        llArea.setOnClickListener(this);
        mBtnUp.setOnClickListener(this);
        mScanLl.setOnClickListener(this);
        mIvSearchAd.setOnClickListener(this);
        mVfSearch.setOnClickListener(this);
        mLoginRl.setOnClickListener(this);
        mTopBarLayout.setOnClickListener(this);

        // The floating ad is created in code: a 62dp square pinned 65dp above the bottom and 10dp
        // from the right edge of the content frame. That 10dp margin is the shown value
        // hideFloatAdv checks for.
        mIvFloatAdv = new ImageView(getContext());
        mIvFloatAdv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mFloatAdvSize = UITools.dip2px(getContext(), 62);
        mFloatAdvLayoutParams = new FrameLayout.LayoutParams(mFloatAdvSize, mFloatAdvSize);
        mFloatAdvLayoutParams.bottomMargin = UITools.dip2px(getContext(), 65);
        mFloatAdvLayoutParams.rightMargin = UITools.dip2px(getContext(), 10);
        mFloatAdvLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mIvFloatAdv.setLayoutParams(mFloatAdvLayoutParams);
        mContentView.addView(mIvFloatAdv);
        // Registering here means bus events only arrive once the views above exist; onDestroy
        // undoes it.
        BusProvider.getInstance().register(this);

        // setCompoundDrawables draws nothing without bounds, so the icon gets an explicit 10dp
        // square first.
        Drawable locationDrawable = context.getResources().getDrawable(R.mipmap.ic_home_area_locate);
        int drawableSize = UITools.dip2px(context, 10);
        locationDrawable.setBounds(0, 0, drawableSize, drawableSize);
        mTvShopDistance.setCompoundDrawables(locationDrawable, null, null, null);


        // Must run before the toolbar's minimum height is set below, because it computes
        // mTopScanHeight.
        calculateTopViewHeight();

        CollapsingToolbarLayout collapsingToolbarLayout = mRootView.findViewById(R.id.collapsingToolbarLayout);
        mScrollFlag = ((AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams()).getScrollFlags();
        collapsingToolbarLayout.setMinimumHeight(mTopScanHeight);
        // Every offset change re-lays out the search bar, fades the area row and updates pager
        // swiping through updateTopView.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateTopView(verticalOffset));


        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                BusEvent busEvent = new BusEvent();
                busEvent.setAction(BusAction.HOME_SECOND_FLOOR_REFRESH);
                BusProvider.getInstance().post(busEvent);
            }

            // Moves the classic header and the second floor together with the drag; dragHeight is
            // status bar plus area row, search bar and tab strip.
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                int status = StatusBarUtil.getStatusBarHeight(context);
                int twoLevelDragValue = UITools.dip2px(context,36);
                int dragHeight = status + mTopScanHeight + mSearchHeight + mTopScanHeight;
                // The floor's top follows offset minus floor height plus dragHeight, capped at the
                // value for a full-height drag. Example: floor 1200, dragHeight 300, offset 400
                // gives -500, so the floor sits 500 px above its natural top.
                int topHeight = Math.min(offset - mTwoLevelFloor.getHeight() + dragHeight, mRefreshLayout.getLayout().getHeight() - mTwoLevelFloor.getHeight() + dragHeight);
                mRefreshHeader.setTranslationY(topHeight);//下拉头
                mTwoLevelFloor.setTranslationY(topHeight); //第二层
                // The header fades in over the first 10dp of pull, so a 5dp pull shows it at half
                // opacity.
                float _percent = Math.min((float) offset / UITools.dip2px(context, 10), 1);
                mRefreshHeader.setAlpha(_percent);


                // Over the first 36dp the top bar fades out and the floor fades in, but only while
                // the floor is enabled; a plain refresh leaves the top bar opaque.
                float fadePercent = Math.min((float) offset / twoLevelDragValue, 1);

                if (isTwoLevelRefreshEnable) {
                    mTopBarLayout.setAlpha(1 - fadePercent);
                    llArea.setAlpha(1 - fadePercent);
                    llSearch.setAlpha(1 - fadePercent);
                    mScanLl.setAlpha(1 - fadePercent);
                    mTwoLevelFloor.setAlpha(fadePercent);
                    mIvBgHome.setAlpha(1 - fadePercent);
                    mIvFakeStatusBar.setAlpha(1 - fadePercent);
                    // The area row accepts clicks only while fully opaque.
                    llArea.setClickable(llArea.getAlpha() == 1);
                }
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // With the floor disabled, a refresh that finishes and returns to idle puts every
                // top view back at full opacity and hides the floor if the top bar was left faded.
                if (isTwoLevelRefreshEnable) {
                    return;
                }
                if (oldState == RefreshState.RefreshFinish && newState == RefreshState.None && mTopBarLayout.getAlpha() != 1) {
                    mTopBarLayout.setAlpha(1);
                    llArea.setAlpha(1);
                    llSearch.setAlpha(1);
                    mScanLl.setAlpha(1);
                    mTwoLevelFloor.setAlpha(0);
                    mIvBgHome.setAlpha(1);
                    mIvFakeStatusBar.setAlpha(1);
                    llArea.setClickable(llArea.getAlpha() == 1);
                }

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        // The header moves half as far as the finger.
        mRefreshLayout.setDragRate(0.5f);
        mTwoLevelHeader.setOnTwoLevelListener(refreshLayout -> {
            // Opening the second floor routes to the link that setDrodownView stored as the floor
            // view's tag; nothing opens when no link was stored.
            String link = (String) mTwoLevelFloor.getTag();
            if (!Tools.isEmpty(link)) {
                new MDRouters.Builder().build(link).create(context).go();
            }
            return false;
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping pages goes through updateIndex without forcing a reset, so refresh on
                // tab 0 follows isLastRefreshEnable.
                updateIndex(position, false);
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    private void calculateTopViewHeight() {
        // Sizes the top area from the screen width: area row and tab strip 36dp high, coordinator
        // pushed down by status bar plus that row, then sets the second floor's hiding offset and
        // the two-level max drag rate.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mTopScanHeight = UITools.dip2px(context, 36);
        mRootView.findViewById(R.id.ll_home_area).getLayoutParams().height = mTopScanHeight;
        mSearchHeight = llSearch.getLayoutParams().height;


        ViewGroup.LayoutParams layoutParams = mTabLayout.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = mTopScanHeight;
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);

        ViewGroup.MarginLayoutParams emptyParams = ((ViewGroup.MarginLayoutParams) mRootView.findViewById(R.id.top_empty_view).getLayoutParams());
        // The spacer reserves the search bar's height under the top bar.
        emptyParams.height = mSearchHeight;





        ViewGroup.MarginLayoutParams classicsLayoutParams = ((ViewGroup.MarginLayoutParams) mRefreshHeader.getLayoutParams());
        classicsLayoutParams.bottomMargin = UITools.dip2px(context, 10) * 2;


        View coordinatorLayout = mRootView.findViewById(R.id.coordinator_layout);
        ((ViewGroup.MarginLayoutParams) coordinatorLayout.getLayoutParams()).topMargin = statusBarHeight + mTopScanHeight;


        // The refresh layout receives 40 here, while the drag-rate math below uses 40dp converted
        // to px.
        mRefreshLayout.setHeaderHeight(40);


        /**
         * 刷新头的固定高度，单位 px
         */
        float dragPx = UITools.dip2px(context,40);

        // Fixed floor limit: width times 1.5333 minus status bar, area row, search bar and tab
        // strip. Example: width 1080, density 3, status bar 72, search bar 108 gives 1656 - 396 =
        // 1260 px, and the max rate 1260 / 120 = 10.5.
        float fixedNoRefresh = screenWidth * 1.5333F - statusBarHeight - mTopScanHeight - mSearchHeight  - mTopScanHeight;
        float maxDragRate = fixedNoRefresh / dragPx;

        mTwoLevelHeader.setFloorRage(1.8f);


        // Parks the floor above the screen by the full limit, so it stays hidden until
        // onHeaderMoving moves it.
        mTwoLevelFloor.setTranslationY( -fixedNoRefresh);

        /**
         * 二级刷新头的最大下拉高度倍率，高度为刷新头固定高度的倍数，用于控制二楼的最大下拉高度
         */
        mTwoLevelHeader.setMaxRage(maxDragRate);
        // Kept in the field so later calls know which rate the header holds.
        mTwoLevelMaxDragRate = maxDragRate;
    }


    /**
     * The release text always follows the flag. The header is toggled only on an actual change,
     * and the max rate is applied either way.
     */
    private void setTwoLevelRefreshEnable(boolean enable,float maxRate) {
        mRefreshHeader.setTextRelease(enable ? "继续下拉有惊喜" : "释放刷新");
        if (isTwoLevelRefreshEnable != enable) {
            Logs.Error("setTwoLevelRefreshEnable:" + enable);
            mTwoLevelHeader.setEnableTwoLevel(enable);
            isTwoLevelRefreshEnable = enable;
        }
        mTwoLevelMaxDragRate = maxRate;
        mTwoLevelHeader.setMaxRage(maxRate);
    }


    private void setRefreshEnable(boolean enable) {
        // Only state set while tab 0 is current is remembered, so switching to another tab, which
        // always turns refresh off, does not change what tab 0 returns to.
        mRefreshLayout.setEnableRefresh(enable);
        if (mTabIndex == 0) {
            isLastRefreshEnable = enable;
        }
    }


    /**
     * 搜索栏跟随AppBarLayout滑动
     */
    private void updateTopView(int verticalOffset) {
        // The search bar loses room for the ad slot: 76dp when the search ad is shown, 40dp
        // otherwise.
        int searchAdViewWidth = UITools.dip2px(context, mIvSearchAd.getVisibility() == View.VISIBLE ? 76 : 40);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels - UITools.dip2px(context, 20);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llSearch.getLayoutParams();
        // With row height R and search height S, the search top margin falls from 0 to -(R+S)/2
        // over the first S px of scroll. Example: R = S = 108 and 54 px scrolled give p = 0.5,
        // margin -54, full ad-width narrowing and area alpha 0.5.
        int searchMinTopMargin = -(mTopScanHeight + mSearchHeight) / 2;
        float halfHeight = (mTopScanHeight + mSearchHeight) / 2;


        // 0 means the range was not read yet, so it is re-read until layout gives a non-zero
        // value.
        if (mScrollRange == 0) {
            mScrollRange = mAppBarLayout.getTotalScrollRange();
        }

        // verticalOffset is 0 when expanded and negative while collapsing; negating it gives the
        // scrolled distance.
        float currentOffset = 0 - verticalOffset;

        float maxAreaOffset = mScrollRange;
        float minAreaOffset = mSearchHeight;

        float areaOffsetPercent = Math.min(1, currentOffset / maxAreaOffset);
        float searchOffsetPercent = Math.min(1, currentOffset / minAreaOffset);

        int searchTopMargin = (int) (0 - (mTopScanHeight + mSearchHeight) / 2 * searchOffsetPercent);
        if (searchTopMargin <= searchMinTopMargin) {
            searchTopMargin = searchMinTopMargin;
        }

        //获取当前宽度
        int marginWidth = (int) (screenWidth - (2 * searchOffsetPercent > 1 ? 1 : 2 * searchOffsetPercent) * searchAdViewWidth);

        float alph = Math.min(1, 1 - searchOffsetPercent);
        if (llArea.getAlpha() != alph) {
            llArea.setAlpha(alph);
            llArea.setClickable(llArea.getAlpha() == 1);
        }

        float percent = 1;

        // 顶部栏未完全折叠时，按滑过搜索栏一半高度后的距离计算可见比例
        float pecentTitle = 1 - Math.min(1, (currentOffset - halfHeight) / halfHeight);
        if (areaOffsetPercent != 1) {
            percent = Math.min(1, pecentTitle);
        }else {
            percent = 0;
        }

        // Pager swiping stays on only while percent is 1, i.e. scroll at most halfHeight and bar
        // not fully collapsed. With halfHeight 108, scroll 100 keeps swiping; scroll 150 gives
        // about 0.61 and locks it.
        mViewPager.setNoScroll(percent != 1);

        // Pages recompute their refresh state only when the offset really changed; every element
        // of mFragments is cast to HomeSubFragment.
        if (mTopAndBottomOffset != (0-verticalOffset)) {
            if (mFragments != null) {
                for (Fragment fragment : mFragments) {
                    ((HomeSubFragment)fragment).setHomeSubRefreshEnable();
                }
            }
        }
        mTopAndBottomOffset = 0-verticalOffset;
        // Params are set again only on a real change, so an unchanged callback causes no layout
        // pass.
        if (marginWidth != layoutParams.width || layoutParams.topMargin != (int) searchTopMargin) {
            layoutParams.width = marginWidth;
            layoutParams.topMargin = (int) searchTopMargin;
            llSearch.setLayoutParams(layoutParams);
        }




    }


    /**
     * 隐藏悬浮按钮
     */
    private void hideFloatAdv() {
        if (getActivity() == null) return;
        // Runs only from the shown 10dp margin, so repeated hide events do nothing; it slides to
        // minus half the size over 300 ms while fading to 0.2 alpha, e.g. a 62dp image ends at
        // -31dp.
        int margin = mFloatAdvLayoutParams.rightMargin;
        if (margin == UITools.dip2px(getContext(), 10)) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(margin, -mFloatAdvSize / 2);
            valueAnimator.addUpdateListener(mMarginAnimatorListener);
            valueAnimator.setDuration(300);
            valueAnimator.start();
            ObjectAnimator.ofFloat(mIvFloatAdv, "alpha", 1.0f, 0.2f).setDuration(300).start();
        }
    }

    private void location() {
        checkSystemLocationService();

    }

    private void checkSystemLocationService() {

        LocationManager lm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean hasGps = lm
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean hasNetwork = lm
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (hasGps || hasNetwork) {
            checkLocationPermission();
        } else {
            BaseInfo.getInstance(context).update("lat", "0");
            BaseInfo.getInstance(context).update("lng", "0");
            mNearStoreInfo = null;
            boolean isJumpToService = PreferencesProcess.getBoolean("location_service", false);
            if (!isJumpToService){
                showLocationServiceDialog();
            }
        }
    }

    private void showLocationServiceDialog() {
        // The first call builds the dialog through UITools.showMsgAndClick; later calls show the
        // stored one again through SafeDialogHandler. Either button sets "location_service", so it
        // is not offered again automatically.
        if (locationServiceDialog == null) {
            locationServiceDialog = UITools.showMsgAndClick(context, "温馨提示", getString(R.string.comp_jiuji_nick_name) + "还不能找到您，开启您的定位服务后为您提供精准的位置信息，现在去开启吧", "去开启", "下次吧", false, (dialogInterface, i) -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opened with the request code so returning from settings triggers
                // onActivityResult and a new provider check.
                startActivityForResult(intent, FOR_RESULT_LOCATION_SERVICE);
                PreferencesProcess.putBoolean("location_service", true);
            }, (dialogInterface, i) -> {
                PreferencesProcess.putBoolean("location_service", true);
                // Declining with no city chosen opens the city picker with key 9 and records a
                // city-switch click.
                if (BaseInfo.getInstance(context).getInfo().getCityId() == 0) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("key", 9);
                    new MDRouters.Builder().bind(mBundle).build(RoutersAction.CITYSELECT).create(context).go();
                    Statistics.getInstance().recordClickView(context, "切换城市");
                }
            });
        } else {
            SafeDialogHandler.INSTANCE.safeShowDailog(locationServiceDialog);
        }

    }

    private void checkLocationPermission() {
        // When permission is missing and an earlier request was refused, it stops with zeroed
        // coordinates instead of asking again. Otherwise it requests fine location: granted starts
        // doLocation, refused stores the refusal and opens the city picker if no city is set.
        boolean isReject = PreferencesProcess.getBoolean("home_location_reject", false);
        if (!RxLocation.checkPermission(context) && isReject) {
            BaseInfo.getInstance(context).update("lat", "0");
            BaseInfo.getInstance(context).update("lng", "0");
            mNearStoreInfo = null;
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                doLocation();
            } else {
                PreferencesProcess.putBoolean("home_location_reject", true);
                if (BaseInfo.getInstance(context).getInfo().getCityId() == 0) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("key", 9);
                    new MDRouters.Builder().bind(mBundle).build(RoutersAction.CITYSELECT).create(context).go();
                    Statistics.getInstance().recordClickView(context, "切换城市");
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The provider check runs again for this request code whatever resultCode is.
        if (requestCode == FOR_RESULT_LOCATION_SERVICE) {
            checkSystemLocationService();
        }
    }

    @Subscribe
    public void onPostEvent(BusEvent busEvent) {
        if (busEvent.getAction() == BusAction.HOME_SHOW_ADV) {
            showFloatAdv();
        } else if (busEvent.getAction() == BusAction.HOME_HIDE_ADV) {
            hideFloatAdv();
        } else if (busEvent.getAction() == BusAction.HOME_ADV_CONTENT) {
            CommonProductBean bean = (CommonProductBean) busEvent.getObject();
            AsynImageUtil.display(bean.getImagePath(), mIvFloatAdv);
            mIvFloatAdv.setTag(R.id.iv_cover, bean);
            mIvFloatAdv.setOnClickListener(mFloatAdvClickListener);
        } else if (busEvent.getAction() == BusAction.HOME_TAB) {
            HashMap<String, Object> maps = (HashMap<String, Object>) busEvent.getObject();
            fillLabels((List<HomeLabelBean>) maps.get(HomeControl.LABEL_LIST));
            fillTabbars((List<TabbarBean>) maps.get(HomeControl.TABBAR_LIST));
            // Unlike onSucc, this path applies the drop-down floor without a cache check.
            setDrodownView((DropDownFloatBean) maps.get(HomeControl.FLOOR_DROPDOWN));
            setSearchAdView((CommonProductBean) maps.get(HomeControl.FLOOR_SEARCHAD));
        } else if (busEvent.getAction() == BusAction.SCROLL_UP_DOWN) {
            // A null payload counts as hide.
            topButtonAnim(busEvent.getObject() != null ? (boolean) busEvent.getObject() : false);
        } else if (busEvent.getAction() == BusAction.CHANGE_TAB) {
            // CHANGE_TAB positions are one-based, hence the minus one.
            mViewPager.setCurrentItem((Integer) busEvent.getObject() - 1);
        }else if (busEvent.getAction() == BusAction.HOME_CHANGE_TABKEY) {
            mViewPager.setCurrentItem(getTabIndex((String) busEvent.getObject()));
        }else if (busEvent.getAction() == BusAction.CHANGE_TAB_FORTOUTIAO) {
            mViewPager.setCurrentItem(HomeLabelBean.toplineIndex);
        } else if (busEvent.getAction() == BusAction.LOGOUT) {
            // Login and logout switch the login bar and reload home data for the current city.
            mLoginRl.setVisibility(View.VISIBLE);
            setUp();
        } else if (busEvent.getAction() == BusAction.LOGIN) {
            mLoginRl.setVisibility(View.INVISIBLE);
            setUp();
        } else if (busEvent.getAction() == BusAction.HOME_SPECIAL_REQUEST_ENABLE) {
            HomePresenter.canRequestSpecial = true;

        } else if (busEvent.getAction() == BusAction.HOME_REFRESH_ENABLE) {
            // On tab 0 the sent value is applied; on any other tab refresh is forced off.
            // setRefreshEnable remembers the value only for tab 0.
            boolean refreshEnable = (Boolean) busEvent.getObject();
            if (mTabIndex == HOME_REFRESH_TABINDEX) {

                if (refreshEnable) {
                    setRefreshEnable(true);
                }else {
                    setRefreshEnable(false);
                }

            }else {
                setRefreshEnable(false);
            }

        } else if (busEvent.getAction() == 110035) {
            // Action 110035, which the back-to-top click also posts, resets the top bar and pager
            // state for the current tab; a true payload then starts a refresh after 100 ms with a
            // 500 ms header animation.
            updateIndex(mTabIndex, true);
            boolean isRefreshAndTop = (Boolean) busEvent.getObject();

            if (isRefreshAndTop) {
                mRefreshLayout.autoRefresh(100,500, 1,false);
            }
        } else if (busEvent.getAction() == BusAction.HOME_SECOND_FLOOR_REFRESH_STATE) {
            boolean isSucc = (Boolean) busEvent.getObject();
            // Ends the refresh that onRefresh started, with the success flag sent back.
            mRefreshLayout.finishRefresh(isSucc);
        }else if (busEvent.getAction() == BusAction.COVERED_HOME_TAB) {
            HashMap<String, Object> maps = (HashMap<String, Object>) busEvent.getObject();
            fillThemeTabBars((List<List<String>>) maps.get(HomeControl.THEME_TAB_SELECT));
            fillUserCenterHead((AppThemeBean.MemberHeadBean) maps.get(HomeControl.THEME_MEMBER_HEAD));
            setBgView((AppThemeBean.HeadImageBean) maps.get(HomeControl.THEME_RECOMMEND_HEAD),(AppThemeBean.HeadImageBean) maps.get(HomeControl.THEME_HOME_HEAD));
        }

    }

    private int getTabIndex(String tabKey) {
        // Linear search for the first label whose tab key equals tabKey; returns 0, the first tab,
        // when the list is unset, the key is empty or nothing matches. Keys [a, b, c] with "b"
        // give 1.
        int result = 0;

        if (mHomeLabelBeanList == null) {
            return result;
        }

        for (int i = 0;i<mHomeLabelBeanList.size();i++) {
            if (!Tools.isEmpty(tabKey) && tabKey.equals(mHomeLabelBeanList.get(i).getTabKey())) {
                result = i;
                break;
            }
        }
        return result;
    }

    private void setTopBtnShow(int newTabIndex) {
        // Animates only when the wanted state differs from the button's visibility, so repeated
        // page changes do not replay the animation.
        Boolean isShow = mIndexVisitity.get(newTabIndex);
        if (isShow == null) {
            isShow = false;
        }
        if (isShow && mBtnUp.getVisibility() == View.VISIBLE) {
            return;
        }

        if (!isShow && mBtnUp.getVisibility() == View.GONE) {
            return;
        }

        topButtonAnim(isShow);
    }



    /**
     * 回到顶部按钮左右动画
     *
     * @param isShow
     */
    private void topButtonAnim(boolean isShow) {

        // isAdded guards getResources, which needs the fragment attached to a context.
        if (!isAdded()) return;
        // The login bar spans the screen minus 24dp; showing the button narrows it by the button's
        // 49dp over 200 ms, hiding widens it back only after such a show.
        int screenWidth = getResources().getDisplayMetrics().widthPixels - UITools.dip2px(getActivity(), 24);
        int btnUpWidth = UITools.dip2px(getActivity(), 49);

        if (isShow) {
            ViewCompat.animate(mBtnUp).translationY(-mOffset)
                    .setDuration(200).setInterpolator(new DecelerateInterpolator(1.0f))
                    .start();
            mBtnUp.setVisibility(View.VISIBLE);
            addAnim(screenWidth, screenWidth - btnUpWidth);
            mIsShowAnim = true;
        } else {
            ViewCompat.animate(mBtnUp).translationY(mOffset)
                    .setDuration(200).setInterpolator(new DecelerateInterpolator(1.0f))
                    .start();
            mBtnUp.setVisibility(View.GONE);
            if (mIsShowAnim) {
                addAnim(screenWidth - btnUpWidth, screenWidth);
                mIsShowAnim = false;
            }

        }
    }

    private void addAnim(int start, int end) {
        // Animates the login bar's width from start to end px over 200 ms; its params must be
        // RelativeLayout.LayoutParams for the cast to hold.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            int currentValue = (int) animation.getAnimatedValue();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLoginRl.getLayoutParams();
            layoutParams.width = currentValue;
            mLoginRl.setLayoutParams(layoutParams);
            mLoginRl.requestLayout();
        });
        valueAnimator.start();
    }


    /**
     * 悬浮按钮
     */
    private void showFloatAdv() {
        if (getActivity() == null) return;
        // Mirror of hideFloatAdv: runs only from the hidden margin of minus half the size, sliding
        // back to 10dp and fading from 0.2 to full alpha.
        int margin = mFloatAdvLayoutParams.rightMargin;
        if (margin == -mFloatAdvSize / 2) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(margin, UITools.dip2px(getContext(), 10));
            valueAnimator.addUpdateListener(mMarginAnimatorListener);
            valueAnimator.setDuration(300);
            valueAnimator.start();
            ObjectAnimator.ofFloat(mIvFloatAdv, "alpha", 0.2f, 1.0f).setDuration(300).start();
        }
    }

    @Override
    public void setUp() {
        if (getContext() == null) return;
        // Records the city id in mCurrentCityId, then asks the presenter for the home layout of
        // that city and for theme data.
        String idStr = BaseInfo.getInstance(getContext()).getInfo().getCityId() + "";
        if (!Tools.isEmpty(idStr)) {
            mCurrentCityId = BaseInfo.getInstance(getContext()).getInfo().getCityId();
        } else {
            mCurrentCityId = 530120;
        }
        // Requires fragment arguments; their "noCache" flag is passed through to the request.
        mPresenter.getHomeStyleList(mCurrentCityId, "", getArguments().getBoolean("noCache"),1);
        mPresenter.loadAppThemeData();
    }


    private void getUserInfo() {
        if (getContext() == null) return;
        mPresenter.getUserInfo();
    }

    private void fillLabels(List<HomeLabelBean> beanList) {
        // The list is stored before the context check, so getTabIndex and the back-to-top click
        // see the newest labels even when views are not touched.
        mHomeLabelBeanList = beanList;
        if (getContext() == null) {
            return;
        }
        String[] tabTitles = new String[beanList.size()];
        //计算tab宽度，均分四等分
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int outWidth = wm.getDefaultDisplay().getWidth();
        outWidth = outWidth - UITools.dip2px(getContext(), 50);
        int quarterWidth = outWidth / 4;
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(quarterWidth,
                UITools.dip2px(getContext(), 28));
        layoutParams.leftMargin = UITools.dip2px(getContext(), 10);
        layoutParams.topMargin = UITools.dip2px(getContext(), 10);

        //tab和Fragemnet数目不符
        boolean tabCountChanged = mTabLayout.getTabCount() != beanList.size();
        // Pages are rebuilt when the tab count changed, mFragments is empty or a different size,
        // or any position's label id differs. With the same ids in the same order the old pages
        // and titles stay.
        boolean needRefreshFragment = tabCountChanged;
        //基于首页刷新重置Fragment
        int count = mFragments.size();
        if (!needRefreshFragment && count != 0 && count == beanList.size()) {
            for (int i = 0; i < beanList.size(); i++) {
                //下标相同，但是id不同
                if (!beanList.get(i).getId().equals(((HomeSubFragment) mFragments.get(i)).getLabelId())) {
                    mFragments = new ArrayList<>();
                    needRefreshFragment = true;
                    break;
                }
            }
        } else {
            mFragments = new ArrayList<>();
            needRefreshFragment = true;
        }

        if (needRefreshFragment) {
            for (int i = 0; i < beanList.size(); i++) {
                HomeLabelBean item = beanList.get(i);
                tabTitles[i] = item.getTitle();
                // Each page gets its label id, title, cache flag and position, plus a flag that is
                // true only at positions 0 and 2.
                HomeSubFragment homeSubFragment = HomeSubFragment.newInstance(item.getId(), item.getTitle(), item.isNoCache(), i == 0 || i == 2,i);
                homeSubFragment.updateData(item.getId());
                // New pages receive the current birthday-dialog gate value.
                homeSubFragment.canShowAdvDialog(canShowBirthdayDialog);
                mFragments.add(homeSubFragment);

            }
            // A new adapter replaces all pages, and the tab strip is rebound to the same titles.
            mViewPager.setAdapter(new CommonFragmentPagerAdapter(getChildFragmentManager(), mFragments, tabTitles));
            mTabLayout.setViewPager(mViewPager, tabTitles);
        }



        // After a count change, selection snaps to the first tab and its background color.
        if (tabCountChanged && mTabLayout.getChildCount() > 0) {
            mTabLayout.setCurrentTab(0);
            setBgColor(0);
        }
    }

    /**
     * tabbars：右侧图标数据
     */
    private void fillTabbars(List<TabbarBean> tabbars) {
        // Requires a non-null list. Each bar becomes two sidebar entries posted as one HomeData on
        // MAIN_BOTTOM, so 5 bars give 10 entries: the first with image 0, the second with image 1
        // and the ad id, both sharing title and link. Entries with too few images get no URL.
        Log.i("BottomBusEvent", "fillTabbars:" + tabbars.toString());
        HomeData homeData = new HomeData();
        List<HomeData.SidebariconEntity> list = new ArrayList<>();
        for (int i = 0; i < tabbars.size(); i++) {
            TabbarBean tabbarBean = tabbars.get(i);
            HomeData.SidebariconEntity mFirst = new HomeData.SidebariconEntity();
            if (tabbarBean.getImagePath().size() > 0) mFirst.setImgurl(tabbarBean.getImagePath().get(0));
            mFirst.setActivitytitle(tabbarBean.getTitle());
            mFirst.setUrl(tabbarBean.getLink());
            list.add(mFirst);
            HomeData.SidebariconEntity mSecond = new HomeData.SidebariconEntity();
            mSecond.setAdvId(tabbarBean.getId());
            if (tabbarBean.getImagePath().size() > 1) mSecond.setImgurl(tabbarBean.getImagePath().get(1));
            mSecond.setActivitytitle(tabbarBean.getTitle());
            mSecond.setUrl(tabbarBean.getLink());
            list.add(mSecond);
        }
        homeData.setSidebaricon(list);
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(BusAction.MAIN_BOTTOM);
        busEvent.setObject(homeData);
        BusProvider.getInstance().post(busEvent);
    }

    private void fillThemeTabBars(List<List<String>> tabBars) {
        // Theme icon lists are forwarded as they are on COVERED_MAIN_BOTTOM.
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(BusAction.COVERED_MAIN_BOTTOM);
        busEvent.setObject(tabBars);
        BusProvider.getInstance().post(busEvent);
    }

    private void fillUserCenterHead(AppThemeBean.MemberHeadBean mMemberHead) {
        // Stores the small and big head images under fixed keys in SPStaticUtils, then forwards
        // the bean on the bus; a null bean skips both.
        if (mMemberHead == null) {
            return;
        }
        SPStaticUtils.put("member_small_image",mMemberHead.getSmall());
        SPStaticUtils.put("member_big_image",mMemberHead.getBig());
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(BusAction.COVERED_USER_CENTER_HEAD);
        busEvent.setObject(mMemberHead);
        BusProvider.getInstance().post(busEvent);
    }

    @Override
    public void onSucc(int tag, boolean isCache, Object object) {
        // Results are dropped once the fragment has no activity or context.
        if (getActivity() == null) return;
        if (getContext() == null) return;
        BaseData data = BaseInfo.getInstance(context).getInfo();
        Logs.Debug("data===" + data.getCityName() + "==" + data.getCityId());
        if (tag == 0) {
            HashMap<String, Object> maps = (HashMap<String, Object>) object;
            // Tag 0, the home layout: labels, bars and search ad are applied from every payload.
            fillLabels((List<HomeLabelBean>) maps.get(HomeControl.LABEL_LIST));
            fillTabbars((List<TabbarBean>) maps.get(HomeControl.TABBAR_LIST));
            setSearchAdView((CommonProductBean) maps.get(HomeControl.FLOOR_SEARCHAD));
            // The drop-down floor is applied only on a load that is not from the cache.
            if (!isCache) {
                setDrodownView((DropDownFloatBean) maps.get(HomeControl.FLOOR_DROPDOWN));
            }
            HomeTopFloatBean shakeAdFloat = (HomeTopFloatBean) maps.get(HomeControl.SHAKE_AD_FLOAT);
            // A shake ad needs both a title and a link; otherwise any shake listener already set
            // stays as it was.
            if (shakeAdFloat != null && !TextUtils.isEmpty(shakeAdFloat.getTitle()) && !TextUtils.isEmpty(shakeAdFloat.getLink())) {
                setShakeListener(shakeAdFloat.getTitle(), shakeAdFloat.getLink());
            }
        } else if (tag == 4) {
            final BaseUserInfoData dataBean = (BaseUserInfoData) object;
            // Tag 4, user info, feeds the search hints, the one-time birthday dialog and the cart
            // count broadcast.
            showSearchFlipper(dataBean);
            showBirthdayDialog(dataBean);
            BusEvent event = new BusEvent();
            event.setAction(BusAction.MAIN_CART_NUM);
            event.setObject(dataBean.getCartCount());
            BusProvider.getInstance().post(event);
        } else if (tag == 5) {
            Logs.Debug("postImei_sucess:" + object);
        }  else if (tag == 8) {
            HashMap<String, Object> maps = (HashMap<String, Object>) object;
            // Tag 8 carries the theme: bottom icons, member head and header images.
            fillThemeTabBars((List<List<String>>) maps.get(HomeControl.THEME_TAB_SELECT));
            fillUserCenterHead((AppThemeBean.MemberHeadBean) maps.get(HomeControl.THEME_MEMBER_HEAD));
            setBgView((AppThemeBean.HeadImageBean) maps.get(HomeControl.THEME_RECOMMEND_HEAD),(AppThemeBean.HeadImageBean) maps.get(HomeControl.THEME_HOME_HEAD));
        }
    }


    private void updateIndex(int newTabIndex, boolean reFresh) {
        // With reFresh the bar snaps to fully expanded and tab 0 gets refresh on; without it tab 0
        // restores isLastRefreshEnable. Other tabs always get refresh off. The back-to-top button,
        // background color and header images then follow the new tab.
        if (reFresh) {
            updateTopView(0);
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();


        // The behavior is cached only once and only if it is an AppBarLayout.Behavior.
        if (mBarBehavior == null && behavior instanceof AppBarLayout.Behavior) {
            mBarBehavior = (AppBarLayout.Behavior) behavior;
        }

        if (mBarBehavior != null) {
            mBarBehavior.getTopAndBottomOffset();
            if (reFresh) {
                mBarBehavior.setTopAndBottomOffset(0);
            }

        }

        mTabIndex = newTabIndex;
        setRefreshEnable(newTabIndex == HOME_REFRESH_TABINDEX && (reFresh || isLastRefreshEnable));



        //topbtn
        setTopBtnShow(mTabIndex);
        //bgcolor
        setBgColor(newTabIndex);
        changeBgView(newTabIndex == 0 ? true : false);
    }

    private void setSearchAdView(CommonProductBean bean) {
        // Only updates on the first tab; on others the old image and link stay. A null bean or
        // empty link hides the image and leaves the link empty.
        if (mTabIndex != 0) return;
        mSearchAdLink = "";
        if (bean == null || Tools.isEmpty(bean.getLink())) {
            mIvSearchAd.setVisibility(View.GONE);
        } else {
            mIvSearchAd.setVisibility(View.VISIBLE);
            mSearchAdLink = bean.getLink();
            AsynImageUtil.display(bean.getImagePath(), mIvSearchAd);
        }
    }


    /**
     *  随系统变化变色
     */

    private void changeBgView(Boolean isFirstTab) {


        // Does nothing until all four cached images have arrived, since the SparseArray size
        // counts stored keys; with two loaded the current images stay.
        if (headDrawable.size() < 4) {
            return;
        }
        if (isFirstTab){
            mIvFakeStatusBar.setImageDrawable(headDrawable.get(0));
            mIvBgHome.setImageDrawable(headDrawable.get(1));
        }else {
            mIvFakeStatusBar.setImageDrawable(headDrawable.get(2));
            mIvBgHome.setImageDrawable(headDrawable.get(3));

        }
    }



    /**
     * 原生首页 系统主题色
     * @param mRecommendHead  推荐页
     * @param mHomeHead 品类页
     */
    private void setBgView(AppThemeBean.HeadImageBean mRecommendHead, AppThemeBean.HeadImageBean mHomeHead) {
        // The cache is cleared first, so changeBgView stays idle until the new set arrives. The
        // recommend pair is shown at once and cached at 0 and 1, falling back to bundled images;
        // the home pair is only cached, at 2 and 3.
        headDrawable.clear();
        if (mRecommendHead == null || Tools.isEmpty(mRecommendHead.getUp()) || Tools.isEmpty(mRecommendHead.getDown())) {
            mIvFakeStatusBar.setImageResource(R.mipmap.bg_default_home_status_bar);
            mIvBgHome.setImageResource(R.mipmap.bg_default_home);
        } else {
            AsynImageUtil.display(mRecommendHead.getUp(), mIvFakeStatusBar, R.mipmap.bg_default_home_status_bar);
            loadHeadDrawable(mRecommendHead.getUp(),R.mipmap.bg_default_home_status_bar,0);
            AsynImageUtil.display(mRecommendHead.getDown(), mIvBgHome, R.mipmap.bg_default_home);
            loadHeadDrawable(mRecommendHead.getDown(),R.mipmap.bg_default_home,1);
        }

        if (!(mHomeHead == null || Tools.isEmpty(mHomeHead.getUp()) || Tools.isEmpty(mHomeHead.getDown()))) {
            loadHeadDrawable(mHomeHead.getUp(),R.mipmap.bg_default_home_status_bar,2);
            loadHeadDrawable(mHomeHead.getDown(),R.mipmap.bg_default_home,3);
        }
    }

    private void loadHeadDrawable(String url,int defaultImg,int index) {
        // Loads the image asynchronously and stores it at index; when the target is cleared, the
        // placeholder takes its place.
        AsynImageUtil.getDrawable(url, defaultImg, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                headDrawable.put(index,resource);
            }
            @Override
            public void onLoadCleared(Drawable placeholder) {
                headDrawable.put(index,placeholder);

            }
        });
    }

    /**
     * 下拉漂浮页面
     *
     * @param bean
     */
    private void setDrodownView(DropDownFloatBean bean) {
        float dragPx = UITools.dip2px(context,40);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        int dragHeight = statusBarHeight + mTopScanHeight + mSearchHeight + mTopScanHeight;
        // Same default limit as calculateTopViewHeight. defaultMaxDragRate stays at this default
        // and is used when the floor is disabled.
        float fixedNoRefresh = screenWidth *  1.5333F - dragHeight;
        float maxDragRate = fixedNoRefresh / dragPx;
        float defaultMaxDragRate = fixedNoRefresh / dragPx;

        // A missing link or image disables the floor with the default rate.
        if (bean == null || Tools.isEmpty(bean.getLink()) || Tools.isEmpty(bean.getImage())) {

            setTwoLevelRefreshEnable(false , defaultMaxDragRate);
        } else {
            AsynImageUtil.display(bean.getImage(), mIvTwoLevel, R.mipmap.default_log);
            if (!Tools.isEmpty(bean.getSize())) {
                // Size text is "width,height"; the image is scaled to screen width keeping its
                // ratio, e.g. "750,1334" on a 1080 px screen gives height 1920. The limit becomes
                // the smaller of layout and image height, minus dragHeight.
                String[] sizes = bean.getSize().split(",");
                if (sizes.length >= 2) {
                    try {
                        int width = Integer.parseInt(sizes[0]);
                        int height = Integer.parseInt(sizes[1]);
                        ViewGroup.LayoutParams layoutParams = mIvTwoLevel.getLayoutParams();
                        layoutParams.width = screenWidth;
                         layoutParams.height = (int)(screenWidth * height /(float)(width));

                        mIvTwoLevel.setLayoutParams(layoutParams);

                        fixedNoRefresh = Math.min(mRefreshLayout.getLayout().getHeight() - dragHeight,layoutParams.height - dragHeight);

                        maxDragRate = fixedNoRefresh / dragPx;



                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            // The two-level listener reads this tag to know where to route.
            mTwoLevelFloor.setTag(bean.getLink());



            setTwoLevelRefreshEnable(true,maxDragRate);
        }

    }

    /**
     * 摇动广告
     *
     * @param msg
     * @param link
     */
    private void setShakeListener(String msg, String link) {
        // One helper is reused: stopped, given the new listener, then started again. Each shake
        // while shown vibrates (100 ms wait, 400 ms buzz, no repeat); if no popup is up, the
        // message drops under the search bar and routes to the link after 2 s or on tap.
        if (mSensorHelper == null) {
            mSensorHelper = new SensorManagerHelper(getContext(), getActivity());
        } else {
            mSensorHelper.stop();
        }
        mSensorHelper.setOnShakeListener(() -> {
            if (isHidden) {
                return;
            }
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            long[] pattern = {100, 400};
            vibrator.vibrate(pattern, -1);
            if (mShakePopup != null && mShakePopup.isShowing()) {
                return;
            }


            Runnable runnable = () -> {
                // The popup is dismissed only while the fragment is alive; the navigation runs
                // either way.
                if (isAlive()) {
                    if (mShakePopup != null) {
                        mShakePopup.dismiss();
                    }
                }

                new MDRouters.Builder().build(link).create(context).go();
            };

            View contentView = View.inflate(getContext(), R.layout.popup_shake_msg, null);
            TextView tvShakeMsg = contentView.findViewById(R.id.tv_shake_msg);
            tvShakeMsg.setText(msg);
            tvShakeMsg.setOnClickListener(v -> {
                // A tap cancels the pending timer before running, so the link opens once.
                llSearch.removeCallbacks(runnable);
                runnable.run();
            });
            mShakePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            mShakePopup.setTouchable(true);
            mShakePopup.setOutsideTouchable(true);
            mShakePopup.setBackgroundDrawable(new ColorDrawable());
            int location[] = new int[2];
            llSearch.getLocationOnScreen(location);
            mShakePopup.showAsDropDown(llSearch, 0, UITools.dip2px(getContext(), 20));
            llSearch.postDelayed(runnable, 2000);

        });
        mSensorHelper.start();
    }

    private void showSearchFlipper(BaseUserInfoData userInfoData) {
        // Rebuild is skipped when the flipper has children and the new hints match the saved
        // list's count and first entry; saved "a,b,c" with [a, x, y] is skipped. An exception in
        // the check is printed and the rebuild goes ahead.
        List<String> hots = new ArrayList<>();
        String oldKeys = PreferencesProcess.getString("search_key_list", "搜索" + getString(R.string.comp_jiuji_short_name) + "商品");
        try {
            if (mVfSearch.getChildCount() != 0) {
                if (userInfoData.getSearchHints().size() == oldKeys.split(",").length && userInfoData.getSearchHints().get(0).equals(oldKeys.split(",")[0])) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Missing or empty hints get one default hint.
        if (userInfoData.getSearchHints() != null && userInfoData.getSearchHints().size() > 0) {
            hots.addAll(userInfoData.getSearchHints());
        } else {
            hots.add("搜索" + getString(R.string.comp_jiuji_short_name) + "商品");
        }
        mVfSearch.stopFlipping();
        mVfSearch.removeAllViews();

        StringBuffer keys = new StringBuffer();
        Map<String, Object> hotIndexMap = new HashMap<>();
        for (int i = 0; i < hots.size(); i++) {
            String key = hots.get(i);
            hotIndexMap.put(key, i);
            keys.append(key).append(",");

            View layout = LayoutInflater.from(context)
                    .inflate(R.layout.item_search_text, null);
            TextView textView = layout.findViewById(R.id.tv_search_text);
            textView.setTextSize(10);
            textView.setHintTextColor(Color.parseColor("#66000000"));
            textView.setHint(key);
            layout.setTag(key);
            mVfSearch.addView(layout);
        }
        // Hints are saved comma-joined with the trailing comma removed, the form the check above
        // splits.
        PreferencesProcess.putString("search_key_list", keys.deleteCharAt(keys.length() - 1).toString());
        Animation inAnimation = AnimationUtils.loadAnimation(context, R.anim.search_in);
        Animation outAnimation = AnimationUtils.loadAnimation(context, R.anim.search_out);
        mVfSearch.setInAnimation(inAnimation);
        mVfSearch.setOutAnimation(outAnimation);
        // With several hints the flipper runs and, after each in-animation ends, the shown hint
        // and its index are saved and SEARCH_KEY_CHANGE is posted; a single hint is saved once.
        if (hots.size() > 1) {
            mVfSearch.startFlipping();
            PreferencesProcess.putString("search_key", hots.get(0));
            PreferencesProcess.putInt("search_key_index", 0);
            mVfSearch.getInAnimation().setAnimationListener(new Animation.AnimationListener() {


                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        View v = mVfSearch.getCurrentView();
                        if (v.getTag() != null && v.getTag() instanceof String) {
                            PreferencesProcess.putString("search_key", (String) v.getTag());
                            PreferencesProcess.putInt("search_key_index", mVfSearch.getDisplayedChild());
                            BusEvent busEvent = new BusEvent();
                            busEvent.setAction(BusAction.SEARCH_KEY_CHANGE);
                            BusProvider.getInstance().post(busEvent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (hots.size() == 1) {
            PreferencesProcess.putString("search_key", hots.get(0));
            PreferencesProcess.putInt("search_key_index", 0);
        }

    }


    @Override
    public void onSuccGetCityInfo(Object object, boolean needRefresh) {
        // Stores the nearest store, updates the area and hasShop state, and redraws the label. The
        // switch dialog needs cached and located ids both non-zero and different, the cached id
        // not equal to the located city id, and the current city not already the located county.
        LocationCity locationCity = (LocationCity) object;
        if (locationCity == null) {
            return;
        }
        mNearStoreInfo = locationCity.getStoreSimInfo();
        if (locationCity.getArea() == null) return;

        LocationCity.AreaBean areaBean = locationCity.getArea();
        int locatedCountyId = areaBean.getCountyId();
        int lastCityId = BaseInfo.getInstance(context).getInfo().getLastlocationCityId();
        int currentCityId = BaseInfo.getInstance(context).getInfo().getCityId();
        int locationCityIdCache = PreferencesProcess.getInt("current_location_cityId", 0);
        // The cache is written here, but the comparison below uses the old value already read into
        // locationCityIdCache.
        if (locationCityIdCache != locatedCountyId) {
            PreferencesProcess.putInt("current_location_cityId",locatedCountyId);
        }
        if (locationCityIdCache != 0 && locatedCountyId != 0 && locationCityIdCache != locatedCountyId && locationCityIdCache != areaBean.getCityId() && currentCityId != locatedCountyId) {
            // Saving this time makes doLocation skip lookups for the next 24 hours.
            PreferencesProcess.putString("change_areaid_time",System.currentTimeMillis() + "");
            showChangeDialog(locationCity);
        }

        Logs.Debug("location city:" + areaBean.getCityName());

        // No city yet: the location is adopted outright. Otherwise a new location only redraws the
        // label when asked, and a repeat location records the id again.
        if (currentCityId == 0) {
            BaseInfo.getInstance(context).update("lastloctionCityId", areaBean.getCountyId() + "");
            saveRealmData(locationCity);
        } else if (lastCityId != locatedCountyId) {
            if (needRefresh) {
                setCityNameView();
            }
        } else if (lastCityId == locatedCountyId) {
            BaseInfo.getInstance(context).update("lastloctionCityId", areaBean.getCountyId() + "");
        }


        BaseData data = BaseInfo.getInstance(context).getInfo();

        // Keeps hasShop in step when the chosen city is the located county.
        if (data.getCityId() == locatedCountyId && data.isHasShop() != areaBean.isHasShop()) {
            BaseInfo.getInstance(context).update("hasShop", areaBean.isHasShop() + "");
        }
        setCityNameView();
    }

    @Override
    public void onFailedGetCityInfo() {
        // A failed lookup matters only when no city is set, which gets the fixed default city.
        if (BaseInfo.getInstance(context).getInfo().getCityId() == 0) {
            setDefautCity();
        }
    }

    private void showChangeDialog(LocationCity city) {
        // "Switch" records the county as last located and saves the area, which reloads home data;
        // "cancel" only redraws the label.
        LocationCity.AreaBean areaBean = city.getArea();
        UITools.showMsgAndClick(context, "温馨提示", "系统定位到您在" + areaBean.getCountyName() + ",需要切换至" + areaBean.getCountyName() + "吗?", "切换", "取消", false, (dialogInterface, i) -> {
            BaseInfo.getInstance(context).update("lastloctionCityId", areaBean.getCountyId() + "");
            saveRealmData(city);
            dialogInterface.dismiss();
        }, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            setCityNameView();
        });
    }


    @Override
    public void onFail(int tag, String msg) {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onClick(View view) {
        // Click handler keyed by view id. The back-to-top branch reads mHomeLabelBeanList at the
        // pager position, so labels must be loaded. The login bar's own listener does nothing but
        // still makes the bar consume taps.
        if (view.getId() == R.id.vf_search) {
            new MDRouters.Builder().build(RoutersAction.PRODUCT_SEARCH).create(context).go();
        } else if (view.getId() == R.id.ll_home_scan) {
            final RxPermissions mRxPermissions = new RxPermissions(getActivity());
            mRxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                // The scanner opens only when the request grants camera and a direct recheck
                // agrees; otherwise a service dialog is shown with a fixed code.
                if (aBoolean && UITools.checkoutPermissions(getContext(), new String[]{Manifest.permission.CAMERA})) {
                    new MDRouters.Builder().build("ZXingScan").create(context).go();
                } else {
                    UITools.showServiceDialog(getContext(), 16789508);
                }
            });
        } else if (view.getId() == R.id.btn_up) {
            //返回顶部
            BusEvent busEvent = new BusEvent();
            busEvent.setAction(110035);
            busEvent.setObject(false);
            // Content is the current tab's label id; onPostEvent then resets the top bar without
            // auto refresh because the payload is false.
            busEvent.setContent(mHomeLabelBeanList.get(mViewPager.getCurrentItem()).getId());
            BusProvider.getInstance().post(busEvent);
        } else if (view.getId() == R.id.ll_area) {
            new MDRouters.Builder().build("City").create(context).go();
        } else if (view.getId() == R.id.btn_home_login) {
            // Subscribing starts the login check; the emitted result is not used here.
            BaseInfo.getInstance(context).checkLogin().subscribe( result -> {

            });
        } else if (view.getId() == R.id.rl_home_showlogin) {


        } else if (view.getId() == R.id.iv_home_top_activity) {
            new MDRouters.Builder().build(mSearchAdLink).create(context).go();
        }
    }


    public void saveRealmData(LocationCity locationCity) {
        // Saves the default area first, then, if the located area has a positive county id, writes
        // it to BaseInfo and sets a city cookie. Any exception is printed and stops the remaining
        // writes.
        try {
            LocationCity.AreaBean defaultArea = locationCity.getDefaultArea();
            LocationCity.AreaBean area = locationCity.getArea();


            if (defaultArea != null && defaultArea.getCountyId() > 0) {
                BaseInfo.getInstance(context).update("defaultCityid", defaultArea.getCountyId() + "");
                BaseInfo.getInstance(context).update("defaultCityname", defaultArea.getCountyName());
            }

            if (area == null || area.getCountyId() <= 0) {
                return;
            }
            BaseInfo.getInstance(context).update("lat", area.getLat());
            BaseInfo.getInstance(context).update("lng", area.getLng());
            BaseInfo.getInstance(context).update("cityid", area.getCountyId() + "");
            BaseInfo.getInstance(context).update("cityname", area.getCountyName());
            BaseInfo.getInstance(context).update("pid", area.getProvinceId() + "");
            BaseInfo.getInstance(context).update("pname", area.getProvinceName());
            BaseInfo.getInstance(context).update("zid", area.getCityId() + "");
            BaseInfo.getInstance(context).update("zname", area.getCityName());
            BaseInfo.getInstance(context).update("did", area.getCountyId() + "");
            BaseInfo.getInstance(context).update("dname", area.getCountyName());
            BaseInfo.getInstance(context).update("setcityid", area.getCountyId() + "");
            BaseInfo.getInstance(context).update("setcityname", area.getCountyName());
            BaseInfo.getInstance(context).update("hasShop", area.isHasShop() + "");
            // Cookie format: province id_name-city id_name-county id_name-s_ plus 1 or 0 for
            // hasShop, e.g. "1_P-12_C-123_D-s_1", URL-encoded as UTF-8.
            String cookie = area.getProvinceId() + "_" + area.getProvinceName() + "-" + area.getCityId() + "_" + area.getCityName() + "-" + area.getCountyId() + "_" + area.getCountyName() + "-s_" + (area.isHasShop() ? 1 : 0);
            Tools.setCookie(context, ".shop.example", "city=" + URLEncoder.encode(cookie, "UTF-8"));

            // A non-empty county name updates the label and reloads home data through setUp.
            if (!Tools.isEmpty(area.getCountyName())) {
                tvArea.setText(area.getCountyName());
                setUp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void doLocation() {

        //在Fragment中传递Bundle
        Bundle mBundle = new Bundle();
        // Key 9 goes to the city picker in both fallback paths.
        mBundle.putInt("key", 9);
        RxLocation.get().locate(getActivity()).subscribe(new LocationSubscriber() {
            @Override
            public void onLocatedSucc(Gps bdLocation) {
                Log.d("GetCityInfo", "onLocatedSucc: " + bdLocation.toString());
                // State -1 counts as a failed fix and gets the same fallback as onLocatedFail.
                if (bdLocation.getState() == -1) {
                    if (BaseInfo.getInstance(context).getInfo().getCityId() == 0) {
                        new MDRouters.Builder().bind(mBundle).build(RoutersAction.CITYSELECT).create(context).go();
                        Statistics.getInstance().recordClickView(context, "切换城市");
                    }
                } else {
                    // The area lookup runs on a new thread and is skipped when the change dialog
                    // was saved within 24 hours (86,400,000 ms); e.g. 23 hours ago skips. An
                    // unreadable saved time also skips.
                    new Thread(() -> {
                        String changeAreaIdLastTime = PreferencesProcess.getString("change_areaid_time","");
                        if (!Tools.isEmpty(changeAreaIdLastTime)) {
                            try {
                                long lastTime = Long.parseLong(changeAreaIdLastTime);
                                long time = System.currentTimeMillis() - lastTime;
                                if (time < 24 * 3600 * 1000 ) return;
                            }catch (Exception e){
                                return;
                            }
                        }
                        mPresenter.getAreaId(bdLocation.getWgLat(), bdLocation.getWgLon(), false);
                    }).start();
                }
            }

            @Override
            public void onLocatedFail(Throwable throwable) {
                if (BaseInfo.getInstance(context).getInfo().getCityId() == 0) {
                    new MDRouters.Builder().bind(mBundle).build(RoutersAction.CITYSELECT).create(context).go();
                    Statistics.getInstance().recordClickView(context, "切换城市");
                }
            }
        });

    }

    private void setDefautCity() {
        // Writes a fixed fallback city into BaseInfo and a cookie in the same format as
        // saveRealmData; unlike that method, it does not reload home data.
        BaseInfo.getInstance(context).update("cityid", "530102");
        BaseInfo.getInstance(context).update("cityname", "昆明市区");
        BaseInfo.getInstance(context).update("lng", "102.67500180639774");
        BaseInfo.getInstance(context).update("lat", "25.067386451277056");
        BaseInfo.getInstance(context).update("pname", "云南省");
        BaseInfo.getInstance(context).update("zname", "昆明市");
        BaseInfo.getInstance(context).update("dname", "昆明市区");
        BaseInfo.getInstance(context).update("pid", "53");
        BaseInfo.getInstance(context).update("zid", "5301");
        BaseInfo.getInstance(context).update("did", "530102");
        BaseInfo.getInstance(context).update("hasShop", "true");

        try {
            Tools.setCookie(context, ".shop.example", "city=" + URLEncoder.encode("53_云南省-5301_昆明市-530102_昆明市区-s_1", "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void setBgColor(int index) {
        // Three tab positions held in HomeLabelBean statics get the es_gr3 background; all others
        // get es_w.
        if (index == HomeLabelBean.qianggouIndex || index == HomeLabelBean.pintuanIndex || index == HomeLabelBean.bargainIndex) {
            mRootView.findViewById(R.id.rl_home_bg).setBackgroundResource(R.color.es_gr3);
        } else {
            mRootView.findViewById(R.id.rl_home_bg).setBackgroundResource(R.color.es_w);
        }
    }

    private void showBirthdayDialog(BaseUserInfoData userInfoData) {
        // Runs once per instance. A per-user flag map in prefs stores "1" once a dialog was
        // prepared and "0" when there was nothing to show; a "1" user never sees it again. While
        // shown, pages may not show their own adv dialogs, restored on dismiss.
        if (!firstForBirthdayDialog) {
            return;
        }
        Map<String, String> map = PreferencesProcess.getMap("is_birthday_dialog_show");
        if (map == null) {
            map = new HashMap<>();
        }
        // Cleared before the checks, so later calls return at once even when nothing was shown.
        firstForBirthdayDialog = false;
        if (userInfoData == null || userInfoData.getBirthdayDialog() == null || userInfoData.getBirthdayDialog().getTextParagraph() == null || userInfoData.getBirthdayDialog().getTextParagraph().isEmpty()) {
            if (userInfoData != null && userInfoData.getUserId() != 0) {
                map.put(userInfoData.getUserId() + "", "0");
                PreferencesProcess.putMap("is_birthday_dialog_show", map);
            }

            return;
        }
        if ("1".equals(map.get(userInfoData.getUserId() + ""))) {
            return;
        }
        if (mBirthdayDialog != null && mBirthdayDialog.isDialogShow()) return;
        needShowBirthdayDialog = true;
        map.put(userInfoData.getUserId() + "", "1");
        PreferencesProcess.putMap("is_birthday_dialog_show", map);
        BaseUserInfoData.BirthdayDialog birthdayDialog = userInfoData.getBirthdayDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_birthday, null);
        TextView tvUserName = view.findViewById(R.id.tv_user_name);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView btnAccept = view.findViewById(R.id.btn_accept);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        View llBirthdayInfo = view.findViewById(R.id.ll_birthday_info);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llBirthdayInfo.getLayoutParams();
        // Side margins are about 13.6% of screen width each: 1080 px gives 146 px.
        layoutParams.leftMargin = (int) (screenWidth * 0.136111f);
        layoutParams.rightMargin = layoutParams.leftMargin;

        // Name falls back from nickname to user name to the masked mobile number.
        String userName = !Tools.isEmpty(userInfoData.getNickname()) ? userInfoData.getNickname() : (!Tools.isEmpty(userInfoData.getUserName()) ? userInfoData.getUserName() : userInfoData.getMobileHide());
        tvUserName.setText(userName + "：");
        btnAccept.setText(birthdayDialog.getBtn().getText());
        btnCancel.setText(birthdayDialog.getTip().getText());

        tvTips.setText(getBirthdayTipSpannableText(birthdayDialog.getTextParagraph()));
        mBirthdayDialog =
                CustomMsgDialog.createDialog(context, view, 0, screenWidth, -1);
        mBirthdayDialog.setGravity(Gravity.TOP);
        mBirthdayDialog.getDialog().setCancelable(false);
        mBirthdayDialog.getDialog().setOnShowListener(dialog -> {
            for (Fragment fragment : mFragments) {
                HomeSubFragment subFragment = (HomeSubFragment) fragment;
                subFragment.canShowAdvDialog(false);
            }
        });
        mBirthdayDialog.getDialog().setOnDismissListener(dialog -> {
            for (Fragment fragment : mFragments) {
                HomeSubFragment subFragment = (HomeSubFragment) fragment;
                subFragment.canShowAdvDialog(true);
            }
        });
        // Shown at once only when visible with the gate open; otherwise needShowBirthdayDialog
        // stays set for a later show.
        if (isVisible() && canShowBirthdayDialog) {
            needShowBirthdayDialog = false;
            mBirthdayDialog.show();
        }
        // Each button routes to its own link, closes the dialog and drops the reference.
        btnAccept.setOnClickListener(view1 -> {
            new MDRouters.Builder().build(birthdayDialog.getBtn().getLink()).create(context).go();
            mBirthdayDialog.dismiss();
            mBirthdayDialog = null;
        });
        btnCancel.setOnClickListener(view1 -> {
            new MDRouters.Builder().build(birthdayDialog.getTip().getLink()).create(context).go();
            mBirthdayDialog.dismiss();
            mBirthdayDialog = null;
        });
    }

    /**
     * 对生日tips设置颜色
     */
    private SpannableStringBuilder getBirthdayTipSpannableText(List<List<BaseUserInfoData.TextParagraphBean>> textParagraph) {
        // Each inner list is one line of pieces appended with their own color span; lines are
        // joined with newlines, none trailing. [[Hi red, " you" black], [X green]] gives "Hi
        // you\nX". Empty lines add no newline; each color must parse.
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (textParagraph == null || textParagraph.isEmpty()) return text;
        for (int i = 0; i < textParagraph.size(); i++) {
            List<BaseUserInfoData.TextParagraphBean> item = textParagraph.get(i);
            if (item == null || item.isEmpty()) continue;
            for (BaseUserInfoData.TextParagraphBean textParagraphBean : item) {
                int start = text.length();
                text.append(textParagraphBean.getText());
                int end = text.length();
                text.setSpan(
                        new ForegroundColorSpan(Color.parseColor(textParagraphBean.getColor())),
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                );
            }
            text.append(i < textParagraph.size() - 1 ? "\n" : "");
        }
        return text;
    }

    public void showBirthdayDialog(boolean canShowBirthdayDialog) {
        // Stores the gate; if a dialog is waiting it is shown here, and the pages then receive
        // false instead of the gate value.
        this.canShowBirthdayDialog = canShowBirthdayDialog;
        if (canShowBirthdayDialog && needShowBirthdayDialog) {
            if (mBirthdayDialog != null && !mBirthdayDialog.isDialogShow()) {
                mBirthdayDialog.show();
                canShowBirthdayDialog = false;
            }
        }
        for (Fragment fragment : mFragments) {
            HomeSubFragment subFragment = (HomeSubFragment) fragment;
            subFragment.canShowAdvDialog(canShowBirthdayDialog);
        }
    }

    @Override
    public void checkBargainSucc(DialogBean data, String msg) {

    }

    @Override
    public void checkBargainFail(String msg) {

    }

    @Override
    public void checkRecycleSucc(RecycleFloorBean.RankVOBean.TradeInBean bean) {

    }

    @Override
    public void checkRecycleFail(String msg) {

    }
}
