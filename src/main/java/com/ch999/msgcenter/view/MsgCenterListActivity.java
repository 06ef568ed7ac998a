/*
 * Shows one message category for the type, title, avatar and do-not-disturb flag passed in the
 * launching intent. It puts either the message-list fragment or, for type 4, the IM
 * conversation-list fragment into the container. Pages are requested through the presenter:
 * refresh asks for page 1 and loadMore for the stored current page plus one. The view callbacks
 * refreshData and loadMoreData keep the newest page data and pass its items to the list fragment.
 * The fragment's pull gestures, a login bus event and two numeric bus actions all lead back to a
 * request. Bus registration starts in onCreate and ends in onDestroy, which also cancels requests
 * tagged with the context.
 */
package com.ch999.msgcenter.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.CustomMsgDialog;
import com.ch999.imjiuji.fragment.ImConversationListFragment;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.config.RoutersAction;
import com.ch999.jiujibase.view.JiujiBaseActivity;
import com.ch999.msgcenter.R;
import com.ch999.msgcenter.contract.MsgCenterContract;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.ch999.msgcenter.presenter.MsgCenterPresenter;
import com.ch999.msgcenter.tools.MsgCenterRealmOperation;
import com.monkeylu.fastandroid.safe.SafeDialogHandler;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import config.PreferencesProcess;

import java.util.List;

public class MsgCenterListActivity extends JiujiBaseActivity implements MDToolbar.OnMenuClickListener, MsgCenterContract.IMsgCenterView, ImConversationListFragment.ConversationListCllback, MsgCenterListFragment.MsgCenterListCallback {


    private FrameLayout mRootView;
    private MDToolbar mMDToolbar;
    /**
     * Category read from the "itemType" extra, -1 when absent; 4 selects the conversation
     * fragment, any other value the message-list fragment, and it is sent to the presenter as
     * text.
     */
    private int mItemType;
    private String mAvatarUrl;
    private String mTitleName;
    /**
     * Only forwarded to the no-disturb settings screen in onRigthClick.
     */
    private boolean openNotDisturb;
    //消息中心Presenter
    private MsgCenterContract.IMsgCenterPresenter presenter;
    //记录刷新标志位
    private boolean isRefresh = false;

    //Fragment管理器
    private FragmentManager mFragmentManager;
    //消息列表Fragment
    private MsgCenterListFragment msgCenterListFragment;
    //IM消息列表
    private ImConversationListFragment conversationListFragment;
    //消息数据
    private NewEditionMsgCenterData newEditionMsgCenterData;

