// Stand-in for the GoBelieve IM SDK (customised fork): a live-room chat message (room id rid).
package com.beetle.bauhinia.db.message;

public class Studio extends MessageContent {
    public String rid;
    public String text;
    public int type;
    public boolean anchor;
    public String client;
    public double userLevel;
    public String nickName;
    public String senderId;

    public static Studio newStudio(String rid, String text, int type, boolean anchor, String client,
                                   double userLevel, String nickName, String senderId) {
        Studio s = new Studio();
        s.uuid = newUUID();
        s.rid = rid;
        s.text = text;
        s.type = type;
        s.anchor = anchor;
        s.client = client;
        s.userLevel = userLevel;
        s.nickName = nickName;
        s.senderId = senderId;
        return s;
    }
}
