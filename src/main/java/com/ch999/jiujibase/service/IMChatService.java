/*
 * The first startService call also registers, once per process, a real-time observer and a
 * conversation observer on IMService. The real-time observer parses each read or recall command
 * into two static uuid sets. Each start command then applies those sets to the peer and group
 * message stores and stops the service. The sets and the registration flag are static, so they
 * outlive the short-lived service instances. Every change to the sets happens under the
 * IMChatService.class lock.
 */
package com.ch999.jiujibase.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beetle.bauhinia.db.GroupMessageDB;
import com.beetle.bauhinia.db.MessageDB;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.im.GroupMessageObserver;
import com.beetle.im.IMMessage;
import com.beetle.im.IMService;
import com.beetle.im.PeerMessageObserver;
import com.beetle.im.RTMessage;
import com.beetle.im.RTMessageObserver;
import com.ch999.imjiuji.model.Conversation;
import com.ch999.imjiuji.model.ConversationDB;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.util.IMJiujiHelper;
import com.ch999.jiujibase.util.IMSPManager;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the read receipts and recalls the other side sends as real-time messages, also while no chat
 * is open, and on DEAL_MSG_UNREAD_STATUS_AND_RECALL_STATS writes them to the message stores and posts
 * 10073 (read states changed) and 10077 (recall states changed) so an open chat reloads them. It also
 * keeps the conversation list: see ConversationKeeper.
 */
public class IMChatService extends Service {

    /**
     * Has a single value. onStartCommand acts only when the intent's extra matches its name; any
     * other intent just stops the service.
     */
    public enum Control {
        DEAL_MSG_UNREAD_STATUS_AND_RECALL_STATS
    }

    private static final String EXTRA_CONTROL = "control";
    /**
     * Static, so uuids gathered between starts survive after the service stops itself. A HashSet
     * collapses repeated uuids into one entry.
     */
    private static final Set<String> readUUIDs = new HashSet<>();
    private static final Set<String> recalledUUIDs = new HashSet<>();
    /**
     * Once set it is never cleared, which makes it the flag that listeners were already
     * registered.
     */
    private static RTMessageObserver rtRecorder;

    public static void startService(Context context, Control control) {
        // Runs before the service starts, so listening begins on the first call. Later calls
        // return at once.
        listenMessages();
        Intent intent = new Intent(context, IMChatService.class);
        intent.putExtra(EXTRA_CONTROL, control.name());
        context.startService(intent);
    }

    /**
     * Synchronized, so two first calls made at the same moment cannot both register observers.
     */
    private static synchronized void listenMessages() {
        if (rtRecorder != null) return;
        rtRecorder = new RTMessageObserver() {
            @Override
            public void onRTMessage(RTMessage rt) {
                // Peer and group real-time messages feed the same two sets.
                record(rt.content);
            }

            @Override
            public void onGroupRTMessage(RTMessage rt) {
                record(rt.content);
            }
        };
        IMService.getInstance().addRTObserver(rtRecorder);
        // Registered inside the same once-only block, so the conversation keeper is also added a
        // single time.
        ConversationKeeper keeper = new ConversationKeeper();
        IMService.getInstance().addPeerObserver(keeper);
        IMService.getInstance().addGroupObserver(keeper);
    }

    /**
     * Every message sent or received creates its conversation when there is none (also after it was
     * deleted); a received one raises the unread count, which the chat resets when it is left. 10075
     * then refreshes the conversation list.
     */
    private static class ConversationKeeper implements PeerMessageObserver, GroupMessageObserver {
        @Override
        public void onPeerMessage(IMMessage msg, boolean isRecv) {
            // Type 1 is a peer conversation. A received message files it under the sender, and a
            // sent message under the receiver.
            keep(isRecv ? msg.sender : msg.receiver, 1, isRecv);
        }

        @Override
        public void onPeerSecretMessage(IMMessage msg) {
        }

        @Override
        public void onPeerMessageACK(IMMessage msg) {
            // An acknowledged or failed send only makes sure the conversation exists; received is
            // false, so the unread count stays the same.
            keep(msg.receiver, 1, false);
        }

        @Override
        public void onPeerMessageFailure(IMMessage msg) {
            keep(msg.receiver, 1, false);
        }

