// Stand-in for the GoBelieve IM SDK (customised fork): store of one-to-one messages.
package com.beetle.bauhinia.db;

public class PeerMessageDB extends MessageDB {
    private static final PeerMessageDB instance = new PeerMessageDB();

    public static PeerMessageDB getInstance() {
        return instance;
    }

    @Override
    protected String table() {
        return "peer_message";
    }

    /**
     * Stores server history of the conversation with peer uid, skipping uuids stored already.
     */
    public void insertMessages(java.util.List<IMessage> msgs, long uid) {
        insertMessages(msgs, uid, false);
    }
}
