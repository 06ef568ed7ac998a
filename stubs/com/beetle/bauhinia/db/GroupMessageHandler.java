// Stand-in for the GoBelieve IM SDK (customised fork): stores the group messages the connection brings,
// and their acknowledgements and failures, in GroupMessageDB.
package com.beetle.bauhinia.db;

import com.beetle.im.IMMessage;
import com.beetle.im.IMMessageHandler;

public class GroupMessageHandler implements IMMessageHandler {
    private static final GroupMessageHandler instance = new GroupMessageHandler();

    public static GroupMessageHandler getInstance() {
        return instance;
    }

    private long uid;

    public void setUID(long uid) {
        this.uid = uid;
    }

    @Override
    public boolean handleMessage(IMMessage msg) {
        return GroupMessageDB.getInstance().saveReceived(msg, msg.sender == uid, msg.receiver);
    }

    @Override
    public boolean handleMessageACK(IMMessage msg) {
        return GroupMessageDB.getInstance().acknowledgeMessage(msg.msgLocalID);
    }

    @Override
    public boolean handleMessageFailure(IMMessage msg) {
        return GroupMessageDB.getInstance().markMessageFailure(msg.msgLocalID);
    }
}
