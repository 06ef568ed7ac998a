/*
 * Sets up and runs one app-wide IM session: init builds the single instance, which starts a
 * background looper thread for IMService, wires up the message handlers and the file cache, and
 * loads the saved keyboard height. initIM then gets a login signature, either from preferences or
 * from the server with timed retries, and startImService uses it to point IMService at a host,
 * swap in a per-user SQLite database, restore sync keys and start the connection. exitIM stops the
 * service, clears the saved user and tenant ids, and always posts IM_UNBIND_FINISH. Preferences
 * are read and written through IMSPManager, so IMSPManager.init must run before any of this.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.beetle.bauhinia.api.IMHttpAPI;
import com.beetle.bauhinia.db.CustomerMessageDB;
import com.beetle.bauhinia.db.CustomerMessageHandler;
import com.beetle.bauhinia.db.EPeerMessageDB;
import com.beetle.bauhinia.db.GroupMessageDB;
import com.beetle.bauhinia.db.GroupMessageHandler;
import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.bauhinia.db.PeerMessageHandler;
import com.beetle.bauhinia.db.SyncKeyHandler;
import com.beetle.bauhinia.db.message.Text;
import com.beetle.bauhinia.tools.FileCache;
import com.beetle.im.IMService;
import com.ch999.imjiuji.helper.MessageDatabaseHelper;
import com.ch999.imjiuji.model.Conversation;
import com.ch999.imjiuji.model.ConversationDB;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.data.ImKefuSignature;
import com.ch999.jiujibase.request.JiujiBaseControl;
import com.ch999.jiujibase.service.IMChatService;
import com.ch999.jiujibase.util.floatUtil.Util;
import com.easemob.easeui.widget.emoticon.EmoticonManager;
import com.google.gson.Gson;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;

import config.PreferencesProcess;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class IMJiujiHelper {

    /**
     * Stays null until init runs, so getInstance returns null before that; startImService also
     * calls getInstance and depends on it.
     */
    private static IMJiujiHelper instance;

    public static IMJiujiHelper getInstance() {
        return instance;
    }

    private Context context;
    private HandlerThread imThread;
    public static String IMOA_LOG_TAG = "IM_JIUJI_LOG";
    private JiujiBaseControl baseControl;
    private Timer timerLogin;
    private Timer timerLogout;

    /**
     * Synchronized so that concurrent first calls still build only one instance; later calls keep
     * the first context.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new IMJiujiHelper(context);
        }
    }

    /**
     * The constructor starts a new HandlerThread each time it runs, so it is meant to be reached
     * only once, through init.
     */
    public IMJiujiHelper(Context context) {

        this.context = context;
        baseControl = new JiujiBaseControl();

        imThread = new HandlerThread("im_service");
        imThread.start();
        // A value of 0 means no height is stored or preferences are not ready; getKeyboardHeight
        // then falls back to a screen-based estimate.
        keyboardHeight = IMSPManager.getInt(IMSPManager.KEYBOARD_HEIGHT);
        IMService svr = IMService.getInstance();
        // The stored UUID is lower-cased before use; if none is stored, the device id is empty.
        svr.setDeviceID(PreferencesProcess.getString("UUID", "").toLowerCase());
        // IMService does its work on the im_service thread's looper, not on the caller's thread.
        svr.setLooper(imThread.getLooper());

        IMService.getInstance().registerConnectivityChangeReceiver(context);

        File cacheDir = context.getDir("cache", Context.MODE_PRIVATE);
        FileCache.getInstance().setDir(cacheDir);

        svr.setPeerMessageHandler(PeerMessageHandler.getInstance());
        svr.setGroupMessageHandler(GroupMessageHandler.getInstance());
        svr.setCustomerMessageHandler(CustomerMessageHandler.getInstance());

        EmoticonManager.getInstance().init(context);
    }

    // Resolves the IM host in the background, retrying up to 10 times one second apart
    private void refreshHost(final String host) {
        // doInBackground returns 0 whether or not a lookup succeeded; the loop stops at the first
        // non-empty address and otherwise runs all ten tries.
        AsyncTask<Void, Integer, Integer> task =
                new AsyncTask<Void, Integer, Integer>() {
                    @Override
                    protected Integer doInBackground(Void... params) {
                        for (int i = 0; i < 10; i++) {
                            String ip = lookupHost(host);
                            if (!TextUtils.isEmpty(ip)) {
                                break;
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                // Restores the interrupt flag instead of dropping it; the loop
                                // still moves on to the next try.
                                Thread.currentThread().interrupt();
                            }
                        }
                        return 0;
                    }

                    private String lookupHost(String hostname) {
                        try {
                            InetAddress inet = InetAddress.getByName(hostname);
                            Log.i("beetle", "host name:" + inet.getHostName() + " " + inet.getHostAddress());
                            return inet.getHostAddress();
                        } catch (UnknownHostException e) {
                            e.printStackTrace();
                        }
                        // An empty string means the lookup failed, and the loop retries on it.
                        return "";
                    }
                };
        task.execute();
    }


    public void initIM() {

        // If parsing throws, kefuSignature stays null and the signature is fetched from the
        // server.
        ImKefuSignature kefuSignature = null;
        try {
            kefuSignature = new Gson().fromJson(IMSPManager.getString(IMSPManager.IM_LOGIN_SIGNATURE), ImKefuSignature.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "getKefuSignature:" + kefuSignature + "getNeedGetSignature:" + IMSPManager.getNeedGetSignature());

        // The stored signature is reused only when it has a host and NEED_GET_SIGNATURE is false;
        // that flag reads as true when it is unset, so a fresh install always fetches.
        if (kefuSignature!=null&&!Tools.isEmpty(kefuSignature.getGoBelieveHost()) && !IMSPManager.getNeedGetSignature()) {
            Logs.Debug("imoa->signature本地已存储，取出来登陆");
            startImService(kefuSignature);
        } else {
            baseControl.getSignature(context, new ResultCallback<ImKefuSignature>(context, new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "getKefuSignatureFail:" + e.getLocalizedMessage());
                    // Retries stop once tryLoginCount reaches 0, after seven scheduled tries.
                    if (tryLoginCount > 0) {
                        retryInitIM();
                    }
                }

                @Override
                public void onSucc(Object object, String toast, String status, int id) {
                    // A success resets the retry budget, so a later failure starts again from the
                    // shortest delay.
                    tryLoginCount = 7;
                    IMSPManager.putBool(IMSPManager.NEED_GET_SIGNATURE, false);
                    ImKefuSignature kefuSignature = (ImKefuSignature) object;
                    Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "getKefuSignatureSucc:" + kefuSignature.toString());
                    // Persists the signature as JSON so the next initIM can log in without a
                    // network call.
                    IMSPManager.putString(IMSPManager.IM_LOGIN_SIGNATURE, new Gson().toJson(kefuSignature));
                    startImService(kefuSignature);
                }
            });
        }

    }

    /**
     * Order matters: the service is stopped and every DB singleton detached before the new user's
     * database opens, and the conversation lookup below needs that database already open.
     */
    private void startImService(ImKefuSignature kefuSignature) {

        IMService.getInstance().setHost(kefuSignature.getGoBelieveHost());
        IMService.getInstance().setPort(kefuSignature.getGoBelievePort());

        refreshHost(kefuSignature.getGoBelieveHost());
        // Stopping first means a session that is already running does not keep using the old host,
        // token or database.
        IMService.getInstance().stop();

        PeerMessageDB.getInstance().setDb(null);
        EPeerMessageDB.getInstance().setDb(null);
        GroupMessageDB.getInstance().setDb(null);
        CustomerMessageDB.getInstance().setDb(null);
        ConversationDB.getInstance().setDb(null);

        openDB(kefuSignature.getUid());
        PeerMessageHandler.getInstance().setUID(kefuSignature.getUid());
        GroupMessageHandler.getInstance().setUID(kefuSignature.getUid());

        IMHttpAPI.setToken(kefuSignature.getAccessToken());
        IMService.getInstance().setToken(kefuSignature.getAccessToken());

        // type 2: group conversation
        Conversation conversation = ConversationDB.getInstance().getConversation(kefuSignature.getGroupId(), 2);
        // Makes sure the group conversation exists locally before the service starts receiving
        // messages.
        if (conversation == null) {
            getInstance().newGroupConversation(kefuSignature.getGroupId());
        }

        SyncKeyHandler handler = new SyncKeyHandler(context, "sync_key");
        handler.load();
        HashMap<Long, Long> groupSyncKeys = handler.getSuperGroupSyncKeys();
        // Clears old super-group keys before loading the saved ones, so keys from an earlier user
        // do not carry over.
        IMService.getInstance().clearSuperGroupSyncKeys();
        for (Map.Entry<Long, Long> e : groupSyncKeys.entrySet()) {
            IMService.getInstance().addSuperGroupSyncKey(e.getKey(), e.getValue());
            Logs.Debug(IMOA_LOG_TAG, "group id:" + e.getKey() + "sync key:" + e.getValue());
        }
        IMService.getInstance().setSyncKey(handler.getSyncKey());
        Logs.Debug(IMOA_LOG_TAG, "sync key:" + handler.getSyncKey());
        IMService.getInstance().setSyncKeyHandler(handler);

        IMService.getInstance().start();

        // Saves the uid and tenant only after start, so stored ids describe the running session;
        // exitIM resets both to 0.
        IMSPManager.putLong(IMSPManager.CURRENT_UID, kefuSignature.getUid());
        IMSPManager.putLong(IMSPManager.IM_XTENANT, kefuSignature.getXtenant());

        IMChatService.startService(context, IMChatService.Control.DEAL_MSG_UNREAD_STATUS_AND_RECALL_STATS);

        BusProvider.getInstance().post(new BusEvent(BusAction.REFRESH_CONVERSATION_LIST));
    }


    /**
     * Each uid gets its own file in the private db dir; for example uid 42 opens gobelieve_42.db.
     */
    void openDB(long uid) {
        File Dir = context.getDir("db", Context.MODE_PRIVATE);
        String path = new File(Dir, String.format("gobelieve_%d.db", uid)).getPath();
        MessageDatabaseHelper helper = MessageDatabaseHelper.getInstance();
        helper.open(context, path);
        SQLiteDatabase db = helper.getDatabase();
        Logs.Debug(IMOA_LOG_TAG, "db version:" + db.getVersion());
        PeerMessageDB.getInstance().setDb(db);
        EPeerMessageDB.getInstance().setDb(db);
        GroupMessageDB.getInstance().setDb(db);
        CustomerMessageDB.getInstance().setDb(db);
        ConversationDB.getInstance().setDb(db);
    }


    /**
     * Every path, whether unbind succeeds, fails or is skipped because the user is not logged in,
     * ends by posting IM_UNBIND_FINISH.
     */
    public void exitIM() {
        IMService.getInstance().stop();
        IMSPManager.putLong(IMSPManager.CURRENT_UID, 0);
        IMSPManager.putLong(IMSPManager.IM_XTENANT, 0);
        if (JiujiTools.isLogin(context)) {
            baseControl.unBindDeviceToken(context, new ResultCallback<Boolean>(context, new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Logs.Debug(IMOA_LOG_TAG, "im解绑失败：" + e.getLocalizedMessage());
                    BusEvent busEvent = new BusEvent();
                    busEvent.setAction(BusAction.IM_UNBIND_FINISH);
                    BusProvider.getInstance().post(busEvent);
                }

                @Override
                public void onSucc(Object object, String toast, String status, int id) {
                    Logs.Debug(IMOA_LOG_TAG, "im解绑成功");
                    BusEvent busEvent = new BusEvent();
                    busEvent.setAction(BusAction.IM_UNBIND_FINISH);
                    BusProvider.getInstance().post(busEvent);
                }
            });
        } else {
            BusEvent busEvent = new BusEvent();
            busEvent.setAction(BusAction.IM_UNBIND_FINISH);
            BusProvider.getInstance().post(busEvent);
        }
    }

    public static List<IMessage> offlineMessage = new ArrayList<>();

    private int tryLoginCount = 7;
    /**
     * Indexed by tryLoginCount - 1, so the delays run from the end of the array backward.
     */
    private long[] delayTime = {21, 13, 8, 5, 3, 2, 1};
    private int tryLogoutCount = 7;

    // Retries initIM with a growing delay taken from delayTime
    private void retryInitIM() {
        if (tryLoginCount > 0) {
            final Timer timer = new Timer();
            timerLogin = timer;
            timerLogin.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Each Timer is cancelled from inside its own task, so its thread ends after
                    // the single run.
                    timer.cancel();
                    initIM();
                }
            }, delayTime[tryLoginCount - 1] * 1000);
            Logs.Debug("imoa->重试获取用户信息次数：" + tryLoginCount + "重试秒数：" + delayTime[tryLoginCount - 1]);
            tryLoginCount--;
            return;

        }
    }

    public static Text forwardMsg;

    public Conversation newPeerConversation(long peer) {
        Conversation conv = new Conversation();
        // Type 1 is a peer conversation, type 2 a group conversation, matching the lookup in
        // startImService.
        conv.type = 1;
        conv.cid = peer;

        ConversationDB.getInstance().addConversation(conv);
        return conv;
    }

    public Conversation newGroupConversation(long groupID) {
        Conversation conv = new Conversation();
        conv.type = 2;
        conv.cid = groupID;

        ConversationDB.getInstance().addConversation(conv);
        return conv;
    }

    /**
     * Updates the row and the object together: state 2 becomes 0 and 3 becomes 1; any other state
     * is returned unchanged and nothing is written.
     */
    public Conversation changeConversationState(Conversation conv) {
        if (conv.state == 2) {
            ConversationDB.getInstance().setState(conv.rowid, 0);
            conv.state = 0;
        } else if (conv.state == 3) {
            ConversationDB.getInstance().setState(conv.rowid, 1);
            conv.state = 1;
        }
        return conv;

    }

    private static int keyboardHeight;

    public int getKeyboardHeight(Context context) {
        if (keyboardHeight == 0) {
            // Integer division happens first; for a 1920 px screen this gives 1920 / 5 * 2 = 768.
            return Util.getScreenHeight(context) / 5 * 2;
        }
        return keyboardHeight;
    }

    /**
     * Writes to preferences and to the static field, so later instances and restarts see the same
     * height.
     */
    public void setKeyboardHeight(int keyboardHeight) {
        IMSPManager.putInt(IMSPManager.KEYBOARD_HEIGHT, keyboardHeight);
        IMJiujiHelper.keyboardHeight = keyboardHeight;
    }

}
