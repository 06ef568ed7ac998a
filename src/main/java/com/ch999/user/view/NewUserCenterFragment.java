/*
 * Runs the account center screen: it shows a bundled default payload at once, then replaces it
 * with server data that a UserPresenter returns through the UserConnector.centerPort callbacks.
 * setUp starts the asset load before it creates mPresenter. The result is delivered on the main
 * thread, so it arrives only after setUp has returned and mPresenter exists. showUserInfo stores
 * each payload in mCenterData and fills the header, asset grid, menu list, header ads and barcode
 * section from it. Click handlers, the stay timer and the ad timer all read that shared field.
 * Visibility changes start or cancel a stay-time statistic. Otto bus events reload data or open
 * face detection.
 */
package com.ch999.user.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.CustomMsgDialog;
import com.ch999.commonUI.MDCoustomDialog;
import com.ch999.commonUI.MyGridView;
import com.ch999.commonUI.UITools;
import com.ch999.facedetect.activity.FaceDetectorActivity;
import com.ch999.facedetect.request.FaceDetectRequest;
import com.ch999.facedetect.util.Util;
import com.ch999.imjiuji.realm.operation.IMUserInfoRealmOperation;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.config.RoutersAction;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.model.AppThemeBean;
import com.ch999.jiujibase.util.IMSPManager;
import com.ch999.jiujibase.util.JiujiTools;
import com.ch999.jiujibase.util.JiujiUITools;
import com.ch999.statistics.Statistics;
import com.ch999.user.R;
import com.ch999.user.UserSettingActivity;
import com.ch999.user.adapter.NewAccountAdapter;
import com.ch999.user.adapter.NewUserFunctionAdapter;
import com.ch999.user.adapter.ServiceStaffAdapter;
import com.ch999.user.adapter.UserTopAdvAdapter;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.PointOverBean;
import com.ch999.user.model.ServiceStaffBean;
import com.ch999.user.presenter.UserPresenter;
import com.ch999.user.request.UserConnector;
import com.ch999.user.util.UserFragmentFactory;
import com.ch999.user.widget.VipUpgradeDialog;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.StatusBarUtil;
import com.ryan.baselib.util.ThreadUtils;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.AsynImageUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import config.PreferencesProcess;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.kaelaela.verticalviewpager.VerticalViewPager;

/**
 * Acts as the centerPort view for UserPresenter, so every presenter result (user data, token,
 * staff list, pay-password check, failures) comes back through the overridden callbacks below. It
 * is also the single click listener for the header widgets.
 */
public class NewUserCenterFragment extends BaseFragment implements View.OnClickListener, UserConnector.centerPort {


    private CircleImageView mUserFace;
    private CircleImageView ivUserFace1;
    private TextView mUserName;
    private TextView mLoginTips;
    private TextView mRegisterBtn;
    private TextView tvUserName1;
    private TextView tvClassDistance;
    private TextView mUserCodeNum;
    private TextView mUserCodeTitle;
    private TextView mWeiChatTxt;

    private MyGridView mUserAccountLayout;
    private RecyclerView mUserFunctionLayout;

    private ImageView mImageSetting;
    private ImageView mWeiChatImg;
    private ImageView ivBGUserinfo;
    private ImageView ivBGToolbar;
    private ImageView mUserCode;
    private ImageView mUserCodeIndicator;
    /**
     * Barcode panel; whether it is currently shown decides if loadData fetches a fresh token.
     */
    private LinearLayout mUserCodeContent;
    private TextView mBtnMoreStaff;
    private RecyclerView mRvStaffs;
    private AppCompatImageView mImageMemberIcon;
    private AppCompatImageView mImageCrown;
    private AppCompatImageView mImageMissionCentre;

    private Group mClassLayout;
    private Group mWeiChatLayout;
    private NewAccountAdapter mUserAccountAdapter;
    private NewUserFunctionAdapter mActionAdapter;
    /**
     * Task and timer that rotate the header ads; they are created once and cancelled in onDestroy.
     */
    private TimerTask topAdvTask;
    private Timer topAdvTimer;
    private ViewGroup mLayoutStaffs;
    private ServiceStaffAdapter mStaffAdapter;

    /**
     * Latest payload passed to showUserInfo, or an empty bean while a reload is pending; click
     * handlers read it at click time rather than capturing a copy.
     */
    private NewUserCenterData mCenterData;

    private Context mContext;
    private TwoLevelHeader twoLevelHeader;
    private View twoLevelFloor;
    private SmartRefreshLayout mRefreshLayout;
    private NestedScrollView mScrollView;
    /**
     * 48dp in pixels, set in setUp; the toolbar fade spans twice this scroll distance.
     */
    private int mToolbarHeight;
    /**
     * Desired barcode-panel state, re-applied on every onResume; setUserCodeContent sets it to
     * true and tapping the panel title sets it to false.
     */
    private boolean mIsExpansion = false;
    /**
     * Cleared by setUserCodeContent(false); the next onResume sets it back and routes a logged-out
     * user to login instead of applying the panel state.
     */
    private boolean mIsReady = true;
    private boolean needShowGuideDialog;
    private VipUpgradeDialog mVipUpgradeDialog;
    /**
     * Timestamp of the last page statistic, used to drop repeat records within one second.
     */
    private long lastRecordOPTime;
    /**
     * Header background fetched in onAttach from the cached member image; showUserInfo applies it
     * when non-null.
     */
    private Drawable headDrawable = null;
    private ConstraintLayout mLayoutVipAd;
    private VerticalViewPager vvp_top_adv;
    private ImageView iv_top_adv_bg;
    private AppCompatTextView mTextMemberLabel;
    private AppCompatTextView mTextRights;
    /**
     * Page currently shown by the header ad pager; the timer task advances it and refreshes
     * restore it.
     */
    private int topAdvIndex;

