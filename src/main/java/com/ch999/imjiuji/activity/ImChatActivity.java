/*
 * Runs one chat screen, either with a single peer or with the online customer-service group, on
 * top of the IM service and the local message databases. onCreate registers this activity as IM
 * service observer and bus subscriber, then calls initBundle at once or, if ConversationDB has no
 * database yet, after polling for it every 50 ms. initBundle reads the intent extras and user
 * info, and initData then picks the peer or group message store, loads messages into mMsgList,
 * builds the adapter and binds the keyboard panels. Messages from IM callbacks, presenter
 * callbacks and bus events all reach the screen through addMsgToList and dealMsgListAndUpdate,
 * which keep the newest message at index 0. Real-time messages carry a JSON object with "cmd" and
 * "args" for typing, read receipts, recalls, queue rank and popups, and the unsent input is saved
 * per conversation when the screen pauses.
 */
package com.ch999.imjiuji.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.beetle.bauhinia.db.GroupMessageDB;
import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.bauhinia.db.message.EBEvaluate;
import com.beetle.bauhinia.db.message.EBNotice;
import com.beetle.bauhinia.db.message.EBOffline;
import com.beetle.bauhinia.db.message.EBText;
import com.beetle.bauhinia.db.message.Text;
import com.beetle.im.GroupMessageObserver;
import com.beetle.im.IMMessage;
import com.beetle.im.IMService;
import com.beetle.im.IMServiceObserver;
import com.beetle.im.PeerMessageObserver;
import com.beetle.im.RTMessage;
import com.beetle.im.RTMessageObserver;
import com.ch999.View.MDProgressDialog;
import com.ch999.commonUI.CheckableTextView;
import com.ch999.commonUI.CustomMsgDialog;
import com.ch999.commonUI.MDCoustomDialog;
import com.ch999.commonUI.UITools;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.adapter.IMEvaluateAdapter;
import com.ch999.imjiuji.adapter.ImChattingListAdapter;
import com.ch999.imjiuji.fragment.IMCommentDialogFragment;
import com.ch999.imjiuji.fragment.IMOrderListDialogFragment;
import com.ch999.imjiuji.fragment.IMOrderWatchRecordDialogFragment;
import com.ch999.imjiuji.model.Constants;
import com.ch999.imjiuji.model.Conversation;
import com.ch999.imjiuji.model.ConversationDB;
import com.ch999.imjiuji.model.EmployeeWorkStatusBean;
import com.ch999.imjiuji.model.IMCommonWordsBean;
import com.ch999.imjiuji.model.IMEvaluateTagBean;
import com.ch999.imjiuji.model.IMExclusiveWelcomeBean;
import com.ch999.imjiuji.model.IMMyMessage;
import com.ch999.imjiuji.model.IMRankInfo;
import com.ch999.imjiuji.model.IMUserComment;
import com.ch999.imjiuji.model.IMWelcomeInfoBean;
import com.ch999.imjiuji.model.IMWelcomeInfoBeanOld;
import com.ch999.imjiuji.model.MyEmojiBean;
import com.ch999.imjiuji.presenter.IMConversationPresenter;
import com.ch999.imjiuji.realm.object.IMFileDataBean;
import com.ch999.imjiuji.realm.object.IMOrderDataBean;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.imjiuji.realm.object.IMStaffInfo;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.imjiuji.realm.operation.IMFileDataRealmOperation;
import com.ch999.imjiuji.realm.operation.IMStaffInfoRealmOperation;
import com.ch999.imjiuji.realm.operation.IMUserInfoRealmOperation;
import com.ch999.imjiuji.utils.SimpleCommonUtils;
import com.ch999.imjiuji.utils.event.ImageEvent;
import com.ch999.imjiuji.utils.keyboard.data.EmoticonEntity;
import com.ch999.imjiuji.utils.keyboard.interfaces.EmoticonClickListener;
import com.ch999.imjiuji.utils.kulakeyboard.CExpressionPanel;
import com.ch999.imjiuji.utils.kulakeyboard.CInputPanel;
import com.ch999.imjiuji.utils.kulakeyboard.CMorePanel;
import com.ch999.imjiuji.utils.kulakeyboard.CWordsPanel;
import com.ch999.imjiuji.view.IMChatView;
import com.ch999.imjiuji.view.TipItem;
import com.ch999.imjiuji.view.TipView;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.config.RoutersAction;
import com.ch999.jiujibase.data.ImKefuSignature;
import com.ch999.jiujibase.service.IMChatService;
import com.ch999.jiujibase.util.ClipboardInterface;
import com.ch999.jiujibase.util.FileSizeUtils;
import com.ch999.jiujibase.util.IMJiujiHelper;
import com.ch999.jiujibase.util.IMSPManager;
import com.ch999.jiujibase.util.JGApplication;
import com.ch999.jiujibase.util.JiujiTools;
import com.ch999.jiujibase.util.SharePreferenceManager;
import com.ch999.statistics.Statistics;
import com.ch999.util.AndroidQUtils;
import com.ch999.util.PickImageUtil;
import com.freddy.kulakeyboard.library.IPanel;
import com.freddy.kulakeyboard.library.KeyboardHelper;
import com.freddy.kulakeyboard.library.PanelType;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.monkeylu.fastandroid.safe.SafeDialogHandler;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.ch999.jiujibase.util.ResultCallback;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.ACache;
import com.scorpio.mylib.utils.AsynImageUtil;
import com.scorpio.mylib.utils.FileUtil;
import com.scorpio.mylib.utils.KeyboardUtil;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.vincent.videocompressor.VideoCompress;

import imagecompressutil.example.com.lubancompresslib.CompressUtil;
import imagecompressutil.example.com.lubancompresslib.ProcessListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view, the IM service observer for peer, group and real-time traffic, the
 * emoticon click target and the soft-keyboard listener, so most of its methods are callbacks. The
 * peer or group mode is fixed once in initBundle through mIsSingle, and nearly every handler
 * branches or filters on it.
 */
public class ImChatActivity extends IMChatBaseActivity implements EmoticonClickListener, View.OnClickListener, IMConversationPresenter.ICView, IMServiceObserver, PeerMessageObserver, RTMessageObserver, GroupMessageObserver, KeyboardUtil.OnSoftKeyboardChangeListener {

    /**
     * Read from Realm in initPeeUserInfo or filled by getUserInfoSucc; it stays null in single
     * mode until one of these succeeds, and it is null in group mode.
     */
    private IMUserInfo peerUserInfo;
    /**
     * Looked up by current_uid in initMyUserInfo; when Realm has no record it is filled later
     * through getUserInfoSucc with isCurrent true.
     */
    private IMUserInfo myUserInfo;
    /**
     * Checked by dismissSoftInput; the hide request and its 200 ms pause run only while this is
     * true.
     */
    private boolean mShowSoftInput = false;
    private InputMethodManager mImm;
    private IMChatView mChatView;
    /**
     * Codes for UIHandler messages; REFRESH_LAST_PAGE reloads through onRefresh(false),
     * ADD_OFFLINE_MSG updates the offline tip and HIDE_CLIP_HINT hides the clipboard hint.
     */
    private static final int REFRESH_LAST_PAGE = 4131;
    private static final int REFRESH_CHAT_TITLE = 4132;
    private static final int ADD_OFFLINE_MSG = 4133;
    private static final int HIDE_CLIP_HINT = 4134;
    /**
     * Bus action codes matched in onPostEvent; their event object carries the picked
     * IMOrderDataBean or IMProductDataBean that is sent as an order or product card.
     */
    public static final int POST_MESSAGE_ORDER = 196704;
    public static final int POST_MESSAGE_ORDER_RECORD = 196705;
    ImChattingListAdapter mChatAdapter;
    Activity mContext;
    /**
     * Time in milliseconds of the last "input" real-time message, used to throttle typing notices
     * in the text watcher.
     */
    long mLastSendRtMsgTime;
    /**
     * Holds the activity through a weak reference, so delayed messages such as the clipboard-hint
     * timeout do not keep a finished screen alive.
     */
    private final UIHandler mUIHandler = new UIHandler(ImChatActivity.this);
    private IMOrderListDialogFragment orderListDialogFragment;
    private IMOrderWatchRecordDialogFragment orderWatchRecordDialogFragment;
    private KeyboardUtil mKeyboardUtil;
    /**
     * Lets getOrderOrProductSucc scroll to the bottom on its first call and just refresh on later
     * ones.
     */
    private boolean isFirstgetOrder = true;
    private boolean needReport;
    /**
     * While true, initData starts with an empty list so the welcome messages come first, and the
     * next onRefresh loads the local page instead of an earlier one.
     */
    private boolean hasWelcome = false;
    private int unreadCount;
    private int orderId;
    private int staffType;
    private String fromType;
    private String fromId;
    private List<IMUserComment> userComments;
    /**
     * Rating tag groups per staff id, filled by getKeFuCommentSucc and indexed by rating position
     * 0 to 4 in sphizClickEvent and on submit.
     */
    private Map<Integer, List<IMEvaluateTagBean>> mEvaluaDatas = new HashMap<>();
    private RecyclerView rvTags;
    private Conversation conversation;
    /**
     * Row id of the conversation as a string; it keys the saved drafts and is handed to the chat
     * adapter.
     */
    private String localConvId;
    private boolean isFromStaffHome;
    /**
     * Timer pair for posting the welcome messages; both cancel themselves after the first tick
     * that finds an adapter.
     */
    private TimerTask task;
    private Timer timer;
    private EmployeeWorkStatusBean workStatusBean;
    /**
     * Timer pair that polls for the IM database in checkImIsInit; both are cancelled once
     * initBundle is posted or in onDestroy.
     */
    private TimerTask taskCheckImInit;
    private Timer timerCheckImInit;
    private String productInfo;
    private String resignTips;
    private boolean needSendMsg;

    private String mTitle;
    private boolean isAutoShowCommonWords;

    /**
     * Moment of the delete request in milliseconds; passed to presenter.deleteKefuHistory.
     */
    private long deleteKefuHistoryTime;
    /**
     * Draft text read from the per-conversation draft map for localConvId, null when none was
     * saved.
     */
    private String draft;

    /**
     * Opens a popup menu anchored at the horizontal center and bottom edge of the pressed bubble.
     * The items depend on direction and type: own text messages get copy, recall and delete, other
     * own messages get recall and delete, incoming text gets copy and delete, and other incoming
     * messages get delete only. itemId is the item's position in its own menu, so the same id
     * means a different action in each branch; for example 1 is recall in the first menu but
     * delete in the second.
     */
    private ImChattingListAdapter.ContentLongClickListener longClickListener = new ImChattingListAdapter.ContentLongClickListener() {
        @Override
        public void onContentLongClick(int position, View v) {
            // A position the adapter cannot map to a message, such as a loading row, returns null
            // and opens no menu.
            final IMessage msg = mChatAdapter.getMessage(position);
            if (msg == null) return;
            int[] location = new int[2];
            // Screen coordinates of the bubble: index 0 is x and index 1 is y, the top-left
            // corner.
            v.getLocationOnScreen(location);
            final float y = location[1];
            final float x = location[0];
            // Only outgoing messages offer recall, since the recall action is sent on behalf of
            // the sender.
            if (msg.isOutgoing) {
                if (Text.MSG_TYPE_TEXT.equals(Text.getMsgType(msg))) {
                    new TipView.Builder(ImChatActivity.this, mChatView, (int) x + v.getWidth() / 2, (int) y + v.getHeight())
                            .addItem(new TipItem("拷贝"))
                            .addItem(new TipItem("撤回"))
                            .addItem(new TipItem("删除"))
                            .setOnItemClickListener(new TipView.OnItemClickListener() {
                                @Override
                                public void onItemClick(String item, int itemId) {
                                    if (itemId == 0) {
                                        // For a text message the copied content is the EBText body
                                        // parsed from the message extras, not the raw JSON.
                                        String txet = ((EBText) Text.parserExtras(msg)).getContent();
                                        // Above API 11 the content ClipboardManager is used, and
                                        // ClipData.newPlainText puts the text on the primary clip.
                                        if (Build.VERSION.SDK_INT > 11) {
                                            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                            //创建一个新的文本clip对象
                                            ClipData clipData = ClipData.newPlainText("Simple text", txet);
                                            //把clip对象放在剪贴板中
                                            clip.setPrimaryClip(clipData);
                                        } else {
                                            android.text.ClipboardManager clip = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                            if (clip.hasText()) { // 检查剪贴板是否有内容
                                                clip.getText();//获得数据
                                            }
                                        }
                                        Toast.makeText(ImChatActivity.this, "已复制", Toast.LENGTH_SHORT).show();
                                    } else if (itemId == 1) {
                                        // The presenter calls recallMsgSucc on success, which
                                        // marks the message recalled and tells the peer.
                                        presenter.recallMessage(msg);
                                    } else if (itemId == 2) {
                                        // The presenter calls deleteMsgSucc on success, which
                                        // removes every list entry with the same UUID.
                                        presenter.deleteMessage(msg);
                                    }

                                }

                                @Override
                                public void dismiss() {

                                }
                            }).create();
                } else {
                    // Own non-text messages such as images, voice or cards cannot be copied, so
                    // recall is item 0 and delete is item 1.
                    new TipView.Builder(ImChatActivity.this, mChatView, (int) x + v.getWidth() / 2, (int) y + v.getHeight())
                            .addItem(new TipItem("撤回"))
                            .addItem(new TipItem("删除"))
                            .setOnItemClickListener(new TipView.OnItemClickListener() {
                                @Override
                                public void onItemClick(String item, int itemId) {
                                    if (itemId == 0) {
                                        presenter.recallMessage(msg);
                                    } else if (itemId == 1) {
                                        presenter.deleteMessage(msg);
                                    }

                                }

                                @Override
                                public void dismiss() {

                                }
                            }).create();
                }
            } else {
                // Incoming messages cannot be recalled from this side; text still gets copy as
                // item 0.
                if (Text.MSG_TYPE_TEXT.equals(Text.getMsgType(msg))) {
                    new TipView.Builder(ImChatActivity.this, mChatView, (int) x + v.getWidth() / 2, (int) y + v.getHeight())
                            .addItem(new TipItem("拷贝"))
                            .addItem(new TipItem("删除"))
                            .setOnItemClickListener(new TipView.OnItemClickListener() {
                                @Override
                                public void onItemClick(String item, int itemId) {
                                    if (itemId == 0) {
                                        String txet = ((EBText) Text.parserExtras(msg)).getContent();
                                        if (Build.VERSION.SDK_INT > 11) {
                                            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                            //创建一个新的文本clip对象
                                            ClipData clipData = ClipData.newPlainText("Simple text", txet);
                                            //把clip对象放在剪贴板中
                                            clip.setPrimaryClip(clipData);
                                        } else {
                                            android.text.ClipboardManager clip = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                            if (clip.hasText()) { // 检查剪贴板是否有内容
                                                clip.getText();//获得数据
                                            }
                                        }
                                        Toast.makeText(ImChatActivity.this, "已复制", Toast.LENGTH_SHORT).show();
                                    } else if (itemId == 1) {
                                        presenter.deleteMessage(msg);
                                    }
                                }

                                @Override
                                public void dismiss() {

                                }
                            }).create();
                } else {
                    // Incoming non-text messages offer a single delete item.
                    new TipView.Builder(ImChatActivity.this, mChatView, (int) x + v.getWidth() / 2, (int) y + v.getHeight())
                            .addItem(new TipItem("删除"))
                            .setOnItemClickListener(new TipView.OnItemClickListener() {
                                @Override
                                public void onItemClick(String item, int itemId) {
                                    if (itemId == 0) {
                                        presenter.deleteMessage(msg);
                                    }
                                }

                                @Override
                                public void dismiss() {

                                }
                            }).create();
                }
            }

        }
    };
    private CExpressionPanel expressionPanel;
    private CMorePanel morePanel;
    private CWordsPanel wordsPanel;
    public CInputPanel inputPanel;
    private KeyboardHelper keyboardHelper;
    private MDProgressDialog mdProgressDialog;

