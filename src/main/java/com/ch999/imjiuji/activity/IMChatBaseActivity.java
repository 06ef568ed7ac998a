package com.ch999.imjiuji.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.MessageDB;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.bauhinia.db.message.EBOrder;
import com.beetle.bauhinia.db.message.EBProduct;
import com.beetle.bauhinia.db.message.Text;
import com.beetle.im.IMMessage;
import com.beetle.im.IMService;
import com.beetle.im.RTMessage;
import com.ch999.imjiuji.presenter.IMConversationPresenter;
import com.ch999.imjiuji.realm.operation.IMOrderDataRealmOperation;
import com.ch999.imjiuji.realm.operation.IMProductDataRealmOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the chat screen: the conversation's message list (newest at index 0) over the peer or
 * group message store, its paging and time headers, and sending through IMService.
 */
public abstract class IMChatBaseActivity extends AppCompatActivity {
    /**
     * A time header shows above a message sent more than this long after the one before it.
     */
    private static final long TIME_HEADER_GAP = 5 * 60 * 1000;

    protected IMConversationPresenter presenter;
    protected long peer_uid, current_uid, group_id, locationMsgId;
    protected String peer_userName, peer_nickName, staffUserName;
    protected boolean mIsSingle, isLoadData, hasLateMore, hasEarlierMore, staffIsResign;
    protected ArrayList<IMessage> mMsgList = new ArrayList<>();
    protected MessageDB messageDB;
    private final Set<IMessage> timeHeaders = new HashSet<>();
    private final Set<String> requestedCards = new HashSet<>();

    protected abstract IMessage newOutMessage();

    public IMConversationPresenter getPresenter() {
        return presenter;
    }

    private long conversationId() {
        return mIsSingle ? peer_uid : group_id;
    }

    /**
     * Loads the newest page of the conversation, or in locate mode the page ending at the located
     * message. append keeps the entries already listed (e.g. the welcome) in front of it.
     */
    protected int loadMessageData(boolean append) {
        List<IMessage> messages = messageDB == null ? new ArrayList<>()
                : locationMsgId > 0 ? messageDB.loadEarlierData(conversationId(), locationMsgId + 1)
                : messageDB.loadConversationData(conversationId());
        if (!append) mMsgList = new ArrayList<>();
        int count = 0;
        for (IMessage m : messages) {
            if (m.msgStats == 1) continue;
            mMsgList.add(m);
            count++;
        }
        isLoadData = true;
        return count;
    }

    /**
     * The newest stored messages with this peer, newest first.
     */
    protected List<IMessage> loadMessageData(long peerUid) {
        return (messageDB == null ? PeerMessageDB.getInstance() : messageDB).loadConversationData(peerUid);
    }

    /**
     * Appends the page before the oldest stored message listed; returns how many came.
     */
    protected int loadEarlierData() {
        long oldest = 0;
        for (int i = mMsgList.size() - 1; i >= 0 && oldest == 0; i--) {
            oldest = mMsgList.get(i).msgLocalID;
        }
        if (messageDB == null || oldest == 0) return 0;
        int count = 0;
        for (IMessage m : messageDB.loadEarlierData(conversationId(), oldest)) {
            if (m.msgStats == 1) continue;
            mMsgList.add(m);
            count++;
        }
        hasEarlierMore = count > 0;
        return count;
    }

    /**
     * Puts the page after the newest stored message listed in front; returns how many came.
     */
    protected int loadLaterData() {
        long newest = 0;
        for (int i = 0; i < mMsgList.size() && newest == 0; i++) {
            newest = mMsgList.get(i).msgLocalID;
        }
        if (messageDB == null || newest == 0) return 0;
        List<IMessage> later = new ArrayList<>();
        for (IMessage m : messageDB.loadLaterData(conversationId(), newest)) {
            if (m.msgStats != 1) later.add(m);
        }
        mMsgList.addAll(0, later);
        hasLateMore = later.size() > 0;
        return later.size();
    }

    /**
     * Marks the messages that get a time header: the oldest, and each one sent more than five
     * minutes after the previous.
     */
    protected void resetMessageTimeBase(ArrayList<IMessage> list) {
        timeHeaders.clear();
        long last = -1;
        for (int i = list.size() - 1; i >= 0; i--) {
            IMessage m = list.get(i);
            if (last < 0 || m.timestamp - last > TIME_HEADER_GAP) timeHeaders.add(m);
            last = m.timestamp;
        }
    }