    /**
     * False while the bundled default data is shown, true once loadData has asked the server, so
     * only a real logged-out response calls loginOut.
     */
    private Boolean mInitUserStatus = false;
    /**
     * Running stay timer, or null; the null check keeps at most one timer alive, and clearing it
     * allows a restart.
     */
    private CountDownTimer mCountDownTimerStay;
    private UserTopAdvAdapter userTopAdvAdapter;
    private TranslateAnimation inFromUp;
    /**
     * Vertical slide animations of 48% of the view's own height, each lasting 500 ms, built in
     * setUp.
     */
    private TranslateAnimation outFormUp;

    private UserPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against the container.
        inflateView = inflater.inflate(R.layout.fragmen_new_user, null);
        FullScreenUtils.setFullScreenDefault(getActivity(), inflateView.findViewById(R.id.fake_status_bar), false);
        mContext = getContext();
        // Registration pairs with the unregister in onDestroy; until then onPostEvent receives bus
        // events.
        BusProvider.getInstance().register(this);
        // findView must run first because setUp and the listeners it installs use the views bound
        // there.
        findView();
        setUp();

        return inflateView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the timer and the task are cancelled and nulled so no ad rotation posts to views of
        // a destroyed fragment.
        BusProvider.getInstance().unregister(this);
        if (topAdvTimer != null) {
            topAdvTimer.cancel();
            topAdvTimer = null;
        }
        if (topAdvTask != null) {
            topAdvTask.cancel();
            topAdvTask = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the cached header drawable so a detached fragment does not keep it.
        if (headDrawable != null) headDrawable = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A launch that carries an "openCamera" argument goes straight to face detection; only the
        // key's presence matters, not its value.
        if (getArguments() != null) {
            if (getArguments().containsKey("openCamera")) {
                openFaceDetector();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called when the hosting activity shows or hides this fragment with a transaction, where
        // onResume and onPause do not fire.
        super.onHiddenChanged(hidden);
        Logs.Debug("testshow-->hidden---newusercenterfragment:" + hidden);
        if (!hidden) {
            visibleForUser();
        } else {
            inVisibleForUser();
        }
    }

    private void visibleForUser() {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttles the page statistic: if onResume and onHiddenChanged both fire within one
        // second, only the first one records.
        if (currentTimeMillis - lastRecordOPTime > 1000) {
            Statistics.getInstance().recordOrderProcess(getClass(), new HashMap<>());
            lastRecordOPTime = currentTimeMillis;
        }
        // Starts the stay countdown only for a logged-in user whose payload asks for a positive
        // stay, and only when no countdown is already running.
        if (JiujiTools.isLogin(context) && mCenterData.getStay() > 0 && mCountDownTimerStay == null) {
            stayTimeReport(mCenterData.getStay());
        }
    }

    private void inVisibleForUser() {
        // Cancelling discards the elapsed time; the next visibility starts the full duration
        // again.
        if (mCountDownTimerStay != null) {
            mCountDownTimerStay.cancel();
            mCountDownTimerStay = null;
        }
    }

    @Override
    public void loadData() {
        // Resets the shared data to an empty bean until the presenter responds, and marks that
        // real data is now expected.
        mCenterData = new NewUserCenterData();
        mInitUserStatus = true;
        mPresenter.askNewUserCenter(context);
        if (JiujiTools.isLogin(context)) {
            mPresenter.getServiceStaffs(context);
            // The token is only refreshed when the barcode panel is actually on screen; expanding
            // the panel requests it later.
            if (mUserCodeContent.isShown()) {
                mPresenter.askUserToken(context);
            }
        } else {
            // Logged-out users never request staff data, so the staff section is hidden here.
            mLayoutStaffs.setVisibility(View.GONE);
        }
    }

    @Override
    public void findView() {
        mScrollView = inflateView.findViewById(R.id.user_scroll_view);
        mUserFace = inflateView.findViewById(R.id.iv_user_face);
        mUserName = inflateView.findViewById(R.id.tv_user_name);
        mLoginTips = inflateView.findViewById(R.id.tv_login_tips);
        tvUserName1 = inflateView.findViewById(R.id.tv_userName1);
        mRegisterBtn = inflateView.findViewById(R.id.tv_register_btn);

        mClassLayout = inflateView.findViewById(R.id.ll_user_class);
        mWeiChatLayout = inflateView.findViewById(R.id.ll_weiChat);
        mWeiChatImg = inflateView.findViewById(R.id.iv_weiChat);
        mWeiChatTxt = inflateView.findViewById(R.id.tv_weiChat);
        mUserAccountLayout = inflateView.findViewById(R.id.mgv_my_account);
        mUserFunctionLayout = inflateView.findViewById(R.id.mly_function);
        mRefreshLayout = inflateView.findViewById(R.id.refreshLayout);
        twoLevelFloor = inflateView.findViewById(R.id.second_floor);
        twoLevelHeader = inflateView.findViewById(R.id.twoLevelHeader);
        mImageMemberIcon = inflateView.findViewById(R.id.image_member_icon);

        mUserCode = inflateView.findViewById(R.id.userCode);
        mUserCodeNum = inflateView.findViewById(R.id.userCondeNum);
        mUserCodeContent = inflateView.findViewById(R.id.userCodeContent);
        mUserCodeIndicator = inflateView.findViewById(R.id.userCodeIndicator);
        mUserCodeTitle = inflateView.findViewById(R.id.action_area_title);

        tvClassDistance = inflateView.findViewById(R.id.tv_user_class_distance);
        mLayoutStaffs = inflateView.findViewById(R.id.ll_service_staffs);
        mBtnMoreStaff = inflateView.findViewById(R.id.btn_more_service_staffs);
        mRvStaffs = inflateView.findViewById(R.id.rv_service_staffs);
        ivUserFace1 = inflateView.findViewById(R.id.iv_user_face1);
        mImageSetting = inflateView.findViewById(R.id.iv_setting1);
        mImageMissionCentre = inflateView.findViewById(R.id.text_misson_center);
        ivBGToolbar = inflateView.findViewById(R.id.iv_bg_toolbar1);
        ivBGUserinfo = inflateView.findViewById(R.id.iv_bg_userinfo);
        mLayoutVipAd = inflateView.findViewById(R.id.layout_vip_ad);
        iv_top_adv_bg = inflateView.findViewById(R.id.iv_top_adv_bg);
        vvp_top_adv = inflateView.findViewById(R.id.vvp_top_adv);
        mTextMemberLabel = inflateView.findViewById(R.id.text_member_label);
        mTextRights = inflateView.findViewById(R.id.text_rights);
        mImageCrown = inflateView.findViewById(R.id.image_member_crown);

        mTextMemberLabel.setOnClickListener(this);
        mLoginTips.setOnClickListener(this);
        mTextRights.setOnClickListener(this);
        mImageCrown.setOnClickListener(this);
        tvClassDistance.setOnClickListener(this);
        mUserFace.setOnClickListener(this);
        ivUserFace1.setOnClickListener(this);
        mUserName.setOnClickListener(this);
        mWeiChatTxt.setOnClickListener(this);
        // A method reference to onClick, which behaves the same as passing this.
        mWeiChatImg.setOnClickListener(this::onClick);
        mRegisterBtn.setOnClickListener(this);
        mImageMemberIcon.setOnClickListener(this);
        mUserCodeTitle.setOnClickListener(this);
        mUserCode.setOnClickListener(this);
        mImageSetting.setOnClickListener(this);
        mBtnMoreStaff.setOnClickListener(this);
        // Puts a 14-sized arrow on the right side of the more-staff button.
        mBtnMoreStaff.setCompoundDrawables(null, null, JiujiUITools.getDrawablebySize(context, R.mipmap.ic_new_arrow_right, 14), null);

        mStaffAdapter = new ServiceStaffAdapter();
        mRvStaffs.setAdapter(mStaffAdapter);
        View fakeStatusBar1 = inflateView.findViewById(R.id.fake_status_bar1);
        // The params are copied as LinearLayout params, so this fake status bar must sit in a
        // LinearLayout; its height is set to the real status bar height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(fakeStatusBar1.getLayoutParams());
        lp.height = StatusBarUtil.getStatusBarHeight(activity);
        fakeStatusBar1.setLayoutParams(lp);
    }


    @Override
    public void setUp() {
        // The asset load completes asynchronously on the main thread, after mPresenter is assigned
        // below, so loadData inside its callback can use the presenter.
        loadDefualtData();
        mToolbarHeight = UITools.dip2px(context, 48);

        // The dialog is built once and reused; closing it tells the presenter through
        // memberDialogClose.
        mVipUpgradeDialog = new VipUpgradeDialog(getContext());
        mVipUpgradeDialog.setOnCloseListener(() -> {
            mPresenter.memberDialogClose(getContext());
            return null;
        });

        // Nested scrolling is off so the menu list scrolls with the outer NestedScrollView rather
        // than by itself.
        mUserFunctionLayout.setNestedScrollingEnabled(false);

        // These toolbar views stay GONE until the first scroll event, when changeToolBarStats
        // makes them visible.
        ivBGToolbar.setVisibility(View.GONE);
        ivUserFace1.setVisibility(View.GONE);
        tvUserName1.setVisibility(View.GONE);

        mPresenter = new UserPresenter(this);

        userTopAdvAdapter = new UserTopAdvAdapter(getActivity().getSupportFragmentManager());
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Slides the second-floor view down with the pull, capped so its bottom never goes
                // below the refresh layout. Example: a 800px floor pulled 300px gets translationY
                // -500, showing its bottom 300px.
                NewUserCenterFragment.this.twoLevelFloor.setTranslationY
                        (Math.min(offset - twoLevelFloor.getHeight(), mRefreshLayout.getLayout().getHeight() - twoLevelFloor.getHeight()));
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads everything; showUserInfo or onFail ends the refresh
                // animation.
                loadData();
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            }
        });