    /**
     * The order matters: the layout must be set before findViewById, and the toolbar must be found
     * before setUp configures it.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center_list);
        BusProvider.getInstance().register(this);
        findViewById();
        setUp();
    }

    @Override
    public void findViewById() {
        mRootView = findViewById(R.id.msg_list_container);
        mMDToolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void setUp() {
        //初始化presenter
        presenter = new MsgCenterPresenter(context, this);
        //默认不是刷新状态
        isRefresh = false;
        //解析页面传参
        Intent intent = getIntent();
        // With no intent, no toolbar setup, fragment or first request happens, and the screen
        // stays empty.
        if (intent != null) {
            mItemType = intent.getIntExtra("itemType", -1);
            openNotDisturb = intent.getBooleanExtra("noDisturb", false);
            mTitleName = intent.getStringExtra("itemName");
            mAvatarUrl = intent.getStringExtra("avatar");
            mMDToolbar.setBackTitle("");
            mMDToolbar.setBackIcon(R.mipmap.icon_back_black);
            mMDToolbar.setMainTitle(mTitleName);
            mMDToolbar.setRightTitle("");
            mMDToolbar.setRightVisibility(View.GONE);
            mMDToolbar.setMainTitleColor(getResources().getColor(R.color.es_b));
            mMDToolbar.setOnMenuClickListener(this);
            //初始化或切换Fragment
            initOrChangeFragment(mItemType);
            // The first load always goes out with isRefresh false.
            isRefresh = false;
            refresh();
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRigthClick() {
        // Passes the same four values under the same keys this screen was launched with.
        Bundle bundle = new Bundle();
        bundle.putInt("itemType", mItemType);
        bundle.putString("itemName", mTitleName);
        bundle.putString("avatar", mAvatarUrl);
        bundle.putBoolean("noDisturb", openNotDisturb);
        new MDRouters.Builder().build(RoutersAction.MSG_NO_DISTURB_SETTING).bind(bundle).create(this).go();
    }

    //加载更多
    private void loadMore() {
        // loadMoreEnable is false while no page has arrived, so nothing is requested and the
        // stored data is never read while still null; with currentPage 2 of 5 this asks for page
        // 3.
        if (loadMoreEnable()) {
            presenter.getMsgCenterData(mItemType + "", isRefresh, newEditionMsgCenterData.getCurrentPage() + 1);
        }
    }

    //刷新
    private void refresh() {
        // Always page 1; the type is concatenated into text, so 4 becomes "4" and a missing type
        // becomes "-1".
        presenter.getMsgCenterData(mItemType + "", isRefresh, 1);

    }
    //初始化或者切换Fragment
    private void initOrChangeFragment(int mItemType) {

        // Hides whichever fragments exist, then adds or shows only the one for the type, so each
        // fragment is created at most once and reused; its callback is set before it is added.
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (msgCenterListFragment != null) {
            transaction.hide(msgCenterListFragment);
        }
        if (conversationListFragment != null) {
            transaction.hide(conversationListFragment);
        }
        //判断显示Fragment
        if (mItemType != 4) {
            if (msgCenterListFragment == null) {
                msgCenterListFragment = new MsgCenterListFragment();
                msgCenterListFragment.setCenterListCallback(this);
                transaction.add(R.id.msg_list_container, msgCenterListFragment);
            } else {
                transaction.show(msgCenterListFragment);
            }
        } else {
            if (conversationListFragment == null) {
                conversationListFragment = new ImConversationListFragment();
                conversationListFragment.setConversationListCllback(this);
                transaction.add(R.id.msg_list_container, conversationListFragment);
            } else {
                transaction.show(conversationListFragment);
            }
        }
        transaction.commit();
    }

    @Override
    public void refreshData(NewEditionMsgCenterData newEditionMsgCenterData) {

        // Results that arrive while the activity is finishing are dropped.
        if (isFinishing()) return;
        this.newEditionMsgCenterData = newEditionMsgCenterData;
        newEditionMsgCenterData.getClearTip();
        PreferencesProcess.getBoolean("msg_clear_first", true).booleanValue();
        //判断显示要显示空布局还是内容
        if (this.newEditionMsgCenterData.getMsgList() != null && this.newEditionMsgCenterData.getMsgList().size() >= 1) {
            stateContent();
        } else {
            stateEmpty();
        }
        // For type 4 no list fragment exists, so the page is only stored and still drives
        // loadMoreEnable.
        if (msgCenterListFragment != null) {
            msgCenterListFragment.setMsgDetailDataList(newEditionMsgCenterData.getMsgList());
        }
    }

    @Override
    public void loadMoreData(NewEditionMsgCenterData newEditionMsgCenterData) {
        // Replaces the stored page so the next loadMore continues from this page's number; the
        // items are appended, not replaced.
        this.newEditionMsgCenterData = newEditionMsgCenterData;
        if (msgCenterListFragment != null) {
            msgCenterListFragment.addMsgDetailDataList(newEditionMsgCenterData.getMsgList());
        }
    }

    @Override
    public void showLoading() {
        SafeDialogHandler.INSTANCE.safeShowDailog(dialog);
    }

    @Override
    public void hideLoading() {
        SafeDialogHandler.INSTANCE.safeDismissDialog(dialog);
    }

    @Override
    public void showMessage(String message) {
        // Empty messages and any text containing "Exception" are not shown to the user.
        if (!Tools.isEmpty(message) && !message.contains("Exception")) {
            CustomMsgDialog.showToastWithDilaog(context,message);
        }
    }

    @Override
    public void stateError() {
        // On error only the fragment's pull indicator is stopped; the list keeps its items.
        if (msgCenterListFragment == null) return;
        msgCenterListFragment.finishRefresh();
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateContent() {
    }

    @Override
    public boolean loadMoreEnable() {
        // Paging stays possible while currentPage is below totalPage: page 3 of 3 gives false, so
        // the indicator is finished and the fragment schedules paging to be turned off.
        boolean isLoadmore = false;
        if (newEditionMsgCenterData != null) {
            isLoadmore = newEditionMsgCenterData.getCurrentPage() < newEditionMsgCenterData.getTotalPage();
        }
        // Without a list fragment the answer is returned with no UI change.
        if (msgCenterListFragment == null) return isLoadmore;
        if (!isLoadmore) {
            msgCenterListFragment.finishLoadmore();
        }
        msgCenterListFragment.setLoadMoreEnable(isLoadmore);
        return isLoadmore;
    }

    @Override
    public void requestMsgUnread() {

    }

    @Override
    public void refreshHeader(int type, List<NewEditionMsgCenterData.MsgTopIconData> topIcon) {
    }

    @Override
    public void topImSuccess(MsgCenterDataModel modelData, int button) {

    }

    @Override
    public void delImSuccess(MsgCenterDataModel modelData) {

    }

    @Override
    public void delServiceSuccess(MsgCenterDataModel modelData) {

    }

    @Override
    public void topServiceSuccess(MsgCenterDataModel modelData) {

    }

    @Override
    public void updateUserSuccess() {

    }

    @Override
    public void cleanMsgSuccess() {

    }

    @Override
    public void refreshView() {
    }

    @Override
    public void refreshDataV3(MsgCenterNewData newData) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // Cancels outstanding requests tagged with this context so their results do not arrive
        // after destruction.
        new OkHttpUtils().cancelTag(context);
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // For 110026 the event content is used as the IM id passed to closeServiceJiShi with
        // false, then page 1 is reloaded.
        if (event.getAction() == 110026) {
            String mImId = event.getContent();
            MsgCenterRealmOperation.getInstance().closeServiceJiShi(mImId, false);
            refresh();
        }else if(event.getAction()==BusAction.LOGIN){
            isRefresh = false;
            refresh();
        }else if(event.getAction()==110027){
            // For 110027 the reload uses isRefresh true only when isAlive returns false.
            if(isAlive()){
                isRefresh = false;
            }else {
                isRefresh = true;
            }
            refresh();
        }
    }

    @Override
    public void callbackLoadMore() {
        // Both fragment callbacks reset isRefresh to false before requesting.
        isRefresh = false;
        loadMore();
    }

    @Override
    public void callbackRefresh() {
        isRefresh = false;
        refresh();
    }

    @Override
    public void callbackScrolled(int scrollDistance, int distance) {

    }
}