        @Override
        public void onGroupMessages(List<IMMessage> msgs, boolean isOffline) {
            // A group message is filed under its receiver. It counts as received only when another
            // uid sent it. For example, with current uid 5, messages from 5 and 7 both ensure the
            // group, but only the one from 7 adds one unread.
            for (IMMessage m : msgs) keep(m.receiver, 2, m.sender != IMSPManager.getLong(IMSPManager.CURRENT_UID));
        }

        @Override
        public void onGroupMessageACK(IMMessage msg) {
            keep(msg.receiver, 2, false);
        }

        @Override
        public void onGroupMessageFailure(IMMessage msg) {
            keep(msg.receiver, 2, false);
        }

        @Override
        public void onGroupNotification(String notification) {
        }

        private static void keep(long cid, int type, boolean received) {
            // Returns before posting the refresh when no database is open.
            if (ConversationDB.getInstance().getDb() == null) return;
            Conversation conv = ConversationDB.getInstance().getConversation(cid, type);
            if (conv == null) {
                conv = type == 1 ? IMJiujiHelper.getInstance().newPeerConversation(cid) : IMJiujiHelper.getInstance().newGroupConversation(cid);
            }
            // Adds one to the count just read. For example, a stored newMsgCount of 3 becomes 4.
            if (received) ConversationDB.getInstance().setNewCount(conv.rowid, conv.newMsgCount + 1);
            // Posted on every call, including calls that only made sure the conversation exists.
            BusProvider.getInstance().post(new BusEvent(BusAction.REFRESH_IM_CONVERSATION_LIST));
        }
    }

    /**
     * {"cmd":"read"|"recall","args":"uuid,uuid,"}; other commands are not kept.
     */
    private static void record(String content) {
        JSONObject object;
        // Content that fails to parse is ignored, and so is content that parses to null.
        try {
            object = JSON.parseObject(content);
        } catch (Exception e) {
            return;
        }
        if (object == null) return;
        String cmd = object.getString("cmd");
        String args = object.getString("args");
        // For example, {"cmd":"read","args":"a1, b2,,"} adds "a1" and "b2" to readUUIDs. Pieces
        // are trimmed, and empty ones are skipped.
        Set<String> target = "read".equals(cmd) ? readUUIDs : "recall".equals(cmd) ? recalledUUIDs : null;
        if (target == null || args == null) return;
        // Uses the same lock as dealUnreadStatusAndRecallStats, so a set is never changed while it
        // is being applied or cleared.
        synchronized (IMChatService.class) {
            for (String uuid : args.split(",")) {
                if (!uuid.trim().isEmpty()) target.add(uuid.trim());
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without the matching extra, falls through and simply stops the
        // service.
        if (intent != null && Control.DEAL_MSG_UNREAD_STATUS_AND_RECALL_STATS.name().equals(intent.getStringExtra(EXTRA_CONTROL))) {
            dealUnreadStatusAndRecallStats();
        }
        // Stops only if startId is the latest start, so a newer pending command keeps the service
        // alive.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void dealUnreadStatusAndRecallStats() {
        MessageDB[] stores = {PeerMessageDB.getInstance(), GroupMessageDB.getInstance()};
        synchronized (IMChatService.class) {
            // Kept for later while no user's stores are open.
            if (stores[0].getDb() != null) {
                // Each uuid is written to both stores because its store is not known. read uuids
                // get setReadStats with 1, and recalled uuids get setMessageStats with 2.
                for (MessageDB store : stores) {
                    for (String uuid : readUUIDs) store.setReadStats(uuid, 1);
                    for (String uuid : recalledUUIDs) store.setMessageStats(uuid, 2);
                }
                // Cleared inside the lock only after they were applied, so a record call waiting
                // on the lock adds to the fresh sets.
                readUUIDs.clear();
                recalledUUIDs.clear();
            }
        }
        // Both events are posted even when the stores were closed and nothing was written.
        BusProvider.getInstance().post(new BusEvent(BusAction.IM_DEAL_UNREAD_MSG_FINISH));
        BusProvider.getInstance().post(new BusEvent(BusAction.IM_DEAL_RECALL_MSG_FINISH));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through startService.
        return null;
    }
}
