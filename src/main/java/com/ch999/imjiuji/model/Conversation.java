package com.ch999.imjiuji.model;

/**
 * One chat in the conversation list: type 1 a peer (cid = peer uid), type 2 a group (cid = group id); top 1 = pinned.
 */
public class Conversation {
    public long rowid;
    public int type;
    public long cid;
    public int state;
    public int newMsgCount;
    public int top;
}
