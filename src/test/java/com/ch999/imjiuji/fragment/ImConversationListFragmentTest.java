package com.ch999.imjiuji.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.bauhinia.db.message.EBText;
import com.beetle.bauhinia.db.message.Text;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.ConversationDB;
import com.ch999.jiujibase.util.IMJiujiHelper;
import com.ch999.jiujibase.util.IMSPManager;
import com.ch999.jiujibase.util.JGApplication;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The IM conversation list of the message centre: stored conversations with their last message and
 * unread count; a tap opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ImConversationListFragmentTest {

    @Test
    public void listsConversations_refreshesOnLeavingAChat_andOpensTheChat() {
        IMSPManager.putString(IMSPManager.IM_LOGIN_SIGNATURE, "{\"goBelieveHost\":\"127.0.0.1\",\"goBelievePort\":1,\"uid\":7001,\"accessToken\":\"t\",\"groupId\":7003}");
        IMSPManager.putBool(IMSPManager.NEED_GET_SIGNATURE, false);
        IMJiujiHelper.getInstance().initIM();
        long rowid = IMJiujiHelper.getInstance().newPeerConversation(7002).rowid;
        IMessage msg = new IMessage();
        msg.sender = 7002;
        msg.receiver = 7001;
        msg.timestamp = System.currentTimeMillis();
        msg.setContent(Text.newText(Text.MSG_TYPE_TEXT, new EBText("最后一条")));
        PeerMessageDB.getInstance().insertMessage(msg, 7002);
        ConversationDB.getInstance().setNewCount(rowid, 3);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImConversationListFragment fragment = new ImConversationListFragment();
        int[] unreadRequests = {0};
        fragment.setConversationListCllback(() -> unreadRequests[0]++);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        RecyclerView list = fragment.getView().findViewById(R.id.rv_conversation);
        relayout(list);
        RecyclerView.ViewHolder row = rowOf(list, "7002");
        assertEquals("最后一条", ((TextView) row.itemView.findViewById(R.id.tv_last_msg)).getText().toString());
        assertEquals("3", ((TextView) row.itemView.findViewById(R.id.tv_unread)).getText().toString());

        // leaving a chat resets its count and posts 110043: the list reloads and asks for the unread total
        ConversationDB.getInstance().setNewCount(rowid, 0);
        BusProvider.getInstance().post(new BusEvent(110043));
        relayout(list);
        row = rowOf(list, "7002");
        assertEquals(android.view.View.GONE, row.itemView.findViewById(R.id.tv_unread).getVisibility());
        assertEquals(1, unreadRequests[0]);

        row.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ch999.imjiuji.activity.ImChatActivity", intent.getComponent().getClassName());
        assertEquals("7002", intent.getStringExtra(JGApplication.PEER_UID));
        assertTrue(unreadRequests[0] > 0);
    }

    private static void relayout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static RecyclerView.ViewHolder rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && name.equals(((TextView) h.itemView.findViewById(R.id.tv_name)).getText().toString())) return h;
        }
        throw new AssertionError("no row " + name);
    }
}
