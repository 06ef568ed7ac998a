// Stand-in for the IM server (the GoBelieve server host): an in-process server that IMService connects to.
// It acknowledges what the client sends, keeps it for inspection, queues messages from the other side
// (the staff member, played by the tests) and hands them over live or on the next
// connect beyond the client's sync keys.
package com.beetle.im;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LocalIMServer {

    private static final LocalIMServer instance = new LocalIMServer();

    public static LocalIMServer getInstance() {
        return instance;
    }

    private IMService client;
    private String token;
    private final List<IMMessage> peerInbox = new ArrayList<>();
    private final Map<Long, List<IMMessage>> groupInbox = new HashMap<>();
    private final List<IMMessage> received = new ArrayList<>();
    private final List<RTMessage> receivedRT = new ArrayList<>();

    synchronized boolean login(IMService c, String host, int port, String token, String deviceID) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(token)) return false;
        client = c;
        this.token = token;
        return true;
    }

    synchronized void logout(IMService c) {
        if (client == c) client = null;
    }

    /**
     * Hands the client what it has not seen: peer messages past its sync key, group messages past
     * that group's key.
     */
    synchronized void sync(IMService c, long syncKey, Map<Long, Long> groupKeys) {
        for (int i = (int) Math.max(syncKey, 0); i < peerInbox.size(); i++) {
            c.deliverMessage(IMService.KIND_PEER, copy(peerInbox.get(i)), i + 1, true);
        }
        for (Map.Entry<Long, List<IMMessage>> e : groupInbox.entrySet()) {
            Long key = groupKeys.get(e.getKey());
            List<IMMessage> list = e.getValue();
            for (int i = key == null ? 0 : key.intValue(); i < list.size(); i++) {
                c.deliverMessage(IMService.KIND_GROUP, copy(list.get(i)), i + 1, true);
            }
        }
    }

    synchronized boolean receiveMessage(IMService c, int kind, IMMessage msg) {
        if (client != c) return false;
        received.add(copy(msg));
        return true;
    }

    synchronized void receiveRTMessage(IMService c, RTMessage rt, boolean group) {
        if (client == c) receivedRT.add(rt);
    }

    public synchronized boolean isConnected() {
        return client != null;
    }

    /**
     * Token of the current connection (null before the first login).
     */
    public synchronized String getToken() {
        return token;
    }

    /**
     * The other side sends a peer message to receiver; content without a uuid gets one.
     */
    public synchronized IMMessage sendPeerMessage(long sender, long receiver, String content) {
        IMMessage msg = newMessage(sender, receiver, content);
        peerInbox.add(msg);
        if (client != null) client.deliverMessage(IMService.KIND_PEER, copy(msg), peerInbox.size(), false);
        return msg;
    }

    public synchronized IMMessage sendGroupMessage(long sender, long groupId, String content) {
        IMMessage msg = newMessage(sender, groupId, content);
        List<IMMessage> list = groupInbox.get(groupId);
        if (list == null) groupInbox.put(groupId, list = new ArrayList<>());
        list.add(msg);
        if (client != null) client.deliverMessage(IMService.KIND_GROUP, copy(msg), list.size(), false);
        return msg;
    }

    /**
     * Real-time messages reach only a connected client; they are not kept.
     */
    public synchronized void sendRTMessage(long sender, long receiver, String content, boolean group) {
        if (client == null) return;
        RTMessage rt = new RTMessage();
        rt.sender = sender;
        rt.receiver = receiver;
        rt.content = content;
        client.deliverRTMessage(rt, group);
    }

    public synchronized List<IMMessage> getReceivedMessages() {
        return new ArrayList<>(received);
    }

    public synchronized List<RTMessage> getReceivedRTMessages() {
        return new ArrayList<>(receivedRT);
    }

    private static IMMessage newMessage(long sender, long receiver, String content) {
        IMMessage msg = new IMMessage();
        msg.sender = sender;
        msg.receiver = receiver;
        msg.timestamp = System.currentTimeMillis();
        try {
            JSONObject json = JSON.parseObject(content);
            if (json != null && TextUtils.isEmpty(json.getString("uuid"))) {
                json.put("uuid", UUID.randomUUID().toString());
                content = json.toJSONString();
            }
        } catch (Exception ignored) {
            // plain text content is handed over as it is
        }
        msg.content = content;
        return msg;
    }

    private static IMMessage copy(IMMessage m) {
        IMMessage c = new IMMessage();
        c.sender = m.sender;
        c.receiver = m.receiver;
        c.timestamp = m.timestamp;
        c.msgLocalID = m.msgLocalID;
        c.content = m.content;
        c.isSelf = m.isSelf;
        return c;
    }
}