        // Kept invisible and the second level disabled, so a pull only refreshes.
        twoLevelFloor.setVisibility(View.INVISIBLE);

        twoLevelHeader.setEnableTwoLevel(false);
        twoLevelHeader.setOnTwoLevelListener(refreshLayout -> {
            openFaceDetector();
            return false;
        });


        // Fade the collapsed toolbar in over the first two toolbar heights of scrolling
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            float minHeight = 0f;
            // Example: at 3x density the toolbar is 144px, so the range is 288px; scrollY 144
            // gives 0.5, which sets the toolbar background to half alpha while the small avatar
            // and name stay invisible (threshold 0.75).
            float maxHeight = mToolbarHeight * 2;
            float currentY = scrollY;
            if (currentY <= minHeight) {
                Logs.Debug("test:currentY <= minHeight");
                changeToolBarStats(0f);
            } else if (currentY >= maxHeight) {
                Logs.Debug("test:currentY >= maxHeight");
                changeToolBarStats(1f);
            } else {
                Logs.Debug("test:currentY >= other");
                float percent = currentY / maxHeight;
                changeToolBarStats(percent);
            }
        });
        mUserName.setAlpha(1);
        mRegisterBtn.setAlpha(1);


        outFormUp = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.48f);

        inFromUp = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.48f, Animation.RELATIVE_TO_SELF, 0f);

        outFormUp.setDuration(500);
        inFromUp.setDuration(500);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Reads the member header image cached by other screens; a blank value keeps the layout's
        // default background.
        String smallImage = SPStaticUtils.getString("member_small_image");
        if (!TextUtils.isEmpty(smallImage.trim())) {
            AsynImageUtil.getDrawable(smallImage, R.mipmap.user_center_head_small_bg, new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    // Only stored here; showUserInfo puts it on both header backgrounds on its
                    // next call.
                    headDrawable = resource;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                    headDrawable = placeholder;
                }
            });
        }

    }

    private void loadDefualtData() {
        // Observable.just reads the asset on the calling thread when the chain is built; only the
        // JSON parsing runs on the io scheduler.
        Observable.just(Tools.getJsonForAssets(context, "newUserCenterDefault.json"))
                .map(jsonString -> GsonUtils.fromJson(jsonString, NewUserCenterData.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Default data is shown with mInitUserStatus false so its user id never
                    // triggers a logout, then loadData requests the real payload.
                    mInitUserStatus = false;
                    showUserInfo(data);
                    loadData();
                }, Throwable::printStackTrace);
    }

    public void changeToolBarStats(float f) {
        // On the first scroll event the toolbar views leave GONE, so later calls only switch
        // between VISIBLE and INVISIBLE.
        if (ivBGToolbar.getVisibility() == View.GONE) {
            ivBGToolbar.setVisibility(View.VISIBLE);
            ivUserFace1.setVisibility(View.VISIBLE);
            tvUserName1.setVisibility(View.VISIBLE);
        }
        // Skips repeated work while the scroll stays past the fade range and f stays at 1; every
        // other value, including repeats below 1, is applied again.
        if (!(lastF == 1 && f == lastF)) {

            ivBGToolbar.setAlpha(f);
            // The small avatar and name appear only when the toolbar is more than 75% opaque, so
            // they are not drawn over a mostly transparent bar.
            if (f > 0.75) {
                ivUserFace1.setVisibility(View.VISIBLE);
                tvUserName1.setVisibility(View.VISIBLE);
            } else {
                ivUserFace1.setVisibility(View.INVISIBLE);
                tvUserName1.setVisibility(View.INVISIBLE);
            }
        }

        lastF = f;
    }

    /**
     * Value applied by the previous changeToolBarStats call, starting at 0.
     */
    private float lastF = 0f;

    @Override
    public void onResume() {
        // Every resume requests fresh data before the base class resume runs.
        loadData();
        super.onResume();
        Logs.Debug("testshow-->onresume---newusercenterfragment---isvisible:" + isVisible());
        // Only records or starts the stay timer when the fragment is actually visible, because a
        // hidden fragment also receives onResume.
        if (isVisible()) visibleForUser();
        mRefreshLayout.requestFocus();
        if (!mIsReady) {
            mIsReady = true;
            // Treated as logged out when no user id is stored, or when the name label still shows
            // the logged-out text; the two clauses reduce to "label is the placeholder or id is
            // empty". The return skips re-applying the panel state.
            if ((mUserName.getText().toString().equals("登录 ") && !Tools.isEmpty(BaseInfo.getInstance(mContext).getInfo().getUserId()))
                    || Tools.isEmpty(BaseInfo.getInstance(mContext).getInfo().getUserId())) {
                new MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN).create(context).go();
                return;
            }
        }

        setUserCodemExpansion(mIsExpansion);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logs.Debug("testshow-->onPause---newusercenterfragment---isvisible:" + isVisible());
        // Pausing stops the stay countdown so background time is not counted.
        inVisibleForUser();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_setting1) {
            // Opens settings with the current user bean, which may still be the default data if
            // the server has not yet answered.
            UserSettingActivity.startActivity(getContext(), UserFragmentFactory.Setting, mCenterData.getUser());
        } else if ((id == R.id.tv_user_name || id == R.id.tv_register_btn || id == R.id.tv_login_tips) && ((mUserName.getText().toString().equals("登录 ") && !Tools.isEmpty(BaseInfo.getInstance(mContext).getInfo().getUserId()))
                || Tools.isEmpty(BaseInfo.getInstance(mContext).getInfo().getUserId()))) {
            new MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN).create(context).go();
        } else if ((id == R.id.tv_weiChat || id == R.id.iv_weiChat)) {
            // Opens the binding page only once some payload exists.
            if (mCenterData != null) {
                new MDRouters.Builder().build("https://m.mall.example/wechat/bind").create(mContext).go();
            }
        } else if (id == R.id.iv_user_face || id == R.id.iv_user_face1) {
            // Logged-out avatar taps go to login; logged-in taps open the settings screen.
            if ((mUserName.getText().toString().equals("登录 ") && !Tools.isEmpty(BaseInfo.getInstance(mContext).getInfo().getUserId()))
                    || Tools.isEmpty(BaseInfo.getInstance(mContext).getInfo().getUserId())) {
                new MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN).create(context).go();
            } else {
                UserSettingActivity.startActivity(getContext(), UserFragmentFactory.Setting, mCenterData.getUser());
            }
        } else if (id == R.id.image_member_icon || id == R.id.text_member_label || id == R.id.text_rights || id == R.id.image_member_crown) {
            openVipPage();
        } else if (id == R.id.action_area_title) {
            // Toggles from what is actually on screen, and clears the stored state so the next
            // resume collapses the panel.
            mIsExpansion = false;
            setUserCodemExpansion(!mUserCodeContent.isShown());
        } else if (id == R.id.userCode) {
            // Tapping the barcode asks for a new token, which onSuccToken redraws.
            mPresenter.askUserToken(context);
        } else if (id == R.id.tv_user_class_distance) {
            // Follows the level link only when every step of the chain is present and the link is
            // non-empty.
            if (mCenterData != null && mCenterData.getUser() != null && mCenterData.getUser().getLevel() != null && !Tools.isEmpty(mCenterData.getUser().getLevel().getLink())) {
                new MDRouters.Builder().build(mCenterData.getUser().getLevel().getLink()).create(context).go();
            }
        } else if (id == R.id.btn_more_service_staffs) {
            new MDRouters.Builder().build("https://m.mall.example/member/order/service-staffs?from=member").create(context).go();
        }
    }

    private void openVipPage() {
        // Waits 300 ms before routing. A payload with a user goes to the level page if one is set,
        // or to the built-in VIP route otherwise; without a user it goes to login.
        mImageCrown.postDelayed(() -> {
            if (mCenterData != null && mCenterData.getUser() != null){
                if (mCenterData.getUser().getLevel() != null && !Tools.isEmpty(mCenterData.getUser().getLevel().getUrl())) {
                    new MDRouters.Builder().build(mCenterData.getUser().getLevel().getUrl()).create(context).go();
                } else {
                    new MDRouters.Builder().build("user_vipclub").create(context).go();
                }
            }else{
                new MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN).create(context).go();
            }
        },300);
    }

    public void setUserCodeContent(boolean isReady) {
        // Records the request to open the barcode panel on the next onResume; when ready, a
        // logged-out user is sent to login at once.
        mIsReady = isReady;
        mIsExpansion = true;
        if (isReady) {
            if ((mUserName.getText().toString().equals("登录 ") && !Tools.isEmpty(BaseInfo.getInstance(mContext).getInfo().getUserId()))
                    || Tools.isEmpty(BaseInfo.getInstance(mContext).getInfo().getUserId())) {
                new MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN).create(context).go();
            }
        }
    }

    private void setUserCodemExpansion(boolean expansion) {
        Animation animation;
        if (!expansion) {
            mUserCodeContent.setVisibility(View.GONE);
            // Collapsing rotates the indicator from -180 back to 0 degrees; fillAfter keeps the
            // final angle after the 200 ms animation.
            animation = new RotateAnimation(-180f, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setFillAfter(true);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateInterpolator());
            mUserCodeIndicator.startAnimation(animation);
        } else {
            // A token is requested only when a user id is stored; the panel opens either way.
            if(!TextUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUserId())){
                mPresenter.askUserToken(context);
            }
            mUserCodeContent.setVisibility(View.VISIBLE);
            animation = new RotateAnimation(0, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setFillAfter(true);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateInterpolator());
            mUserCodeIndicator.startAnimation(animation);
        }
    }

    @Override
    public void showUserInfo(Object object) {
        // Dismisses any loading dialog, for example the one opened by the credit asset tap.
        dialog.dismiss();
        // Ends the pull-to-refresh after a delay of 1200 ms.
        mRefreshLayout.finishRefresh(1200);
        mCenterData = (NewUserCenterData) object;

        // Stores the avatar in the shared BaseInfo and, below, in the IM user record for the
        // current uid, so other modules show the same face.
        BaseInfo.getInstance(context).update("userface", mCenterData.getUser().getAvatar());

        // Name for the small toolbar label: nickname, or username when the nickname is empty.
        String userName = mCenterData.getUser().getNickName();

        if (Tools.isEmpty(userName)) {
            userName = mCenterData.getUser().getUsername();
        }

        AsynImageUtil.display(mCenterData.getUser().getAvatar(), mUserFace);
        AsynImageUtil.display(mCenterData.getUser().getAvatar(), ivUserFace1);

        IMUserInfoRealmOperation.getInstance().updateAvatar(IMSPManager.getLong("currentUid"), mCenterData.getUser().getAvatar());

        if (headDrawable != null) {
            ivBGUserinfo.setImageDrawable(headDrawable);
            ivBGToolbar.setImageDrawable(headDrawable);
        }

        NewUserCenterData.UserBean.IntegralBean integral = mCenterData.getUser().getIntegral();

        // The listener captures this payload's integral bean. checkLogin gates the navigation, so
        // the link opens only when that subscription emits.
        mImageMissionCentre.setOnClickListener(v -> BaseInfo.getInstance(context).checkLogin().subscribe(aBoolean -> {
            new MDRouters.Builder().build(integral.getLink()).create(context).go();
        }));


        // A user id of 0 means the payload is for a logged-out visitor: the level row is hidden
        // and the login prompt shown. loginOut runs only for server data, not for the bundled
        // defaults.
        if (mCenterData.getUser().getUserId() == 0) {
            mClassLayout.setVisibility(View.GONE);
            tvUserName1.setText("未登录");
            mUserName.setText("登录 ");
            mUserName.setTextSize(20);
            mLoginTips.setVisibility(View.VISIBLE);
            mRegisterBtn.setVisibility(View.VISIBLE);
            mUserName.getPaint().setFakeBoldText(false);
            if (mInitUserStatus) {
                JiujiTools.loginOut(requireContext());
            }
        } else {
            mClassLayout.setVisibility(View.VISIBLE);
            mRegisterBtn.setVisibility(View.GONE);
            mLoginTips.setVisibility(View.GONE);
            mUserName.setTextSize(16);
            mUserName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mUserName.getPaint().setFakeBoldText(true);
            // The large label prefers a nickname only when it differs from the username; otherwise
            // it shows the username.
            if (!Tools.isEmpty(mCenterData.getUser().getNickName()) && !mCenterData.getUser().getNickName().equals(mCenterData.getUser().getUsername())) {
                mUserName.setText(mCenterData.getUser().getNickName());
            } else {
                mUserName.setText(mCenterData.getUser().getUsername());
            }
            tvUserName1.setText(userName);
            AsynImageUtil.display(mCenterData.getUser().getLevel().getIcon(), mImageMemberIcon);
            tvClassDistance.setText(mCenterData.getUser().getLevel().getGrowthValue() + " 成长值");

            AsynImageUtil.display(mCenterData.getUser().getWechat().getIcon(), mWeiChatImg);
            // The WeChat chip is hidden only when both its text and icon are empty.
            if (TextUtils.isEmpty(mCenterData.getUser().getWechat().getText()) && TextUtils.isEmpty(mCenterData.getUser().getWechat().getIcon())) {
                mWeiChatLayout.setVisibility(View.GONE);
            } else {
                mWeiChatLayout.setVisibility(View.VISIBLE);
            }
            // Without text the chip shrinks to an 18dp square icon with 3dp side padding; with
            // text it wraps the text with 5dp padding.
            if (Tools.isEmpty(mCenterData.getUser().getWechat().getText())) {
                mWeiChatLayout.getLayoutParams().width = UITools.dip2px(context, 18);
                mWeiChatLayout.getLayoutParams().height = UITools.dip2px(context, 18);
                mWeiChatLayout.setPadding(UITools.dip2px(context, 3), 0, UITools.dip2px(context, 3), 0);
                mWeiChatTxt.setVisibility(View.GONE);
            } else {
                mWeiChatLayout.setPadding(UITools.dip2px(context, 5), 0, UITools.dip2px(context, 5), 0);
                mWeiChatLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mWeiChatLayout.getLayoutParams().height = UITools.dip2px(context, 18);
                mWeiChatTxt.setVisibility(View.VISIBLE);
                mWeiChatTxt.setText(mCenterData.getUser().getWechat().getText());
                mWeiChatTxt.setTextColor(context.getResources().getColor(R.color.es_w));
            }
            mVipUpgradeDialog.showUpgradeContent(mCenterData.getMemberUpgradeRemind());

            // A logged-in payload with a positive stay value starts the stay countdown unless one
            // is already running.
            if (mCenterData.getStay() > 0 && mCountDownTimerStay == null) {
                stayTimeReport(mCenterData.getStay());
            }
        }

        // Leaves the grid as it was when the payload has no asset list.
        if (mCenterData.getProperty() != null) {
            setUserAccountAdapter(mCenterData.getProperty(), mCenterData.getPointOverVO());
        }

        mUserAccountLayout.setOnItemClickListener((parent, view, position, id) -> {
            // The position is looked up in mCenterData at click time, so the list from the latest
            // payload is used.
            if (mCenterData.getProperty() != null) {
                NewUserCenterData.PropertyBean property = mCenterData.getProperty().get(position);
                // An asset whose title contains the app short name plus the fixed suffix goes
                // through the pay-password check (isPayPwdSet, then onSucc) instead of its link.
                if (property.getTitle().contains(getString(R.string.comp_jiuji_short_name) + "白条")) {
                    if (Tools.isEmpty(BaseInfo.getInstance(mContext).getInfo().getUserId()))
                        new MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN).create(context).go();
                    else {
                        dialog.show();
                        mPresenter.checkHavePayPwd(context);
                    }

                } else if (!Tools.isEmpty(property.getLink())) {
                    // One specific balance link gets a "#balance" fragment appended; other links
                    // open as given.
                    if (property.getLink().equals("https://m.mall.example/user/myyue.aspx")) {
                        new MDRouters.Builder().build(property.getLink() + "#balance").create(context).go();
                    } else {
                        new MDRouters.Builder().build(mCenterData.getProperty().get(position).getLink()).create(context).go();
                    }
                }
            }
        });

        if (mCenterData.getMenu() != null)
            setUserFunctionAdapter(mCenterData.getMenu());
        // The barcode row follows whether a user id is stored, not the payload's user id.
        if (!TextUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUserId())) {
            inflateView.findViewById(R.id.ll_user_qrcode).setVisibility(View.VISIBLE);
        } else {
            inflateView.findViewById(R.id.ll_user_qrcode).setVisibility(View.GONE);
        }
        setHeadAdvertisingData();

    }

    // Reports the stay statistic once the user has stayed on this page for the given seconds
    private void stayTimeReport(int time) {
        // Multiplying by 1000L keeps the millisecond value a long. Example: stay 30 gives a 30000
        // ms timer ticking every second, with a single report in onFinish.
        mCountDownTimerStay = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logs.Debug("countdown:millisUntilFinished" + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                Logs.Debug("countdown:finish->统计上报停留时长");
                Map<String, String> map = new HashMap<>();
                map.put("tag", "memberStay");
                map.put("name", "个人中心停留时长");
                // The reported value is the user id from the payload current when the timer
                // finishes.
                map.put("value", "" + mCenterData.getUser().getUserId());
                Statistics.getInstance().recordClickView(mContext, "个人中心停留时长", map);
                // Clearing the field lets visibleForUser or showUserInfo start a new countdown
                // later.
                mCountDownTimerStay.cancel();
                mCountDownTimerStay = null;
            }
        };
        mCountDownTimerStay.start();

    }

    public void showGuideDilaog(String imageUrl) {
        // An empty image URL shows nothing and leaves the guide flag unchanged.
        if (Tools.isEmpty(imageUrl)) return;
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_user_guide, null);
        ImageView iv_img = content.findViewById(R.id.iv_img);
        ImageView iv_close = content.findViewById(R.id.iv_close);
        AsynImageUtil.display(imageUrl, iv_img);
        final MDCoustomDialog dialog = CustomMsgDialog.createDialog(context, content, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getDialog().setCancelable(true);
        dialog.show();
        // Tapping the content area or the close icon dismisses; taps on the image itself do
        // nothing.
        content.setOnClickListener(v -> dialog.dismiss());
        iv_img.setOnClickListener(v -> {

        });
        iv_close.setOnClickListener(v -> dialog.dismiss());
        // Writing the flag as false means the guide is not requested again.
        PreferencesProcess.putBoolean("userCenterGuideNeedShow", false);
        needShowGuideDialog = false;
    }


    private void setHeadAdvertisingData() {
        NewUserCenterData.HeadAdvertisingBean advertising = mCenterData.getHeadAdvertising();
        // Needs at least one item; otherwise the ad strip is hidden and its margin removed.
        if (advertising != null && advertising.getItems() != null && advertising.getItems().size() > 0) {
            AsynImageUtil.display(advertising.getBackgroundImg(), iv_top_adv_bg);
            setAdVisibility(true);
            List<Fragment> fragments = new ArrayList<>();
            for (NewUserCenterData.HeadAdvertisingBean.ItemsBean item : advertising.getItems()) {
                fragments.add(UserTopAdvItemFragment.newInstance(item));
            }

            userTopAdvAdapter.setFragments(fragments);
            vvp_top_adv.setAdapter(userTopAdvAdapter);
            // Setting the off-screen limit to the item count keeps every ad page alive, so
            // rotating does not recreate fragments.
            vvp_top_adv.setOffscreenPageLimit(fragments.size());
            vvp_top_adv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Restores the page the timer last reached when a refresh rebuilds the adapter.
            vvp_top_adv.setCurrentItem(topAdvIndex);
            // The timer is created only once per fragment; later refreshes swap the pages but
            // reuse it.
            if (topAdvTimer == null) {
                topAdvIndex = 0;
                // Rotates the header ads every 5 seconds, jumping back to the first without animation
                topAdvTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Wraps after the last page. Example with three ads: 0, 1, 2, then back to
                        // 0 without animation so the pager does not scroll back over every page.
                        if (topAdvIndex >= fragments.size() - 1) {
                            topAdvIndex = 0;
                        } else {
                            topAdvIndex += 1;
                        }
                        // The index changes on the timer thread, but pager changes must run on the
                        // UI thread.
                        ThreadUtils.runOnUiThread(() -> {
                            if (topAdvIndex == 0) {
                                vvp_top_adv.setCurrentItem(topAdvIndex, false);
                            } else {
                                vvp_top_adv.setCurrentItem(topAdvIndex);
                            }
                        });
                    }
                };
                topAdvTimer = new Timer();
                topAdvTimer.schedule(topAdvTask, 5000, 5000);
            }
        } else {
            setAdVisibility(false);
        }
    }

    private void setAdVisibility(boolean show) {
        // A visible ad strip gives the header background a 38dp bottom margin; a hidden strip
        // removes it.
        int userInfoH = show ? 38 : 0;
        mLayoutVipAd.setVisibility(show ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivBGUserinfo.getLayoutParams();
        lp.bottomMargin = UITools.dip2px(context, userInfoH);
        ivBGUserinfo.setLayoutParams(lp);
    }

    private void setUserAccountAdapter(List<NewUserCenterData.PropertyBean> data, PointOverBean pointOverVO) {
        // One grid column for each asset, so all assets sit in a single row.
        mUserAccountLayout.setNumColumns(data.size());
        if(!data.isEmpty()){
            // Only the last asset carries the points-expiry bean, and only when it says to show;
            // otherwise it is cleared to null.
            data.get(data.size() - 1).setMyPointOverVO(pointOverVO != null && pointOverVO.isShow() ? pointOverVO : null);

        }
        // The adapter is created on the first payload and given new data after that.
        if (mUserAccountAdapter == null) {
            mUserAccountAdapter = new NewAccountAdapter(mContext, this, data,null);
            mUserAccountLayout.setAdapter(mUserAccountAdapter);
        } else {
            mUserAccountAdapter.changeData(data,null);
        }
    }
    private void setUserFunctionAdapter(List<NewUserCenterData.MenuBean> data) {
        if (mActionAdapter == null) {
            mActionAdapter = new NewUserFunctionAdapter(mContext, this, data);
            mUserFunctionLayout.setLayoutManager(new LinearLayoutManager(mContext));
            mUserFunctionLayout.setAdapter(mActionAdapter);
            // Fixed size is allowed because the list does not scroll by itself (nested scrolling
            // is off in setUp).
            mUserFunctionLayout.setHasFixedSize(true);
        } else {
            mActionAdapter.changeData(data);
        }
    }

    @Override
    public void onSuccToken(String token) {
        // A non-empty token re-shows a hidden barcode row.
        if (!inflateView.findViewById(R.id.ll_user_qrcode).isShown() && !TextUtils.isEmpty(token)) {
            inflateView.findViewById(R.id.ll_user_qrcode).setVisibility(View.VISIBLE);
        }
        mUserCodeNum.setText(token);
        // The barcode encodes the token with an "A" prefix at 300 by 65 dp.
        Bitmap barcode = JiujiTools.creatBarcode("A" + token, UITools.dip2px(getActivity(), 300), UITools.dip2px(getActivity(), 65));
        mUserCode.setImageBitmap(barcode);
    }

    @Override
    public void onFailToken(String msg) {
        // Failures are sent to Bugly as a caught exception, then the barcode row is hidden.
        CrashReport.postCatchedException(new Throwable(msg));
        if (inflateView.findViewById(R.id.ll_user_qrcode).isShown()) {
            inflateView.findViewById(R.id.ll_user_qrcode).setVisibility(View.GONE);
        }
    }

    @Override
    public void isPayPwdSet(Boolean set) {
        dialog.dismiss();
        // Without a pay password the user is routed to set one, flagged as a credit flow; with
        // one, askIfQualified runs and its answer arrives in onSucc.
        if (!set) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 0);
            bundle.putBoolean("isBaitiao", true);
            new MDRouters.Builder().bind(bundle).build("payPassword").create(context).go();
        } else {
            mPresenter.askIfQualified(context);
        }
    }

    @Override
    public void onGetServiceStaffs(boolean success, List<ServiceStaffBean> data) {
        // Drops the result if the fragment is no longer alive, since the request may finish after
        // the views are gone.
        if (!isAlive()) return;
        if (success && data != null && !data.isEmpty()) {
            mLayoutStaffs.setVisibility(View.VISIBLE);
            mStaffAdapter.setNewData(data);
        } else {
            mLayoutStaffs.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSucc(Object object) {

        // Reads data.code from the response JSON: code 14 opens the native credit route, and any
        // other code opens the web detail page.
        if (JSON.parseObject(object.toString()).getJSONObject("data").getInteger("code") != 14) {
            dialog.dismiss();
            new MDRouters.Builder().build("https://baitiao.mall.example/m/detail").create(context).go();
        } else {
            dialog.dismiss();
            new MDRouters.Builder().build("baitiao").create(getContext()).go();
        }

    }

    @Override
    public void onFail(String s) {
        dialog.dismiss();
        mRefreshLayout.finishRefresh();
        // One exact message text only shows a toast; any other failure shows a dialog whose
        // confirm button logs out and opens login.
        if (s.equals("鉴权失败，需要重新登录")) {
            CustomMsgDialog.showToastDilaog(mContext, s);
        } else {
            UITools.showMsgAndClick_one(context, "温馨提示", s, "确定", false, (dialog, which) -> {
                JiujiTools.loginOut(context);
                new MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN).create(context).go();
            });
        }

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void refreshView() {

    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Delivered by the Otto bus between the register in onCreateView and the unregister in
        // onDestroy.
        int actionId = event.getAction();
        if (actionId == BusAction.LOGIN) {
            loadData();
        } else if (actionId == BusAction.USER_OPEN_CAMERA) {
            openFaceDetector();
        } else if (actionId == BusAction.COVERED_USER_CENTER_HEAD) {
            AppThemeBean.MemberHeadBean bean = (AppThemeBean.MemberHeadBean) event.getObject();
            // A null bean or blank small image leaves the header backgrounds unchanged.
            if (bean == null || TextUtils.isEmpty(bean.getSmall().trim()))
                return;
            AsynImageUtil.display(bean.getSmall().trim(), ivBGUserinfo, R.mipmap.user_center_head_small_bg);
            AsynImageUtil.display(bean.getSmall().trim(), ivBGToolbar, R.mipmap.user_center_head_big_bg);
        }
    }


    private void openFaceDetector() {
        // Launch needs the camera permission; the face-detect module's static endpoint and minimum
        // score are set before its activity starts.
        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                FaceDetectRequest.BASE_URL = "https://m.mall.example";
                Util.MIN_SCORE = 1;
                Intent intent = new Intent(getActivity(), FaceDetectorActivity.class);
                startActivity(intent);
                // Removes the transition animation when the face detector opens.
                getActivity().overridePendingTransition(0, 0);
            } else {
                // A denied permission opens the service dialog with a fixed numeric argument.
                UITools.showServiceDialog(getContext(), 16789508);
            }
        });
    }
}
