// Stand-in for the GoBelieve IM SDK (customised fork): a message as it travels over the IM connection.
package com.beetle.im;

public class IMMessage {
    public long sender;
    public long receiver;
    public long timestamp;
    public long msgLocalID;
    public String content;
    public boolean isSelf;
}
