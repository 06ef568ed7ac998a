/*
 * Drives the chat screen under Robolectric against two fakes: a HomeTestServer, whose answers map
 * supplies a canned HTTP response per request path, and the LocalIMServer, which records every IM
 * and RT message the app sends and can push messages as if from staff. setUp registers user-info
 * answers, stores a login signature aimed at the local server and waits for the IM link. Each test
 * then opens the chat through open, so the intent the app itself builds is used. Checks poll with
 * idleUntil because sending, acknowledgement and pushes finish asynchronously. The controller
 * field is shared with tearDown, which destroys whatever activity a test leaves open.
 */
package com.ch999.imjiuji.activity;

import static com.ch999.home.HomeTestServer.idle;
import static com.ch999.home.HomeTestServer.idleUntil;
import static com.ch999.home.HomeTestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.beetle.bauhinia.db.GroupMessageDB;
import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.bauhinia.db.message.EBText;
import com.beetle.bauhinia.db.message.Text;
import com.beetle.im.IMMessage;
import com.beetle.im.LocalIMServer;
import com.beetle.im.RTMessage;
import com.ch999.home.HomeTestServer;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.Conversation;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.imjiuji.realm.operation.IMUserInfoRealmOperation;
import com.ch999.jiujibase.util.IMJiujiHelper;
import com.ch999.jiujibase.util.IMSPManager;
import com.ch999.jiujibase.util.JGApplication;
import com.ch999.jiujibase.util.SharePreferenceManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The customer-service chat opened as the app opens it, with the tests' backend and the local IM
 * server playing the staff member.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatActivityTest {
    /**
     * Path prefix of every IM endpoint the tests answer or look up in the backend's recorded
     * requests.
     */
    private static final String IM = "/imservice/api/";
    /**
     * Static, so it keeps counting across the test methods of one run; each setUp takes three
     * consecutive ids, e.g. 5000, 5001 and 5002 for the first test.
     */
    private static long nextUid = 5000;
    private long me, peer, group;
    private HomeTestServer backend;
    private Application app;
    /**
     * Assigned by open; tearDown destroys it only when non-null, so a test that destroys it itself
     * either reopens or sets it to null.
     */
    private ActivityController<ImChatActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The IM server outlives each test, so every test chats with its own users.
        me = nextUid++;
        peer = nextUid++;
        group = nextUid++;
        app = RuntimeEnvironment.getApplication();
        backend = new HomeTestServer();
        // The key includes the query string, so this profile answers only the request for this
        // uid; its nickname is the title the first test waits for.
        backend.answers.put(IM + "user/getUserInfo/v1?uid=" + peer, ok("{\"uid\":" + peer + ",\"username\":\"n_staff_42\",\"nickname\":\"客服小王\"}"));
        backend.answers.put(IM + "user/getUserInfo/v1?uid=" + me, ok("{\"uid\":" + me + ",\"username\":\"u_" + me + "\"}"));
        IMSPManager.putString(IMSPManager.IM_LOGIN_SIGNATURE, "{\"goBelieveHost\":\"127.0.0.1\",\"goBelievePort\":23000,\"uid\":" + me
                + ",\"accessToken\":\"tok\",\"groupId\":" + group + ",\"xtenant\":1}");
        // Marks the stored signature as not needing to be fetched before initIM reads it.
        IMSPManager.putBool(IMSPManager.NEED_GET_SIGNATURE, false);
        IMJiujiHelper.getInstance().initIM();
        // setUp fails here if the client never connects, so no test starts without a live IM link.
        assertTrue(idleUntil(() -> LocalIMServer.getInstance().isConnected()));
    }

    @After
    public void tearDown() throws Exception {
        // Runs the open activity down to destroy before the backend goes away, so it is finished
        // before the next test's setup.
        if (controller != null) controller.pause().stop().destroy();
        backend.shutdown();
    }

    /** Opens the chat as JGApplication.gotoChatView does; conv null opens the group chat. */
    private ImChatActivity open(String url, Conversation conv) throws InterruptedException {
        // The started intent is captured rather than built by hand, so the activity gets exactly
        // the extras gotoChatView puts in; the assert below fails if the call routes to another
        // screen.
        JGApplication.gotoChatView(app, url, conv, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ImChatActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume so its views exist.
        controller = Robolectric.buildActivity(ImChatActivity.class, intent).setup();
        // Gives work queued during creation time to run before the caller inspects the activity.
        idle(300);
        return controller.get();
    }

    private Conversation peerConversation() {
        Conversation conv = new Conversation();
        // A single chat keyed by the peer's uid; passing null instead of a conversation to open
        // gives the group chat.
        conv.type = 1;
        conv.cid = peer;
        return conv;
    }

    private static String text(IMessage msg) {
        Object extras = Text.parserExtras(msg);
        // Falls back to the extras' string form, so a non-text message still yields a comparable
        // string ("null" when parsing returns null).
        return extras instanceof EBText ? ((EBText) extras).getContent() : String.valueOf(extras);
    }

    private static String textJson(String content) {
        // The content is inserted without escaping, so it must not contain quotes or backslashes.
        return "{\"msgType\":\"text\",\"extras\":{\"content\":\"" + content + "\"}}";
    }

    private boolean serverGot(String part) {
        // Substring match over everything the server has received so far, so an earlier message
        // containing part also satisfies the check.
        for (IMMessage m : LocalIMServer.getInstance().getReceivedMessages()) {
            if (m.content.contains(part)) return true;
        }
        return false;
    }

    private boolean serverGotRT(String part) {
        // Same match over received RT messages; two calls may be satisfied by two different RT
        // messages.
        for (RTMessage m : LocalIMServer.getInstance().getReceivedRTMessages()) {
            if (m.content.contains(part)) return true;
        }
        return false;
    }

    @Test
    public void openSingleChat_showsPeerAndProduct_thenSendsAndReceives() throws Exception {
        // productInfo carries URL-encoded JSON for a product with ppid 77; its ppid is what the
        // product card sent at the end must contain.
        ImChatActivity activity = open("https://m.shop.example/chat?productInfo=" + Uri.encode("{\"ppid\":77,\"productName\":\"手机\",\"price\":\"99\"}"), peerConversation());

        assertTrue(idleUntil(() -> "客服小王".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString())));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_product_info).getVisibility());

        // send text: stored, sent to the IM server, acknowledged
        activity.inputPanel.getEtChat().setText("你好");
        activity.inputPanel.getBtnSend().performClick();
        assertTrue(idleUntil(() -> serverGot("你好")));
        // Index 0 holds the newest message: right after sending it is our text, and later the
        // staff reply takes its place.
        IMessage sent = activity.getMsgList().get(0);
        assertEquals("你好", text(sent));
        assertTrue(idleUntil(sent::isAck));
        // The input field is expected to be emptied once the message is sent.
        assertEquals("", activity.inputPanel.getEtChat().getText().toString());

        // the staff member answers: listed, and a read receipt goes back
        LocalIMServer.getInstance().sendPeerMessage(peer, me, textJson("请问有什么可以帮您"));
        assertTrue(idleUntil(() -> "请问有什么可以帮您".equals(text(activity.getMsgList().get(0)))));
        String uuid = activity.getMsgList().get(0).getUUID();
        // The read receipt must mention both the "read" command and the reply's uuid.
        assertTrue(idleUntil(() -> serverGotRT("\"read\"") && serverGotRT(uuid)));

        // RT commands: the peer read and then recalled our message
        LocalIMServer.getInstance().sendRTMessage(peer, me, "{\"cmd\":\"read\",\"args\":\"" + sent.getUUID() + ",\"}", false);
        assertTrue(idleUntil(() -> sent.readStats == 1));
        // While the peer types, the title shows the input command's args in place of the nickname.
        LocalIMServer.getInstance().sendRTMessage(peer, me, "{\"cmd\":\"input\",\"args\":\"正在输入...\"}", false);
        assertTrue(idleUntil(() -> "正在输入...".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString())));

        // sending the product card posts it as a type-4 message
        activity.findViewById(R.id.tv_product_send).performClick();
        assertTrue(idleUntil(() -> serverGot("\"ppid\":77")));
    }

    /**
     * One entry as the history endpoint returns it: content is the message JSON encoded again as a
     * JSON string by fastjson, so it arrives as a string field rather than a nested object.
     */
    private String history(String uuid, long timestamp, String text) {
        return "{\"msg_uuid\":\"" + uuid + "\",\"sender\":" + peer + ",\"receiver\":" + me + ",\"timestamp\":" + timestamp
                + ",\"content\":" + com.alibaba.fastjson.JSON.toJSONString("{\"msgType\":\"text\",\"uuid\":\"" + uuid + "\",\"extras\":{\"content\":\"" + text + "\"}}") + "}";
    }

    /**
     * Joins the texts in list order with "|", e.g. "后|前" for the two history entries.
     */
    private static String texts(ImChatActivity activity) {
        StringBuilder sb = new StringBuilder();
        for (IMessage m : activity.getMsgList()) sb.append(sb.length() > 0 ? "|" : "").append(text(m));
        return sb.toString();
    }

    @Test
    public void reopenedChat_showsStoredHistoryInTheOrderOfTheFirstOpening() throws Exception {
        // Both users known from an earlier chat; the server's history page comes newest first.
        IMUserInfoRealmOperation.getInstance().insertOrUpdate(new Gson().fromJson("{\"uid\":" + me + "}", IMUserInfo.class));
        IMUserInfoRealmOperation.getInstance().insertOrUpdate(new Gson().fromJson("{\"uid\":" + peer + ",\"username\":\"n_staff_42\"}", IMUserInfo.class));
        // h2 (timestamp 2000, "后") is listed before h1 (timestamp 1000, "前"), and the list must
        // keep that order with the newer one at index 0.
        backend.answers.put(IM + "message/history/v1", ok("[" + history("h2", 2000, "后") + "," + history("h1", 1000, "前") + "]"));
        ImChatActivity activity = open(null, peerConversation());
        assertTrue(idleUntil(() -> "后|前".equals(texts(activity))));
        // target is the peer's stored username, not the numeric uid.
        assertEquals("n_staff_42", backend.find(IM + "message/history/v1").getRequestUrl().queryParameter("target"));

        controller.pause().stop().destroy();
        ImChatActivity again = open(null, peerConversation());
        // Checked once, right after the second open, without polling, so the order must already be
        // right as the reopened chat shows it.
        assertEquals("后|前", texts(again));
    }

    @Test
    public void groupRecallAndDelete_throughTheLongPressMenu_leavePeerMessagesAlone() throws Exception {
        // A peer message arrives first, so the peer store holds one row before the group chat
        // opens.
        LocalIMServer.getInstance().sendPeerMessage(peer, me, textJson("单聊"));
        assertTrue(idleUntil(() -> PeerMessageDB.getInstance().loadConversationData(peer).size() == 1));
        // No conversation is passed, so the group chat opens.
        ImChatActivity activity = open(null, null);
        // Sending needs the user's own profile, so the test waits for it to load.
        assertTrue(idleUntil(() -> activity.getMyUserInfo() != null));
        activity.sendTextMsg("撤回我");
        IMessage sent = activity.getMsgList().get(0);
        assertTrue(idleUntil(sent::isAck));
        // the peer message has the same local id in its own store
        assertEquals(sent.msgLocalID, PeerMessageDB.getInstance().loadConversationData(peer).get(0).msgLocalID);

        backend.answers.put(IM + "message/recall/v1", ok("\"ok\""));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_chat);
        // The holder at position 0 exists only once the list has bound its first row.
        assertTrue(idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_bubble).performLongClick();
        // Long-pressing the bubble opens a popup menu whose second entry is expected to be the
        // recall action.
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        android.view.ViewGroup items = (android.view.ViewGroup) popup.getContentView();
        assertEquals("撤回", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();
        // Recall leaves msgStats at 2, both on the message in the list and on its stored group
        // row.
        assertTrue(idleUntil(() -> sent.msgStats == 2));
        assertTrue(idleUntil(() -> serverGotRT("\"recall\"") && serverGotRT(sent.getUUID())));
        assertEquals(2, GroupMessageDB.getInstance().getMessage(sent.msgLocalID).msgStats);

        backend.answers.put(IM + "message/delete/v1", ok("\"ok\""));
        activity.presenter.deleteMessage(sent);
        assertTrue(idleUntil(() -> !activity.getMsgList().contains(sent)));
        // The body is form-encoded as uuid=<uuid>; removing the key leaves the uuid alone.
        assertEquals(sent.getUUID(), backend.find(IM + "message/delete/v1").getBody().readUtf8().replace("uuid=", ""));
        // After deletion the group row has msgStats 1 while the peer row with the same msgLocalID
        // stays at 0, so both operations reached only the group store.
        assertEquals(1, GroupMessageDB.getInstance().getMessage(sent.msgLocalID).msgStats);
        assertEquals(0, PeerMessageDB.getInstance().loadConversationData(peer).get(0).msgStats);
    }

    @Test
    public void imageUpload_sendsTheUploadedPath_orMarksTheBubbleFailed() throws Exception {
        ImChatActivity activity = open(null, peerConversation());
        assertTrue(idleUntil(() -> activity.getPeerUserInfo() != null && activity.getMyUserInfo() != null));
        // A three-byte file in the cache directory is enough input for the upload path.
        File img = new File(app.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The filePath from this answer is what must appear in the message the IM server gets.
        backend.answers.put(IM + "file/upload/v1", ok("{\"filePath\":\"img/a.png\"}"));
        activity.compressFile(true, Uri.fromFile(img));
        assertTrue(idleUntil(() -> serverGot("img/a.png")));
        assertTrue(backend.find(IM + "file/upload/v1").getHeader("Content-Type").startsWith("multipart/form-data"));

        // Replaces the answer with a raw body carrying code 5 and no ok(...) wrapper; the newest
        // bubble must then be marked failed.
        backend.answers.put(IM + "file/upload/v1", "{\"code\":5,\"msg\":\"上传失败\"}");
        activity.compressFile(true, Uri.fromFile(img));
        assertTrue(idleUntil(() -> activity.getMsgList().get(0).isFailure()));
    }

    @Test
    public void groupChat_welcomeMenuQueueAndEvaluation() throws Exception {
        SharePreferenceManager.setShowWelcomeInfo(true);
        // Welcome display is switched on with the stored welcome text cleared before the chat
        // opens.
        SharePreferenceManager.setWelcomeInfo("");
        backend.answers.put(IM + "kefu/welcome/v1", ok("{\"welcomeTip\":\"欢迎光临\",\"questions\":[\"怎么退货\"],\"mainMenus\":[{\"type\":\"msg\",\"id\":\"m1\",\"text\":\"查订单\"}]}"));
        // A waiting rank of 3, which the waiting bar must show.
        backend.answers.put(IM + "kefu/waitingNumber/v1", ok("{\"rank\":3}"));
        // Five tag groups, where only the first (id 11) and the fifth (id 55) carry tags.
        backend.answers.put(IM + "comment/tags/v1", ok("[{\"items\":[{\"id\":11,\"name\":\"慢\"}]},{\"items\":[]},{\"items\":[]},{\"items\":[]},{\"items\":[{\"id\":55,\"name\":\"专业\"}]}]"));
        backend.answers.put(IM + "comment/add/v1", ok("\"ok\""));
        backend.answers.put(IM + "comment/mine/v1", ok("[]"));
        ImChatActivity activity = open(null, null);

        assertTrue(idleUntil(() -> activity.findViewById(R.id.toolbar_wait).getVisibility() == View.VISIBLE));
        assertTrue(((TextView) activity.findViewById(R.id.tv_wait_rank)).getText().toString().contains("3"));
        // A queueRank RT command from uid 9 to the group with rank 0 must hide the waiting bar.
        LocalIMServer.getInstance().sendRTMessage(9, group, "{\"cmd\":\"queueRank\",\"args\":{\"rank\":0}}", true);
        assertTrue(idleUntil(() -> activity.findViewById(R.id.toolbar_wait).getVisibility() == View.GONE));

        // welcome tip and the bottom menu; a "msg" menu sends a menu message to the group
        assertTrue(idleUntil(() -> activity.getMsgList().size() >= 2));
        android.view.ViewGroup menu = activity.findViewById(R.id.ll_need_menu_content);
        // The first child of the menu bar is the "msg" menu from the welcome answer.
        assertEquals("查订单", ((TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();
        // Both the menu id and its text must reach the server.
        assertTrue(idleUntil(() -> serverGot("m1") && serverGot("查订单")));

        // the staff member asks for an evaluation: the dialog opens, a rating is submitted
        LocalIMServer.getInstance().sendGroupMessage(9, group,
                "{\"msgType\":\"evaluate\",\"uuid\":\"e-1\",\"extras\":{\"staffId\":42,\"dialogueId\":\"d-1\"}}");
        // The dialog is counted only once its window contains the rating icons.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.ivSphiz5) != null));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Waits until tags for staff 42, named by the evaluate message, are loaded.
        assertTrue(idleUntil(() -> activity.getEvaluateTag(42) != null));
        // Tapping ivSphiz5, ticking cbSolved and submitting must post score=5, solved=1 and the
        // dialogueId d-1 from the evaluate message.
        dialog.findViewById(R.id.ivSphiz5).performClick();
        dialog.findViewById(R.id.cbSolved).performClick();
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertTrue(idleUntil(() -> backend.find(IM + "comment/add/v1") != null));
        String body = backend.find(IM + "comment/add/v1").getBody().readUtf8();
        // The body is passed as the failure message so a mismatch shows what was posted.
        assertTrue(body, body.contains("score=5") && body.contains("dialogueId=d-1") && body.contains("solved=1"));
    }

    @Test
    public void draftAndClipboardHint_areKeptPerConversation() throws Exception {
        ImChatActivity activity = open(null, peerConversation());
        assertTrue(idleUntil(() -> activity.getPeerUserInfo() != null));
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", "订单号123"));
        activity.inputPanel.getEtChat().requestFocus();
        // Focusing the input shows the clipboard hint.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_clip_hint).getVisibility());
        activity.findViewById(R.id.iv_clip_close).performClick();
        // Closing the hint stores the clipboard text it was closed for.
        assertEquals("订单号123", IMSPManager.getString(IMSPManager.CLIP_LAST_CLOSE_TEXT));
        activity.inputPanel.getEtChat().clearFocus();
        // Focusing again with the same clipboard text leaves the hint hidden.
        activity.inputPanel.getEtChat().requestFocus();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_clip_hint).getVisibility());

        activity.inputPanel.getEtChat().setText("草稿");
        controller.pause().stop().destroy();
        // Nulled so tearDown does not destroy the same controller twice should opening fail.
        controller = null;
        ImChatActivity again = open(null, peerConversation());
        // The draft typed before destroy comes back in the reopened chat with the same peer.
        assertEquals("草稿", again.inputPanel.getEtChat().getText().toString());
    }

    @Test
    public void panelsSwitch_andOrderAndProductDialogsSendCards() throws Exception {
        // The "mine" request supplies the tabs; the "all" tab's orders come from the request keyed
        // type=all.
        backend.answers.put(IM + "order/list/v1?type=mine", ok("{\"tabs\":[{\"tabVal\":\"all\",\"tabText\":\"全部\"}]}"));
        // totalPage 1 with one order (id 8) of order type "1", whose values the order card must
        // carry.
        backend.answers.put(IM + "order/list/v1?type=all", ok("{\"totalPage\":1,\"types\":[{\"value\":\"1\",\"label\":\"新机\"}],"
                + "\"orderData\":[{\"id\":8,\"pay\":\"12.5\",\"subDate\":\"2024-01-01\",\"products\":[{\"productName\":\"耳机\"}]}]}"));
        // One viewed product with ppid 88, which the product card must carry.
        backend.answers.put(IM + "product/browsingHistory/v1", ok("{\"tabs\":[{\"tabVal\":\"1\",\"tabText\":\"商品\"}],\"list\":[{\"ppid\":88,\"productName\":\"平板\"}]}"));
        ImChatActivity activity = open(null, peerConversation());
        assertTrue(idleUntil(() -> activity.getPeerUserInfo() != null));

        activity.findViewById(R.id.btn_face).performClick();
        assertTrue(idleUntil(() -> activity.findViewById(R.id.expression_panel).getVisibility() == View.VISIBLE));
        activity.onEmoticonClick(new com.ch999.imjiuji.model.MyEmojiBean(0, "\uD83D\uDE00", false), 1, false);
        assertEquals("\uD83D\uDE00", activity.inputPanel.getEtChat().getText().toString());
        // The delete flag removes the whole emoji, both UTF-16 units, since the field ends up
        // empty.
        activity.onEmoticonClick(null, 0, true);
        assertEquals("", activity.inputPanel.getEtChat().getText().toString());

        activity.findViewById(R.id.btn_multimedia).performClick();
        assertTrue(idleUntil(() -> activity.findViewById(R.id.more_panel).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.expression_panel).getVisibility() == View.GONE));
        android.widget.GridView grid = activity.findViewById(R.id.gv_apps);
        // Positions 2 ("我的订单") and 3 ("最近浏览") of these eight items are used below.
        assertEquals(8, grid.getAdapter().getCount());
        // "我的订单": the order dialog lists the tab's orders; a tap sends the order card
        grid.getAdapter().getView(2, null, grid).performClick();
        assertTrue(idleUntil(() -> orderList(activity) != null && orderList(activity).getAdapter() != null
                && orderList(activity).findViewHolderForAdapterPosition(0) != null));
        // the only page is loaded, so pulling up asks for no second page
        View swipe = findIn(activity, com.ch999.imjiuji.fragment.IMOrderListFragment.class, R.id.swipe_load_layout);
        // A synthetic upward drag from y 800 to y 100 over 30 ms, sent straight to the swipe
        // layout to attempt a load-more.
        long t = android.os.SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 800, 0));
        swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 10, 400, 0));
        swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 10, 100, 0));
        swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 10, 100, 0));
        idle(500);
        // Any order-list request must ask for page 1; a request for page 2 fails here, and
        // requests to other paths are ignored.
        for (RecordedRequest r : backend.requests) assertTrue(r.getPath(), !r.getPath().contains("order/list/v1") || "1".equals(r.getRequestUrl().queryParameter("page")));
        orderList(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The order card must carry the order id 8 and its type "1".
        assertTrue(idleUntil(() -> serverGot("\"orderId\":8") && serverGot("\"orderType\":\"1\"")));

        // "最近浏览": a tap on a viewed product sends the product card
        grid.getAdapter().getView(3, null, grid).performClick();
        // Waits for the browsing-history fragment's list and its first row to exist.
        assertTrue(idleUntil(() -> findIn(activity, com.ch999.imjiuji.fragment.IMOrderWatchRecordListFragment.class, R.id.rv_watch_record) != null
                && ((androidx.recyclerview.widget.RecyclerView) findIn(activity, com.ch999.imjiuji.fragment.IMOrderWatchRecordListFragment.class, R.id.rv_watch_record)).findViewHolderForAdapterPosition(0) != null));
        ((androidx.recyclerview.widget.RecyclerView) findIn(activity, com.ch999.imjiuji.fragment.IMOrderWatchRecordListFragment.class, R.id.rv_watch_record))
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(idleUntil(() -> serverGot("\"ppid\":88")));
    }

    private static androidx.recyclerview.widget.RecyclerView orderList(ImChatActivity activity) {
        // The order fragment's swipe_target, a RecyclerView holding the orders.
        return (androidx.recyclerview.widget.RecyclerView) findIn(activity, com.ch999.imjiuji.fragment.IMOrderListFragment.class, R.id.swipe_target);
    }

    /** The view with this id in the first shown child fragment of this class inside the chat's dialogs. */
    private static View findIn(ImChatActivity activity, Class<?> type, int id) {
        // Only fragments attached to the activity and their direct children are searched; null
        // comes back while no matching child has a view yet.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isAdded()) continue;
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                // The first matching child with a view decides, even when the id is not in its
                // view, in which case the result is null.
                if (type.isInstance(child) && child.getView() != null) return child.getView().findViewById(id);
            }
        }
        return null;
    }
}