    boolean etChatfocus;
    private int keyboardLastScrollHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view lookups below assume the layout is set first; the presenter is made before
        // initBundle because the later steps send requests through it.
        super.onCreate(savedInstanceState);

        mContext = this;
        mdProgressDialog = new MDProgressDialog(mContext);
        setContentView(R.layout.im_activity_chatjiuj);
        ImmersionBar
                .with(this)
                .statusBarView(R.id.fake_status_bar) //解决状态栏和布局重叠问题
                .statusBarDarkFont(true)
                .init();
        // Registers this activity with the Otto bus so onEventMainThread and onPostEvent receive
        // events; onDestroy unregisters it.
        BusProvider.getInstance().register(this);
        mKeyboardUtil = new KeyboardUtil();
        // Soft keyboard changes reach onSoftKeyBoardChange, which stores the measured height for
        // the panels.
        mKeyboardUtil.observeSoftKeyboard(this, this);
        presenter = new IMConversationPresenter(mContext, this);
        mChatView = findViewById(R.id.chat_view);
        inputPanel = findViewById(R.id.chat_input_panel);
        expressionPanel = findViewById(R.id.expression_panel);
        morePanel = findViewById(R.id.more_panel);
        wordsPanel = findViewById(R.id.words_panel);
        mChatView.initModule(ImChatActivity.this);
        keyboardHelper = new KeyboardHelper();
        // Both back buttons, the normal toolbar and the waiting toolbar, hide the keyboard and
        // finish through returnBtn.
        mChatView.getmBackTv().setOnClickListener(v -> {
            returnBtn();
        });