    public boolean isShowTime(IMessage msg) {
        return timeHeaders.contains(msg);
    }

    /**
     * Stores the message as outgoing and sends it to the peer or the group; null before the
     * conversation's store is known.
     */
    protected IMessage sendMessageContent(Text text) {
        if (messageDB == null || text == null) return null;
        IMessage m = newOutMessage();
        m.setContent(text);
        m.timestamp = System.currentTimeMillis();
        m.isOutgoing = true;
        messageDB.insertMessage(m, conversationId());
        IMMessage im = new IMMessage();
        im.sender = m.sender;
        im.receiver = m.receiver;
        im.timestamp = m.timestamp;
        im.msgLocalID = m.msgLocalID;
        im.content = text.getRaw();
        if (mIsSingle) {
            IMService.getInstance().sendPeerMessage(im);
        } else {
            IMService.getInstance().sendGroupMessage(im);
        }
        return m;
    }

    protected void sendRTMessage(String json) {
        RTMessage rt = new RTMessage();
        rt.sender = current_uid;
        rt.receiver = conversationId();
        rt.content = json;
        if (mIsSingle) {
            IMService.getInstance().sendRTMessage(rt);
        } else {
            IMService.getInstance().sendGroupRTMessage(rt);
        }
    }

    /**
     * uuids: "uuid,uuid," as the receiving side splits it.
     */
    protected void sendReadRtMsg(StringBuilder uuids) {
        sendCmd("read", uuids);
    }

    protected void sendRecallRtMsg(StringBuilder uuids) {
        sendCmd("recall", uuids);
    }

    private void sendCmd(String cmd, StringBuilder uuids) {
        JSONObject obj = new JSONObject();
        obj.put("cmd", cmd);
        obj.put("args", uuids.toString());
        sendRTMessage(obj.toJSONString());
    }

    protected void setMessageReadStats(IMessage msg, int stats) {
        if (messageDB == null) return;
        if (msg.msgLocalID > 0) {
            messageDB.setReadStats(msg.msgLocalID, stats);
        } else {
            messageDB.setReadStats(msg.getUUID(), stats);
        }
    }

    protected HashSet<String> getUUIDSet() {
        HashSet<String> set = new HashSet<>();
        for (IMessage m : mMsgList) {
            if (!m.getUUID().isEmpty()) set.add(m.getUUID());
        }
        return set;
    }

    /**
     * Asks for the order and product cards of listed messages that are not cached yet, once each,
     * grouped by their order or product type.
     */
    protected void checkOrderAndProductMessageAndRefresh(List<IMessage> list) {
        Map<String, Set<String>> orders = new HashMap<>();
        Map<String, Set<String>> products = new HashMap<>();
        for (IMessage m : list) {
            Object extras = Text.parserExtras(m);
            if (extras instanceof EBOrder) {
                EBOrder order = (EBOrder) extras;
                String key = "o" + order.getOrderId();
                if (IMOrderDataRealmOperation.getInstance().get(order.getOrderId()) == null && requestedCards.add(key)) {
                    group(orders, order.getOrderType(), order.getOrderId());
                }
            } else if (extras instanceof EBProduct) {
                EBProduct product = (EBProduct) extras;
                String key = "p" + product.getPpid();
                if (IMProductDataRealmOperation.getInstance().get(product.getPpid()) == null && requestedCards.add(key)) {
                    group(products, product.getProductType(), product.getPpid());
                }
            }
        }
        for (Map.Entry<String, Set<String>> e : orders.entrySet()) {
            presenter.getUserOrderByTypeAndIds(e.getKey(), String.join(",", e.getValue()), true);
        }
        for (Map.Entry<String, Set<String>> e : products.entrySet()) {
            presenter.getProductInfo(e.getKey(), String.join(",", e.getValue()), true);
        }
    }

    private static void group(Map<String, Set<String>> map, String type, int id) {
        String key = type == null ? "" : type;
        if (!map.containsKey(key)) map.put(key, new LinkedHashSet<>());
        map.get(key).add(String.valueOf(id));
    }
}
