// Stand-in for the GoBelieve IM SDK (customised fork): a stored message as the app shows it.
package com.beetle.bauhinia.db;

import com.beetle.bauhinia.db.message.MessageContent;

public class IMessage {
    public static final int MESSAGE_FLAG_ACK = 2;
    public static final int MESSAGE_FLAG_FAILURE = 8;
    public static final int MESSAGE_FLAG_LISTENED = 64;

    public long msgLocalID;
    public long sender;
    public long receiver;
    /**
     * Milliseconds.
     */
    public long timestamp;
    public int flags;
    public MessageContent content;
    public boolean isOutgoing;
    /**
     * 1: read by the other side.
     */
    public int readStats;
    /**
     * 1: deleted, 2: recalled.
     */
    public int msgStats;

    public String getUUID() {
        return content == null ? "" : content.getUUID();
    }

    public void setContent(String raw) {
        content = MessageContent.fromRaw(raw);
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setAck(boolean ack) {
        setFlag(MESSAGE_FLAG_ACK, ack);
        if (ack) setFlag(MESSAGE_FLAG_FAILURE, false);
    }

    public boolean isAck() {
        return (flags & MESSAGE_FLAG_ACK) != 0;
    }

    public void setFailure(boolean failure) {
        setFlag(MESSAGE_FLAG_FAILURE, failure);
    }

    public boolean isFailure() {
        return (flags & MESSAGE_FLAG_FAILURE) != 0;
    }

    public void setListened(boolean listened) {
        setFlag(MESSAGE_FLAG_LISTENED, listened);
    }

    public boolean isListened() {
        return (flags & MESSAGE_FLAG_LISTENED) != 0;
    }

    public void setReadStats(int readStats) {
        this.readStats = readStats;
    }

    public void setMsgStats(int msgStats) {
        this.msgStats = msgStats;
    }

    private void setFlag(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }
}
