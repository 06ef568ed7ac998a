// Stand-in for the GoBelieve IM SDK's IMService (customised fork): connect state, observers, message handlers,
// host/port/token, sync keys and sending; its connection goes to the in-process LocalIMServer.
package com.beetle.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.beetle.bauhinia.db.SyncKeyHandler;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMService {

    public enum ConnectState {
        STATE_UNCONNECTED, STATE_CONNECTING, STATE_CONNECTED, STATE_CONNECTFAIL
    }

    static final int KIND_PEER = 1;
    static final int KIND_GROUP = 2;

    private static final IMService instance = new IMService();

    public static IMService getInstance() {
        return instance;
    }

    private String host;
    private int port;
    private String token;
    private String deviceID;
    private volatile long syncKey;
    private final Map<Long, Long> superGroupSyncKeys = new ConcurrentHashMap<>();
    private SyncKeyHandler syncKeyHandler;
    private IMMessageHandler peerMessageHandler;
    private IMMessageHandler groupMessageHandler;
    private IMMessageHandler customerMessageHandler;
    private Looper looper;
    private volatile boolean running;
    private volatile ConnectState connectState = ConnectState.STATE_UNCONNECTED;
    private BroadcastReceiver connectivityReceiver;

    private final List<IMServiceObserver> observers = new CopyOnWriteArrayList<>();
    private final List<PeerMessageObserver> peerObservers = new CopyOnWriteArrayList<>();
    private final List<GroupMessageObserver> groupObservers = new CopyOnWriteArrayList<>();
    private final List<RTMessageObserver> rtObservers = new CopyOnWriteArrayList<>();

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setLooper(Looper looper) {
        this.looper = looper;
    }

    public void setPeerMessageHandler(IMMessageHandler handler) {
        this.peerMessageHandler = handler;
    }

    public void setGroupMessageHandler(IMMessageHandler handler) {
        this.groupMessageHandler = handler;
    }

    public void setCustomerMessageHandler(IMMessageHandler handler) {
        this.customerMessageHandler = handler;
    }

    public void setSyncKey(long syncKey) {
        this.syncKey = syncKey;
    }

    public void setSyncKeyHandler(SyncKeyHandler handler) {
        this.syncKeyHandler = handler;
    }

    public void clearSuperGroupSyncKeys() {
        superGroupSyncKeys.clear();
    }

    public void addSuperGroupSyncKey(long groupID, long syncKey) {
        superGroupSyncKeys.put(groupID, syncKey);
    }

    public void addObserver(IMServiceObserver o) {
        if (!observers.contains(o)) observers.add(o);
    }

    public void removeObserver(IMServiceObserver o) {
        observers.remove(o);
    }

    public void addPeerObserver(PeerMessageObserver o) {
        if (!peerObservers.contains(o)) peerObservers.add(o);
    }

    public void removePeerObserver(PeerMessageObserver o) {
        peerObservers.remove(o);
    }

    public void addGroupObserver(GroupMessageObserver o) {
        if (!groupObservers.contains(o)) groupObservers.add(o);
    }

    public void removeGroupObserver(GroupMessageObserver o) {
        groupObservers.remove(o);
    }

    public void addRTObserver(RTMessageObserver o) {
        if (!rtObservers.contains(o)) rtObservers.add(o);
    }

    public void removeRTObserver(RTMessageObserver o) {
        rtObservers.remove(o);
    }

    /**
     * Reconnects when the network comes back while the service is started.
     */
    public void registerConnectivityChangeReceiver(Context context) {
        if (connectivityReceiver != null) return;
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if (info != null && info.isConnected() && running && connectState != ConnectState.STATE_CONNECTED) {
                    io(IMService.this::connect);
                }
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.getApplicationContext().registerReceiver(connectivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(connectivityReceiver, filter);
        }
    }

    public void start() {
        running = true;
        io(this::connect);
    }

    public void stop() {
        running = false;
        io(this::disconnect);
    }

    /**
     * Each send returns whether the connection was up when it was queued; the outcome reaches the
     * handler (stored as acked or failed) and then the observers.
     */
    public boolean sendPeerMessage(IMMessage msg) {
        return send(KIND_PEER, msg);
    }

    public boolean sendGroupMessage(IMMessage msg) {
        return send(KIND_GROUP, msg);
    }

    public boolean sendRTMessage(RTMessage rt) {
        return sendRT(rt, false);
    }

    public boolean sendGroupRTMessage(RTMessage rt) {
        return sendRT(rt, true);
    }

    /**
     * In this stub the outcome is settled as soon as the queued task runs. With no connection, the
     * handler and observers are told the message failed. The SDK's sendPeerMessage instead returns
     * false without queuing anything when it is not connected, and an ACK only comes once the
     * server answers.
     */
    private boolean send(final int kind, final IMMessage msg) {
        io(() -> {
            boolean acked = connectState == ConnectState.STATE_CONNECTED
                    && LocalIMServer.getInstance().receiveMessage(this, kind, msg);
            IMMessageHandler h = handler(kind);
            if (h != null) {
                if (acked) h.handleMessageACK(msg);
                else h.handleMessageFailure(msg);
            }
            main(() -> {
                if (kind == KIND_PEER) {
                    for (PeerMessageObserver o : peerObservers) {
                        if (acked) o.onPeerMessageACK(msg);
                        else o.onPeerMessageFailure(msg);
                    }
                } else if (kind == KIND_GROUP) {
                    for (GroupMessageObserver o : groupObservers) {
                        if (acked) o.onGroupMessageACK(msg);
                        else o.onGroupMessageFailure(msg);
                    }
                }
            });
        });
        return connectState == ConnectState.STATE_CONNECTED;
    }

    private boolean sendRT(final RTMessage rt, final boolean group) {
        io(() -> {
            if (connectState == ConnectState.STATE_CONNECTED) {
                LocalIMServer.getInstance().receiveRTMessage(this, rt, group);
            }
        });
        return connectState == ConnectState.STATE_CONNECTED;
    }

    /**
     * Called by the server: the handler stores the message on the service's looper, the sync key
     * is saved, then observers hear of it on the main looper.
     */
    void deliverMessage(final int kind, final IMMessage msg, final long key, final boolean offline) {
        io(() -> {
            IMMessageHandler h = handler(kind);
            if (h != null) h.handleMessage(msg);
            if (kind == KIND_GROUP) {
                superGroupSyncKeys.put(msg.receiver, key);
                if (syncKeyHandler != null) syncKeyHandler.saveSuperGroupSyncKey(msg.receiver, key);
            } else if (key > syncKey) {
                syncKey = key;
                if (syncKeyHandler != null) syncKeyHandler.saveSyncKey(key);
            }
            main(() -> {
                if (kind == KIND_PEER) {
                    for (PeerMessageObserver o : peerObservers) o.onPeerMessage(msg, !msg.isSelf);
                } else if (kind == KIND_GROUP) {
                    for (GroupMessageObserver o : groupObservers) o.onGroupMessages(Collections.singletonList(msg), offline);
                }
            });
        });
    }

    void deliverRTMessage(final RTMessage rt, final boolean group) {
        main(() -> {
            for (RTMessageObserver o : rtObservers) {
                if (group) o.onGroupRTMessage(rt);
                else o.onRTMessage(rt);
            }
        });
    }

    /**
     * A failed login here leaves the state at STATE_CONNECTFAIL and sets no retry timer, so the
     * next attempt comes only from start() or a connectivity broadcast. The SDK instead schedules
     * reconnects after a failure, with a delay that grows with the count of failures.
     */
    private void connect() {
        if (!running || connectState == ConnectState.STATE_CONNECTED) return;
        setConnectState(ConnectState.STATE_CONNECTING);
        LocalIMServer server = LocalIMServer.getInstance();
        if (server.login(this, host, port, token, deviceID)) {
            setConnectState(ConnectState.STATE_CONNECTED);
            server.sync(this, syncKey, superGroupSyncKeys);
        } else {
            setConnectState(ConnectState.STATE_CONNECTFAIL);
        }
    }

    private void disconnect() {
        LocalIMServer.getInstance().logout(this);
        if (connectState != ConnectState.STATE_UNCONNECTED) setConnectState(ConnectState.STATE_UNCONNECTED);
    }

    private void setConnectState(final ConnectState state) {
        connectState = state;
        main(() -> {
            for (IMServiceObserver o : observers) o.onConnectState(state);
        });
    }

    private IMMessageHandler handler(int kind) {
        return kind == KIND_PEER ? peerMessageHandler : kind == KIND_GROUP ? groupMessageHandler : customerMessageHandler;
    }

    private void io(Runnable r) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(r);
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
