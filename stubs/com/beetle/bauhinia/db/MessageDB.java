// Stand-in for the GoBelieve IM SDK (customised fork): base of the message stores, one SQLite table each
// (columns id, cid, sender, receiver, timestamp, flags, outgoing, read_stats, msg_stats, uuid, content;
// the app's MessageDatabaseHelper creates them). cid is the peer uid or group id of the conversation.
package com.beetle.bauhinia.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageDB {
    public static final int PAGE_SIZE = 20;

    protected SQLiteDatabase db;

    protected abstract String table();

    public void setDb(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * Stores the message under conversation cid and sets its msgLocalID.
     */
    public boolean insertMessage(IMessage msg, long cid) {
        if (db == null) return false;
        ContentValues v = new ContentValues();
        v.put("cid", cid);
        v.put("sender", msg.sender);
        v.put("receiver", msg.receiver);
        v.put("timestamp", msg.timestamp);
        v.put("flags", msg.flags);
        v.put("outgoing", msg.isOutgoing ? 1 : 0);
        v.put("read_stats", msg.readStats);
        v.put("msg_stats", msg.msgStats);
        v.put("uuid", msg.getUUID());
        v.put("content", msg.content == null ? "" : msg.content.getRaw());
        long id = db.insert(table(), null, v);
        if (id <= 0) return false;
        msg.msgLocalID = id;
        return true;
    }

    /**
     * Stores a batch in one transaction, leaving out messages whose uuid is stored already. A
     * history page comes newest first: it is stored oldest first, so ids follow time as pages expect.
     */
    protected void insertMessages(List<IMessage> msgs, long cid, boolean byReceiver) {
        if (db == null) return;
        db.beginTransaction();
        try {
            for (int i = msgs.size() - 1; i >= 0; i--) {
                IMessage m = msgs.get(i);
                IMessage old = getMessage(m.getUUID());
                if (old != null) {
                    m.msgLocalID = old.msgLocalID;
                } else {
                    insertMessage(m, byReceiver ? m.receiver : cid);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stores a message the connection brought (once per uuid) and gives the IMMessage its
     * msgLocalID; an echo of an outgoing message marks the stored one acknowledged.
     */
    boolean saveReceived(com.beetle.im.IMMessage msg, boolean outgoing, long cid) {
        IMessage m = new IMessage();
        m.sender = msg.sender;
        m.receiver = msg.receiver;
        m.timestamp = msg.timestamp;
        m.setContent(msg.content);
        m.isOutgoing = outgoing;
        if (outgoing) m.flags = IMessage.MESSAGE_FLAG_ACK;
        IMessage old = getMessage(m.getUUID());
        if (old != null) {
            msg.msgLocalID = old.msgLocalID;
            return !outgoing || acknowledgeMessage(old.msgLocalID);
        }
        boolean ok = insertMessage(m, cid);
        msg.msgLocalID = m.msgLocalID;
        return ok;
    }

    public IMessage getMessage(long msgLocalID) {
        List<IMessage> l = query("id = ?", new String[]{String.valueOf(msgLocalID)}, "id DESC", 1);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * The stored message with this uuid; null for an empty uuid.
     */
    public IMessage getMessage(String uuid) {
        if (TextUtils.isEmpty(uuid)) return null;
        List<IMessage> l = query("uuid = ?", new String[]{uuid}, "id DESC", 1);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * The newest page of a conversation, newest first.
     */
    public List<IMessage> loadConversationData(long cid) {
        return query("cid = ?", new String[]{String.valueOf(cid)}, "id DESC", PAGE_SIZE);
    }

    /**
     * The page older than msgLocalID, newest first.
     */
    public List<IMessage> loadEarlierData(long cid, long msgLocalID) {
        return query("cid = ? AND id < ?", new String[]{String.valueOf(cid), String.valueOf(msgLocalID)}, "id DESC", PAGE_SIZE);
    }

    /**
     * The page right after msgLocalID, newest first.
     */
    public List<IMessage> loadLaterData(long cid, long msgLocalID) {
        List<IMessage> l = query("cid = ? AND id > ?", new String[]{String.valueOf(cid), String.valueOf(msgLocalID)}, "id ASC", PAGE_SIZE);
        List<IMessage> r = new ArrayList<>();
        for (int i = l.size() - 1; i >= 0; i--) r.add(l.get(i));
        return r;
    }

    public boolean acknowledgeMessage(long msgLocalID) {
        return exec("UPDATE " + table() + " SET flags = (flags | ?) & ~? WHERE id = ?",
                IMessage.MESSAGE_FLAG_ACK, IMessage.MESSAGE_FLAG_FAILURE, msgLocalID);
    }

    public boolean markMessageFailure(long msgLocalID) {
        return exec("UPDATE " + table() + " SET flags = flags | ? WHERE id = ?", IMessage.MESSAGE_FLAG_FAILURE, msgLocalID);
    }

    public boolean markMessageListened(long msgLocalID) {
        return exec("UPDATE " + table() + " SET flags = flags | ? WHERE id = ?", IMessage.MESSAGE_FLAG_LISTENED, msgLocalID);
    }

    public boolean clearConversation(long cid) {
        return db != null && db.delete(table(), "cid = ?", new String[]{String.valueOf(cid)}) >= 0;
    }

    public boolean setReadStats(long msgLocalID, int stats) {
        return update("read_stats", stats, "id = ?", String.valueOf(msgLocalID));
    }

    public boolean setReadStats(String uuid, int stats) {
        return update("read_stats", stats, "uuid = ?", uuid);
    }

    /**
     * 1: deleted, 2: recalled.
     */
    public boolean setMessageStats(long msgLocalID, int stats) {
        return update("msg_stats", stats, "id = ?", String.valueOf(msgLocalID));
    }

    public boolean setMessageStats(String uuid, int stats) {
        return update("msg_stats", stats, "uuid = ?", uuid);
    }

    /**
     * The stored read state of the message (found by id, else uuid); the message's own when it is
     * not stored.
     */
    public int getUnReadStatus(IMessage msg) {
        IMessage m = find(msg);
        return m == null ? msg.readStats : m.readStats;
    }

    public int getMsgStatus(IMessage msg) {
        IMessage m = find(msg);
        return m == null ? msg.msgStats : m.msgStats;
    }

    private IMessage find(IMessage msg) {
        IMessage m = msg.msgLocalID > 0 ? getMessage(msg.msgLocalID) : null;
        return m != null ? m : getMessage(msg.getUUID());
    }

    private boolean update(String column, int value, String where, String arg) {
        if (db == null) return false;
        ContentValues v = new ContentValues();
        v.put(column, value);
        return db.update(table(), v, where, new String[]{arg}) > 0;
    }

    private boolean exec(String sql, Object... args) {
        if (db == null) return false;
        db.execSQL(sql, args);
        return true;
    }

    private List<IMessage> query(String where, String[] args, String order, int limit) {
        List<IMessage> list = new ArrayList<>();
        if (db == null) return list;
        Cursor c = db.query(table(), null, where, args, null, null, order, String.valueOf(limit));
        try {
            while (c.moveToNext()) {
                IMessage m = new IMessage();
                m.msgLocalID = c.getLong(c.getColumnIndexOrThrow("id"));
                m.sender = c.getLong(c.getColumnIndexOrThrow("sender"));
                m.receiver = c.getLong(c.getColumnIndexOrThrow("receiver"));
                m.timestamp = c.getLong(c.getColumnIndexOrThrow("timestamp"));
                m.flags = c.getInt(c.getColumnIndexOrThrow("flags"));
                m.isOutgoing = c.getInt(c.getColumnIndexOrThrow("outgoing")) == 1;
                m.readStats = c.getInt(c.getColumnIndexOrThrow("read_stats"));
                m.msgStats = c.getInt(c.getColumnIndexOrThrow("msg_stats"));
                m.setContent(c.getString(c.getColumnIndexOrThrow("content")));
                list.add(m);
            }
        } finally {
            c.close();
        }
        return list;
    }
}
