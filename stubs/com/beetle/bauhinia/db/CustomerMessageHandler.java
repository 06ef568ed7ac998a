// Stand-in for the GoBelieve IM SDK (customised fork): stores the customer-service messages the connection brings,
// and their acknowledgements and failures, in CustomerMessageDB.
package com.beetle.bauhinia.db;

import com.beetle.im.IMMessage;
import com.beetle.im.IMMessageHandler;

public class CustomerMessageHandler implements IMMessageHandler {
    private static final CustomerMessageHandler instance = new CustomerMessageHandler();

    public static CustomerMessageHandler getInstance() {
        return instance;
    }

    @Override
    public boolean handleMessage(IMMessage msg) {
        return CustomerMessageDB.getInstance().saveReceived(msg, msg.isSelf, msg.isSelf ? msg.receiver : msg.sender);
    }

    @Override
    public boolean handleMessageACK(IMMessage msg) {
        return CustomerMessageDB.getInstance().acknowledgeMessage(msg.msgLocalID);
    }

    @Override
    public boolean handleMessageFailure(IMMessage msg) {
        return CustomerMessageDB.getInstance().markMessageFailure(msg.msgLocalID);
    }
}