        mChatView.getmWaitBackTv().setOnClickListener(v -> {
            returnBtn();
        });
        mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mChatView.setListeners(ImChatActivity.this);
        ButterKnife.bind(ImChatActivity.this);
        // All four observer kinds are added here and removed in onDestroy, so every IM callback in
        // this class can assume a live activity.
        IMService.getInstance().addObserver(this);
        IMService.getInstance().addPeerObserver(this);
        IMService.getInstance().addRTObserver(this);
        IMService.getInstance().addGroupObserver(this);
        // initBundle reaches initData, which reads ConversationDB, so when the database is not
        // ready the IM stack is initialised and initBundle is delayed until checkImIsInit sees it.
        if (ConversationDB.getInstance().getDb() == null) {
            IMJiujiHelper.getInstance().initIM();
            checkImIsInit();
        } else {
            initBundle();
        }
    }


    /**
     * Polls from the timer thread every 50 ms, starting at once. When the database appears,
     * initBundle is posted to the UI thread and both the task and the timer are cancelled so it
     * runs once; while the database stays null it keeps polling until onDestroy cancels it.
     */
    private void checkImIsInit() {
        taskCheckImInit = new TimerTask() {
            @Override
            public void run() {
                if (ConversationDB.getInstance().getDb() == null) return;
                runOnUiThread(() -> initBundle());
                taskCheckImInit.cancel();
                timerCheckImInit.cancel();
            }
        };
        timerCheckImInit = new Timer();
        timerCheckImInit.schedule(taskCheckImInit, 0, 50);

    }

    /**
     * Stops everything that can call back into this screen: the bus, the keyboard layout listener,
     * the four IM observers, both timers and the adapter's own timer. Compressed image temp files
     * are cleared first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CompressUtil.clearFile();
        BusProvider.getInstance().unregister(this);
        if (mKeyboardUtil != null)
            mKeyboardUtil.removeGlobalOnLayoutListener(ImChatActivity.this);
        IMService.getInstance().removeObserver(ImChatActivity.this);
        IMService.getInstance().removePeerObserver(ImChatActivity.this);
        IMService.getInstance().removeRTObserver(ImChatActivity.this);
        IMService.getInstance().removeGroupObserver(this);
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (taskCheckImInit != null) {
            taskCheckImInit.cancel();
            taskCheckImInit = null;
        }
        if (timerCheckImInit != null) {
            timerCheckImInit.cancel();
            timerCheckImInit = null;
        }

        if (mChatAdapter != null) {
            mChatAdapter.cancelTimer();
        }
    }


    /**
     * Re-adds locally stored file messages (images and videos) for this pair of uids, so pending
     * uploads show again after reopening; isLoad is true for these reloads.
     */
    private void initFileLocalMsg() {
        List<IMFileDataBean> cacheFiles = IMFileDataRealmOperation.getInstance().getCurrentConFiles(current_uid + "", peer_uid + "");
        for (IMFileDataBean m : cacheFiles) {
            handleLocalFileMsg(m, true);
        }
    }

    /**
     * Every extra arrives as a string and is parsed through JiujiTools. A nonzero peer uid or a
     * peer name makes this a single chat; with neither, the screen talks to customer service
     * through the group. The current uid comes from IMSPManager, and when it is 0 the screen shows
     * a toast and finishes.
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            peer_uid = JiujiTools.parseToLong(bundle.getString(JGApplication.PEER_UID));
            peer_userName = bundle.getString(JGApplication.PEER_USERNAME);
            needReport = JiujiTools.parseToBoolean(bundle.getString("needReport"));
            isFromStaffHome = JiujiTools.parseToBoolean(bundle.getString("isFromStaffHome"));
            orderId = JiujiTools.parseToInt(bundle.getString("orderId"));
            staffType = JiujiTools.parseToInt(bundle.getString("staffType"));
            unreadCount = JiujiTools.parseToInt(bundle.getString("unreadCount"));
            productInfo = bundle.getString("productInfo");
            fromType = bundle.getString("fromType");
            fromId = bundle.getString("fromId");
            locationMsgId = JiujiTools.parseToLong(bundle.getString("locationMsgId"));
            needSendMsg = JiujiTools.parseToBoolean(bundle.getString("needSendMsg"));
            resignTips = bundle.getString("resignTips");
        }
        mIsSingle = peer_uid != 0 || !Tools.isEmpty(peer_userName);
        current_uid = IMSPManager.getLong(IMSPManager.CURRENT_UID);
        if (current_uid == 0) {
            UITools.toastShowShort(mContext, "im初始化失败");
            finish();
        }
        initMyUserInfo();
        if (mIsSingle) {
            //咨询对方
            mChatView.showRightMoreBtn();
            if (peer_uid == 0 && Tools.isEmpty(peer_userName)) {
                finish();
                return;
            }
            // With a uid the lookup is by uid, otherwise by user name.
            initPeeUserInfo(peer_uid != 0);
            // Loads two common-word lists, type 2 for the phrase panel and type 3 for the second
            // list, both handled by getCommonWordsSucc.
            presenter.getCommonWords(2);
            presenter.getCommonWords(3);
            inputPanel.hideCloseChat();
        } else {
            //咨询在线客服
            mTitle = "在线客服";
            mChatView.showRightCallBtn();
            presenter.getCurrentUserComment();
            // The waiting-number request is posted to the waiting toolbar so it runs after that
            // view is laid out.
            mChatView.getToolbarWait().post(() -> {
                presenter.getWaitingNumber();
            });
            // When opened to show a searched message, the welcome request is skipped and the
            // failure path is used to build the group data without welcome messages.
            if (locationMsgId > 0) {
                getWelcomeInfoFail("消息搜索，定位消息，不需要欢迎信息");
            } else {
                presenter.getWelcomeInfo();
            }

            if (needReport) presenter.reportExclusive();
        }
    }

    /**
     * If the peer is cached, the title and initData follow at once. If not, a known uid is enough
     * for initData to open the conversation now, and the user info is fetched too; getUserInfoSucc
     * then updates the title and runs initData again. With only a user name, initData waits for
     * the fetch.
     */
    private void initPeeUserInfo(boolean isUid) {
        peerUserInfo = IMUserInfoRealmOperation.getInstance().getOneByUidOrUserName(isUid ? peer_uid : 0, isUid ? "" : peer_userName);
        if (peerUserInfo != null) {
            updateUserInfo();
            initData();
        } else {
            if (isUid) initData();
            presenter.getIMUserInfo(isUid ? "" : peer_userName, isUid ? peer_uid + "" : "", isUid, false);
        }
    }

    @Override
    public void getCurrentUserCommentSucc(List<IMUserComment> userComments) {
        // Stores an empty list instead of null, so getUserComments callers can iterate without a
        // null check once this has run.
        this.userComments = userComments == null ? new ArrayList<>() : userComments;
        if (mChatAdapter != null) {
            mChatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getKeFuCommentSucc(int staffId, List<IMEvaluateTagBean> comments) {
        // Reverses the list in place before storing it, so index 0 of the stored list is the group
        // used for rating position 0 in sphizClickEvent.
        Collections.reverse(comments);
        mEvaluaDatas.put(staffId, comments);
    }

    @Override
    public void getKeFuCommentFail(String error) {

    }

    /**
     * Returns null until getKeFuCommentSucc has stored tags for this staff id; sphizClickEvent
     * then shows no tag grid.
     */
    public List<IMEvaluateTagBean> getEvaluateTag(int id) {
        return mEvaluaDatas.get(id);
    }

    @Override
    public void getWelcomeInfoSucc(IMWelcomeInfoBean welcomeInfoBean) {
        // Without a welcome tip nothing is shown; the conversation is built with history loaded
        // normally.
        if (welcomeInfoBean == null || Tools.isEmpty(welcomeInfoBean.getWelcomeTip())) {
            hasWelcome = false;
            initGroupData();
            return;
        }
        hasWelcome = true;
        // initGroupData runs initData, which sets mChatAdapter on this thread, so the timer's
        // first tick normally finds the adapter and adds the messages.
        initGroupData();
        // The timer thread only checks the adapter; adding the tip, the welcome card and the
        // bottom menu happens on the UI thread, after which the task and timer cancel themselves.
        task = new TimerTask() {
            @Override
            public void run() {
                if (mChatAdapter == null) return;
                runOnUiThread(() -> {
                    if (!Tools.isEmpty(welcomeInfoBean.getWelcomeTip())) {
                        addMsgToList(IMMyMessage.fillMessage(welcomeInfoBean.getWelcomeTip()));
                    }
                    addMsgToList(IMMyMessage.fillMessage(welcomeInfoBean));
                    showBottonMenu(welcomeInfoBean);
                });
                task.cancel();
                timer.cancel();
            }
        };
        timer = new Timer();
        timer.schedule(task, 0, 50);
    }

    /**
     * Same flow as getWelcomeInfoSucc but for the older IMWelcomeInfoBeanOld response, with
     * showBottonMenuOld for the menu.
     */
    @Override
    public void getWelcomeInfoSuccOld(IMWelcomeInfoBeanOld welcomeInfoBean) {
        if (welcomeInfoBean == null || Tools.isEmpty(welcomeInfoBean.getWelcomeTip())) {
            hasWelcome = false;
            initGroupData();
            return;
        }
        hasWelcome = true;
        initGroupData();
        task = new TimerTask() {
            @Override
            public void run() {
                if (mChatAdapter == null) return;
                runOnUiThread(() -> {
                    if (!Tools.isEmpty(welcomeInfoBean.getWelcomeTip())) {
                        addMsgToList(IMMyMessage.fillMessage(welcomeInfoBean.getWelcomeTip()));
                    }
                    addMsgToList(IMMyMessage.fillMessage(welcomeInfoBean));
                    showBottonMenuOld(welcomeInfoBean);
                });
                task.cancel();
                timer.cancel();
            }
        };
        timer = new Timer();
        timer.schedule(task, 0, 50);

    }

    /**
     * With null, the welcome info is read back from the JSON cached in SharePreferenceManager, and
     * the close-chat button is hidden. A non-empty main menu list is shown under the input: "msg"
     * items send a type-5 text message carrying the menu id and text, and "jump" items open the
     * item's URL through the router. Without menus the close-chat button is hidden.
     */
    private void showBottonMenu(IMWelcomeInfoBean welcomeInfoBean) {
        if (welcomeInfoBean == null) {
            String welconeInfo = SharePreferenceManager.getWelconeInfo();
            welcomeInfoBean = new Gson().fromJson(welconeInfo, IMWelcomeInfoBean.class);
            inputPanel.hideCloseChat();
        }
        if (welcomeInfoBean != null && welcomeInfoBean.getMainMenus() != null && welcomeInfoBean.getMainMenus().size() > 0) {
            inputPanel.showNeedMenu(welcomeInfoBean.getMainMenus(), bottonMenuBean -> {
                if ("msg".equals(bottonMenuBean.getType())) {
                    addMsgToList(sendMessageContent(IMMyMessage.createTextMessage(mContext, 5, "", "", "", 0, 0, 0, 0, 0, "", 0, "", bottonMenuBean.getId(), 1, bottonMenuBean.getText(), peerUserInfo, myUserInfo, group_id)));
                } else if ("jump".equals(bottonMenuBean.getType())) {
                    new MDRouters.Builder().build(bottonMenuBean.getMurl()).create(mContext).go();
                }
            });
        } else {
            inputPanel.hideCloseChat();
        }

    }

    /**
     * Mirrors showBottonMenu for the older welcome bean type, reading the same cached JSON.
     */
    private void showBottonMenuOld(IMWelcomeInfoBeanOld welcomeInfoBean) {
        if (welcomeInfoBean == null) {
            String welconeInfo = SharePreferenceManager.getWelconeInfo();
            welcomeInfoBean = new Gson().fromJson(welconeInfo, IMWelcomeInfoBeanOld.class);
            inputPanel.hideCloseChat();
        }
        if (welcomeInfoBean != null && welcomeInfoBean.getMainMenus() != null && welcomeInfoBean.getMainMenus().size() > 0) {
            inputPanel.showNeedMenu(welcomeInfoBean.getMainMenus(), bottonMenuBean -> {
                if ("msg".equals(bottonMenuBean.getType())) {
                    addMsgToList(sendMessageContent(IMMyMessage.createTextMessage(mContext, 5, "", "", "", 0, 0, 0, 0, 0, "", 0, "", bottonMenuBean.getId(), 1, bottonMenuBean.getText(), peerUserInfo, myUserInfo, group_id)));
                } else if ("jump".equals(bottonMenuBean.getType())) {
                    new MDRouters.Builder().build(bottonMenuBean.getMurl()).create(mContext).go();
                }
            });
        } else {
            inputPanel.hideCloseChat();
        }

    }

    /**
     * Also called locally with a reason string when no welcome is wanted; the group conversation
     * is then built with normal history.
     */
    @Override
    public void getWelcomeInfoFail(String error) {
        hasWelcome = false;
        initGroupData();
        inputPanel.hideCloseChat();
    }

    @Override
    public void getExclusiveWelcomeSucc(IMExclusiveWelcomeBean exclusiveWelcomeBean) {
        // An empty or missing greeting adds nothing; otherwise it is added locally as a notice
        // from the peer and not sent.
        if (exclusiveWelcomeBean == null || Tools.isEmpty(exclusiveWelcomeBean.getWelecomeMsg())) return;
        addMsgToList(IMMyMessage.fillMessageForExclusiveWelcome(exclusiveWelcomeBean.getWelecomeMsg(), peerUserInfo));
    }

    @Override
    public void onGroupNotification(String s) {

    }

    public List<IMUserComment> getUserComments() {
        return userComments;
    }

    /**
     * A miss in Realm starts a fetch with isCurrent true, so getUserInfoSucc stores the result in
     * myUserInfo instead of the peer.
     */
    private void initMyUserInfo() {
        myUserInfo = IMUserInfoRealmOperation.getInstance().getOneByUidOrUserName(current_uid, "");
        if (myUserInfo == null) {
            presenter.getIMUserInfo("", current_uid + "", false, true);
        }
    }


    public IMUserInfo getPeerUserInfo() {
        return peerUserInfo;
    }

    public IMUserInfo getMyUserInfo() {
        return myUserInfo;
    }

    public ArrayList<IMessage> getMsgList() {
        return mMsgList;
    }

    /**
     * The first call after the welcome was shown loads the local page, since initData started with
     * an empty list, and clears hasWelcome. Later calls read an earlier local page and, when none
     * is left, ask the server for 20 older messages before the oldest loaded one, which is the
     * last element because index 0 is the newest. With 30 messages loaded,
     * mMsgList.get(29).timestamp is the anchor; an empty list sends 0.
     */
    public void onRefresh(boolean needSetToBottom) {
        if (hasWelcome && !isLoadData) {
            loadMessageData(true);
            if (mMsgList.size() > 0) {
                mChatAdapter.removeLoadEarlierItem();
                dealMsgListAndUpdate();
            }
            hasWelcome = false;
        } else {
            int ret = loadEarlierData();
            if (ret > 0) {
                mChatAdapter.removeLoadEarlierItem();
                dealMsgListAndUpdate();
            } else {
                long lastMessageId = mMsgList.size() > 0 ? mMsgList.get(mMsgList.size() - 1).timestamp : 0;
                // The peer user name or the group id identifies the conversation on the server;
                // the result comes back in getHistorySucc or getHistoryFail.
                presenter.getHistoryMsg(lastMessageId, 20, mIsSingle ? peer_userName : group_id + "", !mIsSingle, needSetToBottom);
            }

        }


    }

    /**
     * Used only when opened at a searched message: newer messages are loaded, and the adapter
     * inserts ret rows at position 0. Scrolling to ret keeps the same message in view; if 5 newer
     * messages arrive, the message that was at position 0 is now at 5.
     */
    public void onLoadLaterData() {
        int ret = loadLaterData();
        mChatAdapter.removeLoadLaterItem();
        resetMessageTimeBase(mMsgList);
        mChatAdapter.updateData(0, ret);
        mChatView.scrollToPosition(ret, 0);
    }


    /**
     * In group mode the group id comes from the login signature JSON saved in IMSPManager; if it
     * is missing or cannot be parsed, group_id stays 0.
     */
    private void initGroupData() {
        if (group_id == 0) {
            ImKefuSignature signature = null;
            try {
                signature = new Gson().fromJson(IMSPManager.getString(IMSPManager.IM_LOGIN_SIGNATURE), ImKefuSignature.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (signature != null) group_id = signature.getGroupId();
        }
        initData();
    }


    /**
     * Picks the message store and conversation type (1 for peer, 2 for group), opens or creates
     * the conversation, loads local messages, builds the adapter and binds the keyboard panels. In
     * single mode it may run twice, once before and once after the peer info arrives, and each run
     * builds a new adapter.
     */
    private void initData() {
        if (mIsSingle) {
            // Cached or fetched peer info overrides the uid and name from the intent and starts
            // the work status and staff status requests used for the offline tip.
            if (peerUserInfo != null) {
                peer_uid = peerUserInfo.getUid();
                peer_userName = peerUserInfo.getUsername();
                peer_nickName = peerUserInfo.getNickname();
                presenter.getEmployeeWorkStatus(peerUserInfo.parseCh999Id());
                presenter.getDepartStaffInfo(peerUserInfo.parseCh999Id());
            }
            messageDB = PeerMessageDB.getInstance();
            // 1: peer conversation
            conversation = ConversationDB.getInstance().getConversation(peer_uid, 1);
            if (conversation == null) {
                conversation = IMJiujiHelper.getInstance().newPeerConversation(peer_uid);
            } else {
                conversation = IMJiujiHelper.getInstance().changeConversationState(conversation);
            }
        } else {
            mChatView.setChatTitle(mTitle);
            messageDB = GroupMessageDB.getInstance();
            // 2: group conversation
            conversation = ConversationDB.getInstance().getConversation(group_id, 2);
            if (conversation == null) {
                conversation = IMJiujiHelper.getInstance().newGroupConversation(group_id);
            }
            presenter.getStaffList();
        }

        // conversation is non-null here in both modes because a missing one is created just
        // before.
        localConvId = conversation.rowid + "";
        SimpleCommonUtils.initEmoticonsEditText(inputPanel.getEtChat());
        // With a welcome, the list starts empty so the welcome messages come first; onRefresh
        // loads the stored history later.
        if (hasWelcome) {
            mMsgList = new ArrayList<>();
        } else {
            loadMessageData(false);
        }
        getAndSetDraft();
        mChatAdapter = new ImChattingListAdapter(ImChatActivity.this, longClickListener, presenter, localConvId, group_id, mIsSingle, locationMsgId);
        mChatView.setChatListAdapter(mChatAdapter);
        initView();
        // File messages are added after the adapter exists, because addMsgToList updates it.
        initFileLocalMsg();
        // In located mode the list scrolls to the searched message's index; if that message is not
        // in the loaded page, position 10 is used.
        if (locationMsgId != 0) {
            int location = 10;
            for (int i = 0; i < mMsgList.size(); i++) {
                if (mMsgList.get(i).msgLocalID == locationMsgId) {
                    location = i;
                    break;
                }
            }
            mChatView.scrollToPosition(location, 0);
        } else {
            mChatView.setToBottom();
        }
        // Newer pages exist only in located mode; earlier pages are assumed until the loaders run
        // out.
        hasLateMore = locationMsgId > 0;
        hasEarlierMore = true;
        if (!Tools.isEmpty(productInfo)) {
            mChatView.setProductInfo(productInfo);
        }
        // An empty local history starts a server fetch at once and scrolls to the bottom when it
        // returns.
        if (!hasWelcome) {
            if (mMsgList.size() == 0) onRefresh(true);
        }
        // Opened from a staff home page with an order, the order info is added to this
        // conversation for that staff type.
        if (isFromStaffHome && orderId != 0) {
            presenter.addOrderInfo(peer_userName, staffType, orderId);
        }
        // Reports which entrance opened the chat when both the type and the id were passed.
        if (!Tools.isEmpty(fromType) && !Tools.isEmpty(fromId)) {
            presenter.uploadEntrance(fromType, fromId);
        }
        // For a forwarded message, the resign notice is shown first, then the shared forwardMsg is
        // retargeted to this peer and sent.
        if (needSendMsg) {

            if (!Tools.isEmpty(resignTips)) {
                addMsgToList(IMMyMessage.fillMessageForExclusiveWelcome(resignTips, peerUserInfo));
            }
            if (IMJiujiHelper.forwardMsg != null) {
                IMJiujiHelper.forwardMsg.setTarget_id(peer_userName);
                IMJiujiHelper.forwardMsg.setTarget_uid(peer_uid + "");
                // raw is cleared before serialising the message into raw again, so the new raw
                // does not carry the old serialised copy inside it.
                IMJiujiHelper.forwardMsg.raw = "";
                IMJiujiHelper.forwardMsg.setRaw(new Gson().toJson(IMJiujiHelper.forwardMsg));
                addMsgToList(sendMessageContent(IMJiujiHelper.forwardMsg));
                // Clearing the static holder keeps a later chat from sending the same forwarded
                // message again.
                IMJiujiHelper.forwardMsg = null;
            }


        }


        //绑定键盘高度以及各个panel
        keyboardHelper.init(this)
                .bindRootLayout(mChatView)
                .bindRecyclerView(mChatView.getListView())
                .bindInputPanel(inputPanel)
                .bindExpressionPanel(expressionPanel)
                .bindMorePanel(morePanel)
                .bindWordsPanel(wordsPanel)
                .bindBlankPanel((IPanel) mChatView.findViewById(R.id.blank_panel))
                .bindNeedScrollView((RelativeLayout) mChatView.findViewById(R.id.scroll_layout))
                .setKeyboardHeight(IMJiujiHelper.getInstance().getKeyboardHeight(mContext))
                .setOnKeyboardStateListener(new KeyboardHelper.OnKeyboardStateListener() {
                    @Override
                    public void onPanelOpened(PanelType type) {
                        // Opening any panel scrolls to the newest message so it stays above the
                        // panel.
                        mChatView.setToBottom();
                    }

                    @Override
                    public void onKeyboardClosed() {
                    }

                    @Override
                    public void onKeyboardOpened(int keyboardHeight) {
                    }

                    @Override
                    public void onPanelClosed() {
                    }
                });

        // Posted so the measurement runs after the list has laid out its rows.
        mChatView.post(() -> {
            getLastItemToBottom();
        });

    }

    /**
     * The draft map holds one entry per conversation row id; an empty string saved by
     * checkAndSaveDraft fills nothing.
     */
    private void getAndSetDraft() {
        Map<String, String> dratDatas = IMSPManager.getMap(IMSPManager.DRAFT_FOR_CONV);
        if (dratDatas != null) {
            draft = dratDatas.get(localConvId);
        }
        if (draft != null && !TextUtils.isEmpty(draft)) {
            inputPanel.getEtChat().setText(draft);
        }
    }

    private void initView() {
        initEmoticonsKeyBoardBar();
        initListView();

        inputPanel.getEtChat().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends an "input" real-time message at most about once every three seconds while
                // the user types. The difference is divided down to whole seconds, so 2999 ms
                // gives 2, which is not above 2, and the next notice waits until 3000 ms. The
                // receiver shows the args text in its title for one second.
                if (s.length() > 0) {
                    if ((System.currentTimeMillis() - mLastSendRtMsgTime) / 1000 > 2) {
                        JSONObject obj = new JSONObject();
                        obj.put("cmd", "input");
                        obj.put("args", "正在输入...");
                        sendRTMessage(obj.toJSONString());
                        Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "发送RT消息：input");
                        mLastSendRtMsgTime = System.currentTimeMillis();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initEmoticonsKeyBoardBar() {
        // The expression panel reports clicks to onEmoticonClick; the more panel gets the
        // single/group flag for its item set.
        expressionPanel.setAdapter(SimpleCommonUtils.getCommonAdapter(this, this));
        morePanel.setAdapter(this, mIsSingle);
        // The focus state is kept so onResume can re-check the clipboard when the user returns to
        // a focused input.
        inputPanel.getEtChat().setOnFocusChangeListener((v, hasFocus) -> {
            Logs.Debug("chatTest:etFocus->" + hasFocus);
            etChatfocus = hasFocus;
            if (hasFocus) checkClipText();
        });

        // When the input grows to more lines, the list scrolls so the newest message is not
        // covered.
        inputPanel.getEtChat().setOnSizeChangedListener((w, h, oldw, oldh) -> {
            mChatView.setToBottom();
        });

        inputPanel.getBtnSend().setOnClickListener(v -> {
            sendTextMsg(inputPanel.getEtChat().getText().toString());
        });

        // Going from text to voice needs the record-audio permission; if it is refused, the panel
        // stays in text mode. Going back to text needs no permission. The voice button is bound to
        // the current adapter, view and ids each time.
        inputPanel.getVoiceOrText().setOnClickListener(v -> {
            if (inputPanel.isText()) {
                new RxPermissions(this)
                        .request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                inputPanel.toggleVoiceOrText();
                                inputPanel.getBtnVoice().initConv(ImChatActivity.this, mChatAdapter, mChatView, current_uid, peer_uid, group_id);
                            }
                        });

            } else {
                inputPanel.toggleVoiceOrText();
                inputPanel.getBtnVoice().initConv(ImChatActivity.this, mChatAdapter, mChatView, current_uid, peer_uid, group_id);
            }
        });

        // Closing asks for confirmation first; requestCloseChat leads to closeChatSucc, which
        // shows the cached bottom menu.
        inputPanel.getExitChatBtn().setOnClickListener(v -> {
            CustomMsgDialog.showMsgDialogClickTwo(mContext, "温馨提示", "是否确认关闭本次服务?", "关闭", "取消",
                    false, (dialog, which) -> {
                        presenter.requestCloseChat();
                        dialog.dismiss();
                    }, (dialog, which) -> {
                        dialog.dismiss();
                    });
        });
    }

    @Override
    public void closeChatSucc(String data) {
        showBottonMenu(null);
    }

    /**
     * No hint is shown when the clipboard is empty or holds the text the user closed last time.
     * Otherwise the hint is shown once and a background thread waits 5 seconds, then sends
     * HIDE_CLIP_HINT through the handler with the same text, since views must be changed on the UI
     * thread.
     */
    private void checkClipText() {
        String clipText = ClipboardInterface.getText(mContext);
        if (Tools.isEmpty(clipText) || clipText.equals(IMSPManager.getString(IMSPManager.CLIP_LAST_CLOSE_TEXT))) {
            mChatView.hideClipHintView(null);
        } else {
            if (!mChatView.clipViewIsShow()) {
                mChatView.showClipHintView(clipText);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            sleep(5000);
                            Message message = new Message();
                            message.what = HIDE_CLIP_HINT;
                            Bundle bundle = new Bundle();
                            bundle.putString("text", clipText);
                            message.setData(bundle);
                            mUIHandler.sendMessage(message);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }
        }
    }

    /**
     * Whitespace-only input is refused with a toast. Otherwise a type-0 text message is built,
     * sent through sendMessageContent and added at the top, and the input is cleared.
     */
    public void sendTextMsg(String content) {
        mChatView.setToBottom();
        if (content.trim().isEmpty()) {
            UITools.toastShowLong(mContext, "不能发送空白消息");
            return;
        }
        addMsgToList(sendMessageContent(
                IMMyMessage.createTextMessage(ImChatActivity.this, 0, content, "",
                        "", 0, 0, 0,
                        0, 0, "", 0,
                        "", "", 0, "",
                        peerUserInfo, myUserInfo, group_id)));

        inputPanel.getEtChat().setText("");
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        // The call dialog uses the service phone cached in ACache, or the number from the string
        // resource when none is cached.
        if (i == R.id.right_call) {
            String phone = ACache.get(mContext).getAsString("servicephone");
            UITools.showCallDialog(mContext, "温馨提示",
                    Tools.isEmpty(phone) ? mContext.getString(R.string.txt_customer_service_tell) : phone,
                    "呼叫", "取消");

        } else if (i == R.id.right_delete) {
            // The current time in milliseconds goes with the delete request; deleteKefuHistorySucc
            // clears the local history once the server agrees.
            UITools.showMsgAndClick(mContext, "温馨提示", "确定删除与客服所有的聊天记录吗？", "确定", "取消", false,
                    (dialog, which) -> {
                        deleteKefuHistoryTime = new Date().getTime();
                        presenter.deleteKefuHistory(deleteKefuHistoryTime);
                    }, (dialog, which) -> dialog.dismiss());
        } else if (i == R.id.right_more) {
            // Opens the peer's page with their parsed id and avatar, so it needs peerUserInfo;
            // this button is shown in single mode.
            Bundle bundle1 = new Bundle();
            bundle1.putString("ch999_id", peerUserInfo.parseCh999Id() + "");
            bundle1.putString("headImg", peerUserInfo.getAvatar());
            new MDRouters.Builder().bind(bundle1).build(RoutersAction.ORDER).create(mContext).go();
        } else if (i == R.id.close_wait) {
            // Leaving the queue asks first; the second button calls giveUpWaiting, and
            // giveUpWaitingSucc collapses the waiting bar.
            CustomMsgDialog.showMsgDialogClickTwo(mContext, "您正在排队中", "若取消排队，再次联系人工客服需要重新排队", "保持排队", "结束", false
                    , (dialog, which) -> dialog.dismiss(), (dialog, which) -> presenter.giveUpWaiting());
        }
    }


    @Override
    public void giveUpWaitingSucc(String msg) {
        mChatView.expandWaitToolBar(null);
    }

    /**
     * Clears the local history of this peer or group, reloads the empty page and refreshes the
     * adapter if one exists.
     */
    @Override
    public void deleteKefuHistorySucc(String msg) {
        UITools.toastShowShort(mContext, msg);
        messageDB.clearConversation(mIsSingle ? peer_uid : group_id);
        loadMessageData(false);
        if (mChatAdapter != null) mChatAdapter.updateData();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        returnBtn();
    }

    /**
     * The keyboard is hidden before finishing so it does not stay on the previous screen.
     */
    private void returnBtn() {
        dismissSoftInput();
        finish();
    }


    /**
     * After the hide request the calling thread sleeps 200 ms, which blocks the UI thread when
     * called from a click.
     */
    private void dismissSoftInput() {
        if (mShowSoftInput) {
            if (mImm != null) {
                mImm.hideSoftInputFromWindow(inputPanel.getEtChat().getWindowToken(), 0);
                mShowSoftInput = false;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    //初始化消息列表
    private void initListView() {
        // Lifting a finger on the message list closes any open panel or keyboard; returning false
        // lets the list still handle the touch and scroll.
        mChatView.getListView().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                keyboardHelper.reset();
            }
            return false;
        });

        mChatView.getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "lvChat滑动监听onScrolled->dx-dy:" + dx + "-" + dy);
            }

            // Reaching the last adapter row at rest loads earlier messages, since the oldest
            // messages sit at the end. In located mode, reaching row 0 at rest loads newer ones.
            // The isLoadEarliering and isLoadLatering flags keep a second load from starting while
            // one runs.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItemPosition = 0, fisrtVisibleItemPosition = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) layoutManager;
                    lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                    fisrtVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                }
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "lvChat:LastVisibleItemPosition" + lastVisibleItemPosition);
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "lvChat:ItemCount" + mChatAdapter.getItemCount());

                if (mChatAdapter != null && !mChatAdapter.isLoadEarliering) {

                    // Example: with 21 rows, a last visible position of 20 means the end was
                    // reached, so a loading row is added and onRefresh(false) runs without
                    // scrolling to the bottom.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition + 1 == mChatAdapter.getItemCount()) {
                        mChatAdapter.addLoadEarlierItem();
                        onRefresh(false);
                    }
                }

                if (mChatAdapter != null && !mChatAdapter.isLoadLatering) {
                    if (locationMsgId != 0 && newState == RecyclerView.SCROLL_STATE_IDLE && fisrtVisibleItemPosition == 0) {
                        mChatAdapter.addLoadLaterItem();
                        onLoadLaterData();
                    }
                }

                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "lvChat滑动监听onScrollStateChanged->newState:" + newState);
            }
        });
    }


    /**
     * Panels are closed, voice playback stops and the draft is saved whenever the screen leaves
     * the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        keyboardHelper.reset();
        if (mChatAdapter != null) {
            mChatAdapter.getItemController().stopMediaPlayer();
        }
        checkAndSaveDraft();
    }

    /**
     * Saves the current input, even when empty, so clearing the text also clears the stored draft
     * for this conversation.
     */
    private void checkAndSaveDraft() {
        String content = inputPanel.getEtChat().getText().toString();
        if (content == null) content = "";
        Map<String, String> dratDatas = IMSPManager.getMap(IMSPManager.DRAFT_FOR_CONV);
        if (dratDatas == null) {
            dratDatas = new HashMap<>();
        }
        dratDatas.put(localConvId, content);
        IMSPManager.putMap(IMSPManager.DRAFT_FOR_CONV, dratDatas);
    }


    /**
     * Marks the chat as not running for other code reading ACache, zeroes the unread count of this
     * conversation and posts RESET_UNREAD_COUNT with it so listeners can update their lists.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ACache.get(mContext).put("isChat_run", false);
        if (conversation != null) {
            ConversationDB.getInstance().setNewCount(
                    conversation.rowid, 0);
            BusEvent busEvent = new BusEvent();
            busEvent.setAction(BusAction.RESET_UNREAD_COUNT);
            busEvent.setObject(conversation);
            BusProvider.getInstance().post(busEvent);
        }
    }


    /**
     * Records a statistics event with the group flag, marks the chat as running, and a second
     * later starts IMChatService to process unread and recall states; the service's finish events
     * come back through onPostEvent.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Map<String, String> propertie = new HashMap<String, String>();
        propertie.put("isGroup", !mIsSingle + "");
        Statistics.getInstance().recordOrderProcess(getClass(), propertie);

        ACache.get(mContext).put("isAlertDialog", false);
        ACache.get(mContext).put("isChat_run", true);
        mChatView.postDelayed(() -> IMChatService.startService(mContext, IMChatService.Control.DEAL_MSG_UNREAD_STATUS_AND_RECALL_STATS), 1000);
        if (etChatfocus) checkClipText();
    }

    //接收Peer的RT消息
    @Override
    public void onRTMessage(RTMessage msg) {
        Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, " 接受PeerRT消息");
        if (msg.sender != peer_uid)
            return;
        dealRTMessage(msg);
    }

    //接收群组RT消息
    @Override
    public void onGroupRTMessage(RTMessage msg) {
        Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, " 接受GroupRT消息");
        if (msg.receiver != group_id)
            return;
        dealRTMessage(msg);
    }

    /**
     * The content is parsed as JSON; content without a "cmd" key is ignored. "input" shows the
     * args in the title for one second and then restores mTitle. "read" and "recall" take a
     * comma-separated UUID list; read marks matches as read in memory and in the database, and
     * recall marks them recalled in memory. "queueRank" updates the waiting bar, and "popup" with
     * style 1 opens the order list dialog.
     */
    private void dealRTMessage(RTMessage msg) {
        Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "rt消息内容：" + msg.content);

        JSONObject object = JSONObject.parseObject(msg.content);
        if (object != null && object.containsKey("cmd")) {
            final String cmd = object.getString("cmd");
            if ("input".equals(cmd)) {
                mChatView.setChatTitle(object.getString("args"));
                mChatView.postDelayed(() -> mChatView.setChatTitle(mTitle), 1000);

            } else if ("read".equals(cmd)) {
                String uuids = object.getString("args");
                if (Tools.isEmpty(uuids)) return;
                String[] array;
                // A value like "a,b," splits into "a" and "b", because String.split drops trailing
                // empty strings; a single UUID without a comma becomes a one-element array.
                if (uuids != null && uuids.contains(",")) {
                    array = uuids.split(",");
                } else {
                    array = new String[]{uuids};
                }
                if (array != null) {
                    for (String uuid : array) {
                        for (IMessage message : mMsgList) {
                            if (uuid.equals(message.getUUID())) {
                                // 1: read
                                message.setReadStats(1);
                                setMessageReadStats(message, 1);
                            }
                        }
                    }
                    mChatAdapter.updateData();
                }

            } else if ("recall".equals(cmd)) {
                String uuids = object.getString("args");
                if (Tools.isEmpty(uuids)) return;
                String[] array;
                if (uuids != null && uuids.contains(",")) {
                    array = uuids.split(",");
                } else {
                    array = new String[]{uuids};
                }
                if (array != null) {
                    for (String uuid : array) {
                        for (IMessage message : mMsgList) {
                            if (uuid.equals(message.getUUID())) {
                                // 2: recalled
                                message.setMsgStats(2);
                            }
                        }
                    }

                    mChatAdapter.updateData();
                }
            } else if ("queueRank".equals(cmd)) {
                mChatView.expandWaitToolBar(new Gson().fromJson(object.getString("args"), IMRankInfo.class));
            } else if ("popup".equals(cmd)) {
                JSONObject args = object.getJSONObject("args");
                int style = args.getIntValue("style");
                if (style == 1) {
                    orderListDialogFragment = IMOrderListDialogFragment.newInstance(args.getString("status"), args.getIntValue("action"));
                    orderListDialogFragment.show(getSupportFragmentManager(), IMCommentDialogFragment.class.getName());
                }
            }
        }
    }

    /**
     * Marks the first message with this UUID as recalled (state 2) and sends the UUID with a
     * trailing comma, the list format that dealRTMessage on the other side splits.
     */
    @Override
    public void recallMsgSucc(String content, IMessage msg) {
        for (IMessage message : mMsgList) {
            if (msg.getUUID().equals(message.getUUID())) {
                message.setMsgStats(2);
                break;
            }
        }

        sendRecallRtMsg(new StringBuilder(msg.getUUID()).append(","));
        mChatAdapter.notifyDataSetChanged();

    }

    /**
     * Removes through the iterator so that every entry with the UUID can go while the list is
     * being walked, then recomputes time labels and refreshes.
     */
    @Override
    public void deleteMsgSucc(String content, IMessage msg) {

        Iterator<IMessage> it = mMsgList.iterator();
        while (it.hasNext()) {
            IMessage message = it.next();
            if (msg.getUUID().equals(message.getUUID())) {
                it.remove();
            }
        }

        dealMsgListAndUpdate();
    }

    @Override
    public void getCommonWordsSucc(List<IMCommonWordsBean> list, int type) {
        // Type 2 fills the phrase panel, and tapping a phrase puts it in the input with the cursor
        // at its end; type 3 fills the panel's second word list.
        if (type == 2) {
            wordsPanel.setCommonWords(list, bean -> {
                inputPanel.getEtChat().setText(bean.getContent());
                inputPanel.getEtChat().setSelection(bean.getContent().length());
                inputPanel.showInput();
            });
        } else if (type == 3) {
            wordsPanel.setJiujiKuaWords(list);
        }

    }

    @Override
    public void getWaitingNumberSucc(IMRankInfo info) {
        mChatView.expandWaitToolBar(info);
    }

    /**
     * The work status is kept for the offline tip and checked against the latest messages right
     * away.
     */
    @Override
    public void getEmployeeWorkStatusSucc(EmployeeWorkStatusBean bean) {
        workStatusBean = bean;
        checkLastMessageTime();
    }

    @Override
    public void getDepartStaffInfoSucc(boolean isResign, String userName) {
        staffIsResign = isResign;
        staffUserName = userName;
    }


    /**
     * The flag comes from the more panel: 1 album, 2 camera, 3 order, 4 product, 5 after-sale
     * page, 6 complaint page, 7 video, 8 common words. Other values do nothing.
     */
    @Subscribe
    public void onEventMainThread(ImageEvent event) {
        switch (event.getFlag()) {
            case 1: // album
                // Up to 9 pictures can be picked; each is sent directly with isUri false, so it
                // skips compression and the 1-second delay.
                JiujiTools.openSelectPic(ImChatActivity.this, null, 9, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            newSendImage(media.getUri(), false);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case 2: // camera
                // Camera and video capture both need camera, storage and audio permissions to be
                // granted already; otherwise a dialog asks the user to grant them in settings.
                if (ContextCompat.checkSelfPermission(ImChatActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(ImChatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(ImChatActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    CustomMsgDialog.showToastWithDilaog(this, "请在应用管理中打开“相机,读写存储,录音”访问权限！");
                }
                break;
            case 3: // order
                orderListDialogFragment = IMOrderListDialogFragment.newInstance("", 0);
                orderListDialogFragment.show(getSupportFragmentManager(), IMCommentDialogFragment.class.getName());
                break;
            case 4: // product
                orderWatchRecordDialogFragment = IMOrderWatchRecordDialogFragment.newInstance();
                orderWatchRecordDialogFragment.show(getSupportFragmentManager(), IMOrderWatchRecordDialogFragment.class.getName());
                break;
            case 5: // after-sale
                new MDRouters.Builder().build("https://m.shop.example/after-service/selPhone").create(mContext).go();
                break;
            case 6: // complaint
                new MDRouters.Builder().build("https://m.shop.example/m/tousu.aspx?addHash=1#upimg").create(mContext).go();
                break;
            case 7: // video
                if (ContextCompat.checkSelfPermission(ImChatActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(ImChatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(ImChatActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(mContext, CameraActivity.class);
                    // Request code 101 is matched in onActivityResult, which accepts only
                    // RESULT_VIDEO.
                    startActivityForResult(intent, 101);
                } else {
                    CustomMsgDialog.showToastWithDilaog(this, "请在应用管理中打开“相机,读写存储,录音”访问权限！");
                }
                break;
            case 8: // common words
                inputPanel.showCommonWords();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onPostEvent(BusEvent busEvent) {
        // Action 10056 re-runs the offline check. The unread and recall finish events reread from
        // the database only the messages still in state 0, so states already known are not queried
        // again. The order and product actions close their picker and send a type-3 order card or
        // type-4 product card. Logout finishes the chat.
        switch (busEvent.getAction()) {
            case 10056:
                checkLastMessageTime();
                break;
            case BusAction.IM_DEAL_UNREAD_MSG_FINISH: // refresh read states
                for (IMessage msg : mMsgList) {
                    if (msg.readStats == 0) {
                        msg.readStats = messageDB.getUnReadStatus(msg);
                    }
                }
                if (mChatAdapter != null) mChatAdapter.updateData();
                break;
            case BusAction.IM_DEAL_RECALL_MSG_FINISH: // refresh recall states
                for (IMessage msg : mMsgList) {
                    if (msg.msgStats == 0) {
                        msg.msgStats = messageDB.getMsgStatus(msg);
                    }
                }
                if (mChatAdapter != null) mChatAdapter.updateData();
                break;
            case POST_MESSAGE_ORDER:
                if (orderListDialogFragment != null) orderListDialogFragment.dismiss();
                mChatView.setToBottom();
                IMOrderDataBean bean = (IMOrderDataBean) busEvent.getObject();
                addMsgToList(sendMessageContent(IMMyMessage.createTextMessage(ImChatActivity.this, 3, "", "",
                        "", 0, 0, 0,
                        0, bean.getId(), bean.getOderName().getType(), 0, "", "",
                        0, "", peerUserInfo, myUserInfo, group_id)));
                break;
            case POST_MESSAGE_ORDER_RECORD:
                if (orderWatchRecordDialogFragment != null) orderWatchRecordDialogFragment.dismiss();
                mChatView.setToBottom();
                IMProductDataBean productDataBean = (IMProductDataBean) busEvent.getObject();
                addMsgToList(sendMessageContent(IMMyMessage.createTextMessage(ImChatActivity.this, 4, "", "",
                        "", 0, 0, 0,
                        0, 0, "", productDataBean.getPpid(), productDataBean.getProductType(), "",
                        0, "", peerUserInfo, myUserInfo, group_id)));
                break;
            case BusAction.LOGOUT: // logged out: close the chat
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Decides on the offline tip from the peer conversation, whose list is newest first. If the
     * newest message is ours, the newest peer message is found; when the peer sent nothing, the
     * difference defaults to 6, which exceeds 5. Example: a difference of 7 from
     * getTimeMinuteDiffer between their last and our last message is above 5, so ADD_OFFLINE_MSG
     * with arg1 1 adds the tip. If the newest message is the peer's, arg1 3 only removes an old
     * tip.
     */
    private void checkLastMessageTime() {
        List<IMessage> list = loadMessageData(peer_uid);
        if (list == null || list.size() == 0) return;
        IMessage lastMessage = list.get(0);
        if (current_uid == lastMessage.sender) {
            //按照时间降序排列的消息
            IMessage lastPeerMsg = null;
            // Picks the newest message not sent by current_uid.
            for (IMessage msg : list) {
                if (current_uid == msg.sender) {

                } else {
                    lastPeerMsg = msg;
                    break;
                }
            }
            long timeDiffer = 6;
            if (lastPeerMsg != null) {
                timeDiffer = JiujiTools.getTimeMinuteDiffer(lastPeerMsg.timestamp, lastMessage.timestamp);
            }
            if (timeDiffer > 5) {
                Message message = new Message();
                message.what = ADD_OFFLINE_MSG;
                message.arg1 = 1;
                mUIHandler.sendMessage(message);
            }
        } else {
            Message message = new Message();
            message.what = ADD_OFFLINE_MSG;
            message.arg1 = 3;
            mUIHandler.sendMessage(message);
        }
    }

    /**
     * Non-static handler: the weak reference is checked before each message, but the offline cases
     * call the outer activity's methods directly.
     */
    private class UIHandler extends Handler {
        private final WeakReference<ImChatActivity> mActivity;

        public UIHandler(ImChatActivity activity) {
            mActivity = new WeakReference<ImChatActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ImChatActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case REFRESH_LAST_PAGE:
                        onRefresh(false);
                        break;
                    case ADD_OFFLINE_MSG:
                        // arg1 1 replaces any earlier offline tip with the staff's current status
                        // text and color; the last flag is true when the text ends with "在线客服".
                        // Nothing is added while the work status is unknown.
                        if (msg.arg1 == 1) {
                            if (workStatusBean != null) {
                                // 移除之前的离线消息
                                checkOfflineMsgAndRemove();
                                addMsgToList(IMMyMessage.fillMessage(workStatusBean.getTipsStr(), workStatusBean.getColor(), workStatusBean.getTipsStr().endsWith("在线客服")));
                            }
                        } else if (msg.arg1 == 3) {
                            checkOfflineMsgAndRemove();
                        }

                        break;
                    case HIDE_CLIP_HINT:
                        // The text saved by checkClipText is passed along to hideClipHintView with
                        // the timeout.
                        String text = msg.getData().getString("text");
                        activity.mChatView.hideClipHintView(text);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Without the camera permission it is requested first; if it is refused, a service dialog
        // is shown instead of opening the camera.
        if (!Tools.checkoutPermissions(mContext, new String[]{Manifest.permission.CAMERA})) {
            new RxPermissions(ImChatActivity.this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            PickImageUtil.startCamera(ImChatActivity.this);
                        } else {
                            UITools.showServiceDialog(mContext, 16789508);
                        }
                    });
        } else {
            PickImageUtil.startCamera(ImChatActivity.this);
        }

    }


    @Override
    public void getUserInfoFail(String msg, boolean isSingle, boolean isCurrent) {
        UITools.toastShowShort(mContext, msg);
        if (!isCurrent && !isSingle) finish();
    }

    @Override
    public void getUserInfoSucc(IMUserInfo userInfo, boolean isSingle, boolean isCurrent) {
        // isCurrent tells apart the lookup started by initMyUserInfo from the peer lookup started
        // by initPeeUserInfo.
        if (isCurrent) {
            myUserInfo = userInfo;
        } else {
            peerUserInfo = userInfo;
            updateUserInfo();
            initData();
        }
    }

    @Override
    public void showToast(String msg) {
        CustomMsgDialog.showToastWithDilaog(mContext, msg);
    }


    /**
     * The nickname is preferred and the user name is the fallback; mTitle keeps it so the typing
     * indicator can restore the title.
     */
    private void updateUserInfo() {
        String name;
        if (!Tools.isEmpty(peerUserInfo.getNickname())) {
            name = peerUserInfo.getNickname();
        } else {
            name = peerUserInfo.getUsername();
        }
        mTitle = name;
        mChatView.setChatTitle(name);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 100 is the camera photo from PickImageUtil; it is compressed before sending.
            case 100: {
                Uri uri = PickImageUtil.handleResult(requestCode, resultCode, data);
                if (uri != null) compressFile(false, uri);
            }
            break;
            case 101:
                // Code 101 continues only for a recorded video; the extras give the poster image,
                // video path, duration and whether the path is a content URI.
                if (resultCode != CameraActivity.RESULT_VIDEO) return;
                newSendVideo(
                        data.getStringExtra("imagePath"),
                        data.getStringExtra("videoPath"),
                        data.getIntExtra("duration", 0),
                        data.getBooleanExtra("isUri", false)
                );
                break;
        }
    }

    /**
     * The output name carries a millisecond timestamp. The file record is switched to a plain path
     * before sending; if compression fails, the uncompressed copy is sent instead.
     */
    private void compressvideo(String videoPath, IMFileDataBean fileDataBean) {
        final String dest = getExternalFilesDir(Environment.DIRECTORY_MOVIES) + File.separator + "video_compress" + System.currentTimeMillis() + ".mp4";
        // Uses low-quality compression; success and failure both send, differing only in the path
        // given to the service.
        VideoCompress.compressVideoLow(videoPath, dest, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                Logs.Debug("压缩开始");
            }

            @Override
            public void onSuccess() {
                Logs.Debug("压缩成功");
                fileDataBean.setUri(false);
                fileDataBean.setFilePath(dest);
                presenter.sendVideoToService(fileDataBean, peerUserInfo, myUserInfo, group_id);
            }

            @Override
            public void onFail() {
                Logs.Debug("压缩失败");
                fileDataBean.setUri(false);
                fileDataBean.setFilePath(videoPath);
                presenter.sendVideoToService(fileDataBean, peerUserInfo, myUserInfo, group_id);
            }

            @Override
            public void onProgress(float percent) {
                Logs.Debug("压缩进度" + percent);
            }
        });
    }

    /**
     * Reads only the image header because inJustDecodeBounds is set, so no pixel memory is used
     * and the returned bitmap is null; the result is width then height.
     */
    public int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        /**
         * 最关键在此，把options.inJustDecodeBounds = true;
         * 这里再decodeFile()，返回的bitmap为空，但此时调用options.outHeight时，已经包含了图片的高了
         */
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options); // 此时返回的bitmap为null
        /**
         *options.outHeight为原始图片的高
         */
        return new int[]{options.outWidth, options.outHeight};
    }


    /**
     * isUri false turns compression on; the camera path calls it with false. A compressed result
     * and the fallback after an error are both sent with isUri true, which delays the upload by
     * one second.
     */
    public void compressFile(boolean isUri, Uri settingUri) {
        CompressUtil compressUtil = new CompressUtil(mContext).withUri(settingUri)
                .needCompress(!isUri);

        compressUtil.setProcessListener(new ProcessListener() {
            @Override
            public void success(List<Uri> resultUris) {

            }

            @Override
            public void success(Uri resultUri) {

                // A success without a URI sends nothing.
                if (resultUri != null) {
                    newSendImage(resultUri, true);
                }
            }

            @Override
            public void error(String msg) {
                UITools.toastShowShort(mContext, msg);
                newSendImage(settingUri, true);
            }
        });

        compressUtil.excute();
    }


    /**
     * The record is keyed by its creation time in milliseconds and uses type 0 for a picture. A
     * local bubble appears only if the Realm insert succeeded; the upload starts either way. Later
     * upload results find the bubble through this time, which showLocalFileMsg aligns with the
     * bubble's timestamp.
     */
    private void newSendImage(Uri uri, boolean isUri) {
        // 0: picture
        IMFileDataBean fileDataBean = new IMFileDataBean(new Date().getTime(), uri.toString(),
                current_uid + "", peer_uid + "", 0, 0,
                0, "", 0);
        fileDataBean.setUri(true);
        if (IMFileDataRealmOperation.getInstance().insertOrUpdate(fileDataBean)) {
            handleLocalFileMsg(fileDataBean, false);
        }

        // Compressed results wait one second before uploading, and album picks upload at once.
        if (isUri) {
            mChatView.getListView().postDelayed(() -> {
                presenter.sendImageToService(fileDataBean, peerUserInfo, myUserInfo, group_id);
            }, 1000);
        } else {
            presenter.sendImageToService(fileDataBean, peerUserInfo, myUserInfo, group_id);
        }
    }

    /**
     * Builds a type-2 file record keyed by the current time with the given duration. Content URIs
     * are processed off the UI thread, while plain paths are stored and sent at once.
     */
    private void newSendVideo(String imagePath, String videoPath, int duration, boolean isUri) {

        // 2: video
        IMFileDataBean fileDataBean = new IMFileDataBean(new Date().getTime(), videoPath,
                current_uid + "", peer_uid + "", 2, 0,
                duration, "", 0);

        if (isUri) {
            // The progress dialog covers the frame extraction and is dismissed in onNext or
            // onError.
            SafeDialogHandler.INSTANCE.safeShowDailog(mdProgressDialog);
            Observable.create(new Observable.OnSubscribe<String>() {
                        @Override
                        public void call(Subscriber<? super String> subscriber) {
                            // Runs on the io scheduler: takes a frame from the URI, releases the
                            // retriever even if reading fails, and writes the frame into the app
                            // data directory under a time-based name, emitting that path.
                            Uri uri = Uri.parse(videoPath);
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            Bitmap bitmap;
                            try {
                                retriever.setDataSource(mContext, uri);
                                bitmap = retriever.getFrameAtTime();
                            } finally {
                                try {
                                    retriever.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            File file = new File(FileUtil.appDataFileDir(mContext));
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            File f = new File(file, new Date().getTime() + ".jpg");
                            FileOutputStream os = null;
                            try {
                                os = new FileOutputStream(f);

                                // A null or recycled frame leaves an empty poster file, but the
                                // path is still emitted.
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 85, os);
                                }

                                os.flush();
                            } catch (FileNotFoundException e1) {
                                e1.printStackTrace();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            } finally {
                                try {
                                    if (os != null)
                                        os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            subscriber.onNext(f.getAbsolutePath());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            SafeDialogHandler.INSTANCE.safeDismissDialog(mdProgressDialog);
                            UITools.toastShowShort(mContext, "视频发送失败");
                        }

                        @Override
                        public void onNext(String path) {
                            // Back on the main thread the poster, the URI flag and the size read
                            // from the URI are set, and the local bubble is shown before the copy
                            // and compression start.
                            SafeDialogHandler.INSTANCE.safeDismissDialog(mdProgressDialog);
                            fileDataBean.setPoster(path);
                            fileDataBean.setUri(true);
                            fileDataBean.setFsize(FileSizeUtils.getFileSize(mContext, Uri.parse(fileDataBean.getFilePath())));
                            if (IMFileDataRealmOperation.getInstance().insertOrUpdate(fileDataBean)) {
                                handleLocalFileMsg(fileDataBean, false);
                            }

                            try {

                                // The content URI is copied into the app's movies directory;
                                // compressvideo and the upload run only if AndroidQUtils reports
                                // the copy succeeded.
                                final String dest = getExternalFilesDir(Environment.DIRECTORY_MOVIES) + File.separator + "video_" + System.currentTimeMillis() + ".mp4";
                                File file = new File(dest);
                                boolean isSuc = AndroidQUtils.copyPathToAndroidQ(mContext, Uri.parse(videoPath), file);
                                if(isSuc)
                                    compressvideo(file.getAbsolutePath(), fileDataBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            // A plain path from the camera screen is sent as it is, without compression, using the
            // given poster image.
            fileDataBean.setPoster(imagePath);
            fileDataBean.setUri(false);
            fileDataBean.setFsize(FileSizeUtils.calculateFileOrDirSize(imagePath));
            if (IMFileDataRealmOperation.getInstance().insertOrUpdate(fileDataBean)) {
                handleLocalFileMsg(fileDataBean, false);
            }
            presenter.sendVideoToService(fileDataBean, peerUserInfo, myUserInfo, group_id);
        }
    }


    /**
     * Adds the file bubble and scrolls to it; isLoad is true for bubbles restored from Realm and
     * false for new sends.
     */
    public void handleLocalFileMsg(IMFileDataBean fileDataBean, boolean isLoad) {
        showLocalFileMsg(fileDataBean, isLoad);
        mChatView.setToBottom();
    }

    /**
     * The time is the file record's creation time, matched against bubble timestamps in
     * changeLocalFileState.
     */
    @Override
    public void handleUploadFail(long time) {
        changeLocalFileState(time);
        mChatView.setToBottom();
    }

    @Override
    public void getOrderOrProductSucc() {
        // Order and product cards fill in their details later, so the whole list is refreshed.
        if (mChatAdapter != null) {
            mChatAdapter.notifyDataSetChanged();
            if (isFirstgetOrder) {
                mChatView.setToBottom();
                isFirstgetOrder = false;
            }
        }
    }


    /**
     * Swaps the local placeholder with the given timestamp for the message actually sent.
     */
    @Override
    public void handleSendMsg(Text msg, long time) {
        setSendMsgs(msg, time);
        mChatView.setToBottom();
    }


    /**
     * Handles only messages between this device's user and the current peer, in either direction.
     * Outgoing copies get the ack flag 2. A UUID already in the list is a repeat: for an outgoing
     * repeat the existing entry's flags lose 8 and gain 2, and nothing is added. New messages go
     * on top, order and product cards are refreshed, a read receipt is sent, and the offline tip
     * is re-checked.
     */
    @Override
    public void onPeerMessage(IMMessage imMessage, boolean isRecv) {
        //当前会话是否是收发双方的会话
        if (imMessage.sender != peer_uid && imMessage.receiver != peer_uid)
            return;

        Log.i(IMJiujiHelper.IMOA_LOG_TAG, "recv msg:" + imMessage.content);

        IMessage msg = new IMessage();
        msg.timestamp = imMessage.timestamp;
        msg.msgLocalID = imMessage.msgLocalID;
        msg.sender = imMessage.sender;
        msg.receiver = imMessage.receiver;
        msg.setContent(imMessage.content);
        msg.isOutgoing = imMessage.sender == current_uid;
        if (msg.isOutgoing) {
            // 2: ack flag
            msg.flags = msg.flags | 2;
        }

        checkNoticeMsgNeedWaitDialog(msg);

        IMessage m = findMessage(msg.getUUID());
        if (m != null) {
            Log.i(IMJiujiHelper.IMOA_LOG_TAG, "receive repeat message:" + msg.getUUID());
            if (msg.isOutgoing) {
                // clear the failure flag (8) and set the ack flag (2)
                int flags = (msg.flags & (~8));
                m.setFlags(flags | 2);
            }
            return;
        }

        // Messages marked isSelf are skipped after the duplicate check.
        if (imMessage.isSelf) return;
        addMsgToList(msg);
        mChatView.setToBottom();
        checkOrderAndProductMessageAndRefresh(mMsgList);
        // A read receipt goes out unless this is an incoming voice message not yet listened to.
        if (msg.isOutgoing || !Text.MSG_TYPE_VOICE.equals(Text.getMsgType(msg)) || msg.isListened()) {
            sendReadRtMsg(new StringBuilder(msg.getUUID()).append(","));
        }
        checkLastMessageTime();
    }

    /**
     * Same flow as onPeerMessage for the current group, and it also opens the evaluation dialog
     * for evaluation messages; unlike the peer path it does not re-check the offline tip.
     */
    public void onGroupMessage(IMMessage imMessage) {
        if (imMessage.receiver != group_id)
            return;
        Log.i(IMJiujiHelper.IMOA_LOG_TAG, "recv msg:" + imMessage.content);

        IMessage msg = new IMessage();
        msg.timestamp = imMessage.timestamp;
        msg.msgLocalID = imMessage.msgLocalID;
        msg.sender = imMessage.sender;
        msg.receiver = imMessage.receiver;
        msg.setContent(imMessage.content);
        msg.isOutgoing = (imMessage.sender == current_uid);
        if (msg.isOutgoing) {
            // 2: ack flag
            msg.flags = msg.flags | 2;
        }

        checkNoticeMsgNeedWaitDialog(msg);
        checkEvaluateMsgAndShowDialog(msg);

        IMessage m = findMessage(msg.getUUID());
        if (m != null) {
            Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "receive repeat message:" + msg.getUUID());

            if (msg.isOutgoing) {
                // clear the failure flag (8) and set the ack flag (2)
                int flags = (msg.flags & (~8));
                m.setFlags(flags | 2);
            }
            return;
        }
        if (imMessage.isSelf) return;
        addMsgToList(msg);
        mChatView.setToBottom();
        checkOrderAndProductMessageAndRefresh(mMsgList);
        if (msg.isOutgoing || !Text.MSG_TYPE_VOICE.equals(Text.getMsgType(msg)) || msg.isListened()) {
            sendReadRtMsg(new StringBuilder(msg.getUUID()).append(","));
        }

    }

    /**
     * Notice messages flagged need_popup open a waiting dialog with their content and popup tips.
     */
    private void checkNoticeMsgNeedWaitDialog(IMessage msg) {
        if (Text.checkIsTextAndExtraNotNull(msg) && (Text.parserExtras(msg) instanceof EBNotice) && ((EBNotice) Text.parserExtras(msg)).isNeed_popup()) {
            showWaitDialog(((EBNotice) Text.parserExtras(msg)).getContent(), ((EBNotice) Text.parserExtras(msg)).getPopup_tips());
        }
    }

    /**
     * An evaluation request from customer service shows the cached bottom menu and opens the
     * rating dialog.
     */
    private void checkEvaluateMsgAndShowDialog(IMessage msg) {
        if (Text.checkIsTextAndExtraNotNull(msg)) {
            if (Text.parserExtras(msg) instanceof EBEvaluate) {
                showBottonMenu(null);
                showEvaluateDialog(msg);
            }
        }
    }

    /**
     * A centered dialog with a transparent background and the message dialog's width; its confirm
     * button only dismisses it.
     */
    private void showWaitDialog(String content, String tips) {
        MDCoustomDialog dialog = new MDCoustomDialog(mContext);
        RelativeLayout mView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_waiting_prompt, null);
        TextView tv_content = mView.findViewById(R.id.tv_content);
        TextView tv_tips = mView.findViewById(R.id.tv_tips);
        tv_tips.setText(tips);
        tv_content.setText(content);
        mView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCustomView(mView);
        dialog.setDialog_width(CustomMsgDialog.getMsgDialogWidth(mContext));
        dialog.setDialog_height(WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackgroundColor(0x00000000);
        dialog.create();
        dialog.show();
    }

    //展示底部内部的评价dialog
    public void showEvaluateDialog(IMessage msg) {
        final MDCoustomDialog dialog = new MDCoustomDialog(mContext);
        LinearLayout mView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_chat_evaluate, null);
        handEvaluateDta(mView, msg, dialog);
        dialog.setCustomView(mView);
        dialog.setDialog_width(getResources().getDisplayMetrics().widthPixels);
        dialog.setDialog_height((int) (getResources().getDisplayMetrics().heightPixels * 0.75f));
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setBackgroundColor(0x00000000);
        dialog.create();
        dialog.show();
    }

    /**
     * 0 means no rating chosen yet; the five faces set 1 to 5.
     */
    private int chosePosition = 0;

    /**
     * Fills the evaluation dialog from an EBEvaluate message and wires its controls; a message
     * without that payload leaves the dialog unwired apart from close. The staff avatar is looked
     * up by "n_kefu_" plus the staff id, and the tag request starts here, so tapping a face before
     * the tags arrive shows no tag grid.
     */
    private void handEvaluateDta(LinearLayout mView, IMessage msg, MDCoustomDialog dialog) {
        chosePosition = 0;
        ImageView ivHeadPic, ivSphiz1, ivSphiz2, ivSphiz3, ivSphiz4, ivSphiz5;
        ivHeadPic = mView.findViewById(R.id.iv_headpic);
        ivSphiz1 = mView.findViewById(R.id.ivSphiz1);
        ivSphiz2 = mView.findViewById(R.id.ivSphiz2);
        ivSphiz3 = mView.findViewById(R.id.ivSphiz3);
        ivSphiz4 = mView.findViewById(R.id.ivSphiz4);
        ivSphiz5 = mView.findViewById(R.id.ivSphiz5);
        TextView tvSphizText = mView.findViewById(R.id.tvSphizText);
        rvTags = mView.findViewById(R.id.rvTags);
        EditText etContent = mView.findViewById(R.id.etContent);
        TextView tvSubmit = mView.findViewById(R.id.tvSubmit);
        CheckableTextView cbSolved = mView.findViewById(R.id.cbSolved);
        CheckableTextView cbUnSolved = mView.findViewById(R.id.cbUnSolved);
        TextView tvContentCount = mView.findViewById(R.id.tvContentCount);
        mView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        if (!Text.checkIsTextAndExtraNotNull(msg) || !(Text.parserExtras(msg) instanceof EBEvaluate)) {
            Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "消息体缺失");
            return;
        }
        final int staffId = ((EBEvaluate) Text.parserExtras(msg)).getStaffId();
        String dialogueId = ((EBEvaluate) Text.parserExtras(msg)).getDialogueId();
        IMStaffInfo bean = IMStaffInfoRealmOperation.getInstance().getOneByUserName("n_kefu_" + staffId);
        if (bean == null || Tools.isEmpty(bean.getAvatar())) {
            ivHeadPic.setImageResource(R.mipmap.default_icon);
        } else {
            AsynImageUtil.display(bean.getAvatar(), ivHeadPic);
        }
        presenter.getKeFuComment(staffId);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 200, for example "37/200".
                tvContentCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each face passes its zero-based index to sphizClickEvent and stores the one-based rating
        // used on submit.
        ivSphiz1.setOnClickListener(v -> {
            chosePosition = 1;
            sphizClickEvent(0, staffId, ivSphiz1, ivSphiz2, ivSphiz3, ivSphiz4, ivSphiz5, tvSphizText, rvTags, tvSubmit, cbSolved, cbUnSolved);
        });

        ivSphiz2.setOnClickListener(v -> {
            chosePosition = 2;
            sphizClickEvent(1, staffId, ivSphiz1, ivSphiz2, ivSphiz3, ivSphiz4, ivSphiz5, tvSphizText, rvTags, tvSubmit, cbSolved, cbUnSolved);
        });

        ivSphiz3.setOnClickListener(v -> {
            chosePosition = 3;
            sphizClickEvent(2, staffId, ivSphiz1, ivSphiz2, ivSphiz3, ivSphiz4, ivSphiz5, tvSphizText, rvTags, tvSubmit, cbSolved, cbUnSolved);
        });

        ivSphiz4.setOnClickListener(v -> {
            chosePosition = 4;
            sphizClickEvent(3, staffId, ivSphiz1, ivSphiz2, ivSphiz3, ivSphiz4, ivSphiz5, tvSphizText, rvTags, tvSubmit, cbSolved, cbUnSolved);
        });

        ivSphiz5.setOnClickListener(v -> {
            chosePosition = 5;
            sphizClickEvent(4, staffId, ivSphiz1, ivSphiz2, ivSphiz3, ivSphiz4, ivSphiz5, tvSphizText, rvTags, tvSubmit, cbSolved, cbUnSolved);
        });

        // The two solved boxes act as a pair: clicking one checks it and unchecks the other, and
        // clicking the checked one leaves it checked.
        cbSolved.setOnClickListener(v -> {
            if (!cbSolved.isChecked()) {
                cbSolved.setChecked(true);
                if (cbUnSolved.isChecked()) {
                    cbUnSolved.setChecked(false);
                }
            }
            checkSubmitBtnEnable(tvSubmit, tvSphizText, cbSolved, cbUnSolved);
        });
        cbUnSolved.setOnClickListener(v -> {
            if (!cbUnSolved.isChecked()) {
                cbUnSolved.setChecked(true);
                if (cbSolved.isChecked()) {
                    cbSolved.setChecked(false);
                }
            }
            checkSubmitBtnEnable(tvSubmit, tvSphizText, cbSolved, cbUnSolved);
        });

        // Submitting needs a rating and a solved choice. Selected tag positions are turned into
        // tag ids of the chosen rating's group, each followed by a comma; with positions 0 and 2
        // the string is the first and third ids with a trailing comma. Solved is sent as 1,
        // unsolved as 0, and the dialog closes on success.
        tvSubmit.setOnClickListener(v -> {
            if (chosePosition == 0) {
                CustomMsgDialog.showToastWithDilaog(mContext, "请您为客服满意度进行选择");
                return;
            }
            if (!cbSolved.isChecked() && !cbUnSolved.isChecked()) {
                CustomMsgDialog.showToastWithDilaog(mContext, "请选择问题是否被解决");
                return;
            }
            StringBuilder orderEvaluationLabels = new StringBuilder();
            IMEvaluateAdapter adapter = (IMEvaluateAdapter) rvTags.getAdapter();
            if (adapter != null) {
                Set<Integer> integers = adapter.getSelectedPositions();
                Logs.Error(integers.toString());
                for (Integer sel : integers) {
                    orderEvaluationLabels.append(getEvaluateTag(staffId).get(chosePosition - 1).getItems().get(sel.intValue()).getId());
                    orderEvaluationLabels.append(",");
                }
            }

            presenter.addKeFuComment(staffId, chosePosition, orderEvaluationLabels.toString(), dialogueId, etContent.getText().toString(), cbSolved.isChecked() ? 1 : 0, new ResultCallback<Object>(mContext, new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    CustomMsgDialog.showToastWithDilaog(mContext, e.getMessage());
                }

                @Override
                public void onSucc(Object response, String extra, String extraMsg, int id) {
                    UITools.toastShowShort(mContext, extraMsg);
                    dialog.dismiss();
                }
            });
        });

    }

    /**
     * The rating text becomes visible on the first face click, so the button is enabled only after
     * a rating and one solved choice.
     */
    private void checkSubmitBtnEnable(TextView tvSubmit, TextView tvSphizText, CheckableTextView cbSolved, CheckableTextView cbUnSolved) {
        tvSubmit.setEnabled(tvSphizText.getVisibility() == View.VISIBLE && (cbSolved.isChecked() || cbUnSolved.isChecked()));
    }

    /**
     * Shows the chosen rating by swapping all five face icons and the rating text, then shows that
     * rating's tag group in a three-column grid. sphiz 0 to 4 indexes the reversed tag list from
     * getKeFuCommentSucc; before the tags arrive the grid is not updated.
     */
    private void sphizClickEvent(int sphiz, int staffId, ImageView ivSphiz1, ImageView ivSphiz2, ImageView ivSphiz3, ImageView ivSphiz4, ImageView ivSphiz5, TextView tvSphizText, RecyclerView rvTags, TextView tvSubmit, CheckableTextView cbSolved, CheckableTextView cbUnSolved) {
        List<IMEvaluateTagBean> beans = getEvaluateTag(staffId);
        if (sphiz == 0) {
            ivSphiz1.setImageResource(R.drawable.icon_evaluate_sphiz5);
            ivSphiz2.setImageResource(R.drawable.icon_evaluate_sphiz2);
            ivSphiz3.setImageResource(R.drawable.icon_evaluate_sphiz2);
            ivSphiz4.setImageResource(R.drawable.icon_evaluate_sphiz3);
            ivSphiz5.setImageResource(R.drawable.icon_evaluate_sphiz4);
            tvSphizText.setText("很生气，差评！");
        } else if (sphiz == 1) {
            ivSphiz1.setImageResource(R.drawable.icon_evaluate_sphiz6);
            ivSphiz2.setImageResource(R.drawable.icon_evaluate_sphiz6);
            ivSphiz3.setImageResource(R.drawable.icon_evaluate_sphiz2);
            ivSphiz4.setImageResource(R.drawable.icon_evaluate_sphiz3);
            ivSphiz5.setImageResource(R.drawable.icon_evaluate_sphiz4);
            tvSphizText.setText("哎，不满意");
        } else if (sphiz == 2) {
            ivSphiz1.setImageResource(R.drawable.icon_evaluate_sphiz6);
            ivSphiz2.setImageResource(R.drawable.icon_evaluate_sphiz6);
            ivSphiz3.setImageResource(R.drawable.icon_evaluate_sphiz6);
            ivSphiz4.setImageResource(R.drawable.icon_evaluate_sphiz3);
            ivSphiz5.setImageResource(R.drawable.icon_evaluate_sphiz4);
            tvSphizText.setText("还凑合，需要继续改进");
        } else if (sphiz == 3) {
            ivSphiz1.setImageResource(R.drawable.icon_evaluate_sphiz7);
            ivSphiz2.setImageResource(R.drawable.icon_evaluate_sphiz7);
            ivSphiz3.setImageResource(R.drawable.icon_evaluate_sphiz7);
            ivSphiz4.setImageResource(R.drawable.icon_evaluate_sphiz7);
            ivSphiz5.setImageResource(R.drawable.icon_evaluate_sphiz4);
            tvSphizText.setText("还不错，挺满意的");
        } else if (sphiz == 4) {
            ivSphiz1.setImageResource(R.drawable.icon_evaluate_sphiz8);
            ivSphiz2.setImageResource(R.drawable.icon_evaluate_sphiz8);
            ivSphiz3.setImageResource(R.drawable.icon_evaluate_sphiz8);
            ivSphiz4.setImageResource(R.drawable.icon_evaluate_sphiz8);
            ivSphiz5.setImageResource(R.drawable.icon_evaluate_sphiz8);
            tvSphizText.setText("超级赞，非常完美");
        }
        if (beans != null) {
            rvTags.setVisibility(View.VISIBLE);
            IMEvaluateAdapter adapter = new IMEvaluateAdapter(mContext, beans.get(sphiz).getItems());
            rvTags.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvTags.setAdapter(adapter);
        }
        tvSphizText.setVisibility(View.VISIBLE);
        checkSubmitBtnEnable(tvSubmit, tvSphizText, cbSolved, cbUnSolved);
    }

    /**
     * Linear scan returning the first message with the UUID; an empty or null UUID returns null
     * without scanning.
     */
    protected IMessage findMessage(final String uuid) {
        if (TextUtils.isEmpty(uuid)) return null;
        for (IMessage msg : mMsgList) {
            if (msg.getUUID().equals(uuid)) {
                return msg;
            }
        }
        return null;
    }

    /**
     * Linear scan on the local database id used by ACK and failure callbacks; returns null when
     * the message is not loaded.
     */
    protected IMessage findMessage(long id) {
        for (IMessage msg : mMsgList) {
            if (msg.msgLocalID == id) {
                return msg;
            }
        }
        return null;
    }


    /**
     * Only ACKs for messages sent to the current peer are applied, and ids of 0 or less are
     * ignored; the adapter is refreshed so the sent state changes.
     */
    @Override
    public void onPeerMessageACK(IMMessage imMessage) {
        long msgLocalID = imMessage.msgLocalID;
        long receiver = imMessage.receiver;
        //当前会话是否是收发双方的会话
        if (peer_uid != receiver)
            return;
        Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "peerMessage ack");

        if (msgLocalID > 0) {
            IMessage msg = findMessage(msgLocalID);
            if (msg == null) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "can't find msg:" + msgLocalID);
                return;
            }
            msg.setAck(true);
            mChatAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Marks the message failed when the IM service reports a send failure to the current peer.
     */
    @Override
    public void onPeerMessageFailure(IMMessage message) {
        long msgLocalID = message.msgLocalID;
        long receiver = message.receiver;
        //当前会话是否是收发双方的会话
        if (peer_uid != receiver)
            return;

        Log.i(IMJiujiHelper.IMOA_LOG_TAG, "message failure");
        if (msgLocalID > 0) {
            IMessage msg = findMessage(msgLocalID);
            if (msg == null) {
                Log.i(IMJiujiHelper.IMOA_LOG_TAG, "can't find msg:" + msgLocalID);
                return;
            }
            msg.setFailure(true);
            mChatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGroupMessages(List<IMMessage> list, boolean b) {
        for (IMMessage m : list) {
            onGroupMessage(m);
        }
    }

    /**
     * Group version of the ACK handling, filtered by group id.
     */
    @Override
    public void onGroupMessageACK(IMMessage imMessage) {
        long msgLocalID = imMessage.msgLocalID;
        //当前会话是否是收发双方的会话
        if (imMessage.receiver != group_id)
            return;
        Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "groupMessage ack");
        if (msgLocalID > 0) {
            IMessage msg = findMessage(msgLocalID);
            if (msg == null) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "can't find msg:" + msgLocalID);
                return;
            }
            msg.setAck(true);
            mChatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Group version of the failure handling, filtered by group id.
     */
    @Override
    public void onGroupMessageFailure(IMMessage message) {
        long msgLocalID = message.msgLocalID;
        //当前会话是否是收发双方的会话
        if (message.receiver != group_id)
            return;

        Log.i(IMJiujiHelper.IMOA_LOG_TAG, "groupMessage failure");
        if (msgLocalID > 0) {
            IMessage msg = findMessage(msgLocalID);
            if (msg == null) {
                Log.i(IMJiujiHelper.IMOA_LOG_TAG, "can't find msg:" + msgLocalID);
                return;
            }
            msg.setFailure(true);
            mChatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPeerSecretMessage(IMMessage imMessage) {

    }

    /**
     * 设置表情内容
     */
    @Override
    public void onEmoticonClick(Object object, int actionType, boolean isDelBtn) {
        // The delete key removes from the input through SimpleCommonUtils; big-image emoticons
        // insert nothing. Emoji and emoticon entries insert their text at the cursor, and empty
        // content is ignored.
        if (isDelBtn) {
            SimpleCommonUtils.delClick(inputPanel.getEtChat());
        } else {
            if (object == null) {
                return;
            }
            if (actionType == Constants.EMOTICON_CLICK_BIGIMAGE) {
                boolean isEmoticon = object instanceof EmoticonEntity;
            } else {
                String content = null;
                if (object instanceof MyEmojiBean) {
                    content = ((MyEmojiBean) object).getEmoji();
                } else if (object instanceof EmoticonEntity) {
                    content = ((EmoticonEntity) object).getContent();
                }

                if (TextUtils.isEmpty(content)) {
                    return;
                }
                int index = inputPanel.getEtChat().getSelectionStart();
                Editable editable = inputPanel.getEtChat().getText();
                editable.insert(index, content);
            }
        }
    }


    @Override
    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
        Logs.Debug("keyboardHeight->set:" + softKeybardHeight);
        // The measured height is stored so later KeyboardHelper setups start with the real
        // keyboard height.
        IMJiujiHelper.getInstance().setKeyboardHeight(softKeybardHeight);

        // While the keyboard is visible the evaluation tag grid is hidden, and it shows again when
        // the keyboard closes.
        if (rvTags != null) rvTags.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected IMessage newOutMessage() {
        IMessage m = new IMessage();
        m.sender = current_uid;
        m.receiver = mIsSingle ? peer_uid : group_id;
        return m;
    }

    @Override
    public void onConnectState(IMService.ConnectState connectState) {
        if (connectState == IMService.ConnectState.STATE_CONNECTED) {
            Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "im服务连接成功");
        } else {
            Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "im服务连接失败");
        }
    }

    @Override
    public void getHistoryFail(String msg) {
        mChatAdapter.removeLoadEarlierItem();
    }

    /**
     * Server history is merged in; if a single chat is still empty afterwards, the peer's
     * exclusive welcome is requested, which needs peerUserInfo.
     */
    @Override
    public void getHistorySucc(List<IMMyMessage> messageBeanList, boolean setToBottom) {
        if (messageBeanList.size() > 0) {
            addServiceMsgListToList(messageBeanList);
        }
        if (mIsSingle && mMsgList.size() == 0) {
            presenter.getExclusiveWelecomes(peerUserInfo.getUsername());
        }
        mChatAdapter.removeLoadEarlierItem();
        if (setToBottom) mChatView.setToBottom();
    }

    /**
     * Group mode only. The delete button stays hidden when the list holds just the welcome tip and
     * welcome card, which is two messages while hasWelcome is true.
     */
    public void checkAndShowDeleteBtn() {
        if (!mIsSingle && mMsgList.size() > 0 && !(hasWelcome && mMsgList.size() == 2)) {
            mChatView.showRightDelteteBtn();
        } else {
            mChatView.hideRightDelteteBtn();
        }
    }


    /**
     * Skips server messages whose UUID is already loaded or appeared earlier in this batch;
     * messages without a UUID are always kept. New ones go to the end of mMsgList, the older side,
     * and only those are written to the peer or group database.
     */
    public void addServiceMsgListToList(List<IMMyMessage> messageBeanList) {
        if (messageBeanList != null && messageBeanList.size() > 0) {
            List<IMessage> messages = new ArrayList<>();
            HashSet<String> uuids = getUUIDSet();
            for (IMMyMessage messageBean : messageBeanList) {
                if (!TextUtils.isEmpty(messageBean.getMsg_uuid()) && uuids.contains(messageBean.getMsg_uuid())) {
                    continue;
                }
                IMessage message = IMMyMessage.fillMessage(messageBean, myUserInfo.getUid());
                mMsgList.add(message);
                messages.add(message);
                if (!TextUtils.isEmpty(messageBean.getMsg_uuid())) uuids.add(messageBean.getMsg_uuid());
            }
            checkOrderAndProductMessageAndRefresh(mMsgList);
            dealMsgListAndUpdate();
            if (messageDB instanceof PeerMessageDB) {
                ((PeerMessageDB) messageDB).insertMessages(messages, peerUserInfo.getUid());
            } else {
                ((GroupMessageDB) messageDB).insertMessages(messages);
            }

        }
    }

    /**
     * The Realm record's creation time is set to the bubble's timestamp, so later upload callbacks
     * that pass this time find the bubble.
     */
    public void showLocalFileMsg(IMFileDataBean fileDataBean, boolean sole) {
        IMessage message = IMMyMessage.fillMessage(mContext, fileDataBean, sole, peerUserInfo, myUserInfo, group_id);
        IMFileDataRealmOperation.getInstance().updateCreateTime(fileDataBean.getId(), message.timestamp);
        addMsgToList(message);
    }


    /**
     * Replaces the bubble whose timestamp matches with a failed copy at the same index; no match
     * changes nothing.
     */
    public void changeLocalFileState(long time) {
        int position = -1;
        for (int i = 0; i < mMsgList.size(); i++) {
            IMessage message = mMsgList.get(i);
            if (time == message.timestamp) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            IMessage errorMsg = IMMyMessage.setMsgSendFail(mMsgList.get(position));
            mMsgList.remove(position);
            mMsgList.add(position, errorMsg);
            mChatAdapter.updateData();
        }
    }

    /**
     * The sent message replaces the placeholder with the same timestamp, or goes on top when none
     * is found; if sendMessageContent returns null nothing changes.
     */
    public void setSendMsgs(Text msg, long time) {
        int position = -1;
        for (int i = 0; i < mMsgList.size(); i++) {
            IMessage message = mMsgList.get(i);
            if (time == message.timestamp) {
                position = i;
                break;
            }
        }
        IMessage message = sendMessageContent(msg);
        if (message != null) {
            if (position != -1) {
                mMsgList.remove(position);
                mMsgList.add(position, message);
            } else {
                mMsgList.add(0, message);
            }
            dealMsgListAndUpdate();
        }
    }

    /**
     * Null is ignored; index 0 is the newest message, the one shown next to the input.
     */
    public void addMsgToList(IMessage message) {
        if (message == null) return;
        mMsgList.add(0, message);
        dealMsgListAndUpdate();
    }


    /**
     * Time labels are recomputed before the adapter refresh, and the layout measurement waits 200
     * ms so the new rows are drawn first.
     */
    public void dealMsgListAndUpdate() {
        resetMessageTimeBase(mMsgList);
        mChatAdapter.updateData();
        mChatView.postDelayed(() -> {
            getLastItemToBottom();
        }, 200);
    }

    /**
     * 根据第一个可见条目与列表底部的距离调整输入面板的滚动高度
     */
    public void getLastItemToBottom() {
        if (mMsgList.size() > 0) {
            //获得recyclerView的线性布局管理器
            LinearLayoutManager layoutManager = (LinearLayoutManager) mChatView.getListView().getLayoutManager();

            View firstItem = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            if (firstItem != null) {
                Logs.Debug("getLastItemToBottom:mChatView.getListView().getBottom()->" +
                        mChatView.getListView().getBottom() + "  firstItem.getBottom()->" + firstItem.getBottom());
                int scrollHeight = mChatView.getListView().getBottom() - firstItem.getBottom();
                Logs.Debug("getLastItemToBottom:scrollHeight->" + scrollHeight);
                // Example: list bottom 1800 and first visible row bottom 1200 give 600 pixels of
                // free space; a negative value, when the rows overflow, is passed as 0. The input
                // panel's animation is updated only when the value changes.
                keyboardHelper.setScrollBodyLayout(true, scrollHeight > 0 ? scrollHeight : 0);
                if (keyboardLastScrollHeight != scrollHeight) {
                    inputPanel.reDealAnimator(scrollHeight);
                }
                keyboardLastScrollHeight = scrollHeight;
                // Half a second later the common words may open once.
                mChatView.postDelayed(() -> {
                    autoShowCommonWords();
                }, 500);
            }
        }
    }

    /**
     * 自动显示常用语
     */
    private void autoShowCommonWords() {
        // Opens the common words panel at most once per screen, not in located mode, and only
        // after the phrase list has an adapter.
        if (locationMsgId != 0) return;
        if (wordsPanel.getWordsAdapter() == null || isAutoShowCommonWords) return;
        inputPanel.showCommonWords();
        isAutoShowCommonWords = true;
    }

    @Override
    public void getStaffListSucc() {
        // Refreshes rows so they can use the loaded staff list.
        if (mChatAdapter != null) mChatAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the first offline tip message found, if any, and refreshes the list.
     */
    public void checkOfflineMsgAndRemove() {
        int position = -1;
        for (int i = 0; i < mMsgList.size(); i++) {
            IMessage message = mMsgList.get(i);
            if (Text.checkIsTextAndExtraNotNull(message) && Text.parserExtras(message) instanceof EBOffline) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            mMsgList.remove(position);
            mChatAdapter.notifyDataSetChanged();
        }
    }

    public void requestRepliedReplyed() {

    }


}
