// Stand-in for the GoBelieve IM SDK (customised fork): stores the one-to-one messages the connection brings,
// and their acknowledgements and failures, in PeerMessageDB.
package com.beetle.bauhinia.db;

import com.beetle.im.IMMessage;
import com.beetle.im.IMMessageHandler;

public class PeerMessageHandler implements IMMessageHandler {
    private static final PeerMessageHandler instance = new PeerMessageHandler();

    public static PeerMessageHandler getInstance() {
        return instance;
    }

    private long uid;

    public void setUID(long uid) {
        this.uid = uid;
    }

    @Override
    public boolean handleMessage(IMMessage msg) {
        return PeerMessageDB.getInstance().saveReceived(msg, msg.sender == uid, msg.sender == uid ? msg.receiver : msg.sender);
    }

    @Override
    public boolean handleMessageACK(IMMessage msg) {
        return PeerMessageDB.getInstance().acknowledgeMessage(msg.msgLocalID);
    }

    @Override
    public boolean handleMessageFailure(IMMessage msg) {
        return PeerMessageDB.getInstance().markMessageFailure(msg.msgLocalID);
    }
}
