// Stand-in for the GoBelieve IM SDK (customised fork): store of group messages.
package com.beetle.bauhinia.db;

public class GroupMessageDB extends MessageDB {
    private static final GroupMessageDB instance = new GroupMessageDB();

    public static GroupMessageDB getInstance() {
        return instance;
    }

    @Override
    protected String table() {
        return "group_message";
    }

    /**
     * Stores server history, each message under its group (receiver), skipping uuids stored already.
     */
    public void insertMessages(java.util.List<IMessage> msgs) {
        insertMessages(msgs, 0, true);
    }
}
