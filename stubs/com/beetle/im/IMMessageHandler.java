// Stand-in for the GoBelieve IM SDK (customised fork): stores what the connection receives/acknowledges before observers are told.
package com.beetle.im;

public interface IMMessageHandler {
    boolean handleMessage(IMMessage msg);

    boolean handleMessageACK(IMMessage msg);

    boolean handleMessageFailure(IMMessage msg);
}
