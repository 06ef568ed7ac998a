/*
 * Plays a process restart around the IM list of the message centre: after connecting as ME with
 * group GROUP, staff write to the local server, then the IM service stops, the message database
 * closes and the DB handles are cleared before one more message is sent. app.onCreate then stands
 * for the new start, and the list opened through the router is checked row by row. staffWrites
 * injects a text from a staff uid, count reads a stored unread count, and rows lays the list out
 * so every row can be read.
 */
package com.ch999.imjiuji.fragment;

import static com.ch999.home.HomeTestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beetle.bauhinia.db.GroupMessageDB;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.im.IMService;
import com.beetle.im.LocalIMServer;
import com.ch999.home.HomeTestServer;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.helper.MessageDatabaseHelper;
import com.ch999.imjiuji.model.Conversation;
import com.ch999.imjiuji.model.ConversationDB;
import com.ch999.jiujibase.util.IMJiujiHelper;
import com.ch999.jiujibase.util.IMSPManager;
import com.ch999.jiujibase.util.JGApplication;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The IM conversation list of the message centre (item type 4): what earlier runs stored, newest
 * last message first, with the unread counts of messages received while no chat was open.
 */
@RunWith(RobolectricTestRunner.class)
public class ImConversationListFragmentTest {
    /**
     * Staff uids 7002, 7004 and 7005 sit around these two ids; uid 9 writes to the group.
     */
    private static final long ME = 7001, GROUP = 7003;
    private HomeTestServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private static void staffWrites(long sender, long receiver, String text) throws InterruptedException {
        // Spaces the messages apart in time, which the newest-first order checks rely on.
        Thread.sleep(10);
        String content = "{\"msgType\":\"text\",\"extras\":{\"content\":\"" + text + "\"}}";
        // A message to GROUP goes out as a group message, anything else as a peer message.
        if (receiver == GROUP) LocalIMServer.getInstance().sendGroupMessage(sender, GROUP, content);
        else LocalIMServer.getInstance().sendPeerMessage(sender, receiver, content);
    }

    private static int count(long cid) {
        Conversation conv = ConversationDB.getInstance().getConversation(cid, 1);
        // Reads the stored conversation of type 1 with this cid; 0 when none is stored yet.
        return conv == null ? 0 : conv.newMsgCount;
    }

    @Test
    public void newProcess_listsStoredConversationsByLastMessage_withUnreadCounts_thenOpensAChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IMSPManager.putString(IMSPManager.IM_LOGIN_SIGNATURE, "{\"goBelieveHost\":\"127.0.0.1\",\"goBelievePort\":1,\"uid\":" + ME
                + ",\"accessToken\":\"t\",\"groupId\":" + GROUP + "}");
        IMSPManager.putBool(IMSPManager.NEED_GET_SIGNATURE, false);
        IMJiujiHelper.getInstance().initIM();
        assertTrue(idleUntil(() -> LocalIMServer.getInstance().isConnected()));
        // An earlier run: the group and two staff members who never chatted before write, the first one twice.
        staffWrites(9, GROUP, "欢迎");
        staffWrites(7002, ME, "早");
        staffWrites(7004, ME, "你好");
        staffWrites(7002, ME, "最后一条");
        // 7002 wrote twice and 7004 once.
        assertTrue(idleUntil(() -> count(7002) == 2 && count(7004) == 1));

        // The process ends; meanwhile a third staff member writes.
        IMService.getInstance().stop();
        assertTrue(idleUntil(() -> !LocalIMServer.getInstance().isConnected()));
        // Closing the database and nulling each store's handle drops the open state, so after
        // app.onCreate the stores work from what is on disk.
        MessageDatabaseHelper.getInstance().getDatabase().close();
        ConversationDB.getInstance().setDb(null);
        PeerMessageDB.getInstance().setDb(null);
        GroupMessageDB.getInstance().setDb(null);
        // Sent after the disconnect; the expected rows still show 7005 with one unread message.
        staffWrites(7005, ME, "在吗");

        // A new process: the application starts and the message centre's IM list opens.
        app.onCreate();
        Intent intent = Routers.resolve(app, "MsgCenterList?itemType=4&itemName=在线客服");
        // The activity class comes from the intent the router resolved, not from a fixed class.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_conversation);
        // Expected order: 7005 as the newest, 7002 (last message "最后一条", 2 unread), 7004, then the
        // group row named 在线客服 with 1 unread.
        assertTrue(idleUntil(() -> rows(list).equals("7005 1|7002 2|7004 1|在线客服 1")));
        assertEquals("最后一条", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_last_msg)).getText().toString());

        // A message arriving while the list is on screen moves its row up.
        staffWrites(7004, ME, "还在吗");
        // 7004's new message moves it to the top and raises its count to 2.
        assertTrue(idleUntil(() -> rows(list).equals("7004 2|7005 1|7002 2|在线客服 1")));

        // After the reordering, position 2 is 7002's row.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ch999.imjiuji.activity.ImChatActivity", chat.getComponent().getClassName());
        // The peer uid is passed as a string extra.
        assertEquals("7002", chat.getStringExtra(JGApplication.PEER_UID));
    }

    /** Each row's name and shown unread count. */
    private static String rows(RecyclerView list) {
        // Measuring and laying out at 1080×1920 binds a holder for each row, so the lookups below
        // can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView unread = row.findViewById(R.id.tv_unread);
            sb.append(i > 0 ? "|" : "").append(((TextView) row.findViewById(R.id.tv_name)).getText())
                    .append(unread.getVisibility() == View.VISIBLE ? " " + unread.getText() : "");
        }
        return sb.toString();
    }
}
