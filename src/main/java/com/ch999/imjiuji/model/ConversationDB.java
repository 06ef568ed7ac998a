/*
 * Reads and writes the conversation table of whatever database setDb was given, through one
 * process-wide instance. Reads go through query and column writes through update, and all paths
 * check db first. With no database, reads give an empty list or null, and writes give false. Rows
 * are addressed by rowid, the table's id column.
 */
package com.ch999.imjiuji.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation table of the current user's IM database (null until IM has opened it).
 */
public class ConversationDB {
    private static final ConversationDB instance = new ConversationDB();

    public static ConversationDB getInstance() {
        return instance;
    }

    /**
     * volatile, so a database set on one thread is seen by readers on others.
     */
    private volatile SQLiteDatabase db;

    public SQLiteDatabase getDb() {
        return db;
    }

    public void setDb(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * At most one row can match, because the table is unique on (cid, type); no match gives null.
     */
    public Conversation getConversation(long cid, int type) {
        List<Conversation> l = query("cid = ? AND type = ?", new String[]{String.valueOf(cid), String.valueOf(type)});
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Pinned ones first, then by their last message, newest first.
     */
    public List<Conversation> getConversations() {
        return query(null, null);
    }

    /**
     * Stores the conversation and sets its rowid.
     */
    public boolean addConversation(Conversation conv) {
        if (db == null) return false;
        ContentValues v = new ContentValues();
        v.put("cid", conv.cid);
        v.put("type", conv.type);
        v.put("state", conv.state);
        v.put("new_count", conv.newMsgCount);
        v.put("top", conv.top);
        // insert returns -1 on failure, for example a second row with the same cid and type;
        // conv.rowid is then left unchanged.
        long id = db.insert("conversation", null, v);
        if (id <= 0) return false;
        conv.rowid = id;
        return true;
    }

    public boolean setState(long rowid, int state) {
        return update(rowid, "state", state);
    }

    public boolean setNewCount(long rowid, int count) {
        return update(rowid, "new_count", count);
    }

    public boolean setTop(long rowid, int top) {
        return update(rowid, "top", top);
    }

    public boolean removeConversation(long rowid) {
        return db != null && db.delete("conversation", "id = ?", new String[]{String.valueOf(rowid)}) > 0;
    }

    /**
     * True only when a row with that id exists and was updated.
     */
    private boolean update(long rowid, String column, int value) {
        if (db == null) return false;
        ContentValues v = new ContentValues();
        v.put(column, value);
        return db.update("conversation", v, "id = ?", new String[]{String.valueOf(rowid)}) > 0;
    }

    private List<Conversation> query(String where, String[] args) {
        List<Conversation> list = new ArrayList<>();
        if (db == null) return list;
        // A conversation with no messages has a NULL last time, which SQLite sorts after every
        // other value in DESC; ties fall to the newer id. E.g. pinned A with no messages, B at 200
        // and C at 100 list as A, B, C.
        try (Cursor c = db.query("conversation", null, where, args, null, null, "top DESC, CASE type WHEN 1 "
                + "THEN (SELECT MAX(timestamp) FROM peer_message m WHERE m.cid = conversation.cid) "
                + "ELSE (SELECT MAX(timestamp) FROM group_message m WHERE m.cid = conversation.cid) END DESC, id DESC")) {
            while (c.moveToNext()) {
                Conversation conv = new Conversation();
                // getColumnIndexOrThrow makes a missing column fail at once instead of reading
                // index -1.
                conv.rowid = c.getLong(c.getColumnIndexOrThrow("id"));
                conv.cid = c.getLong(c.getColumnIndexOrThrow("cid"));
                conv.type = c.getInt(c.getColumnIndexOrThrow("type"));
                conv.state = c.getInt(c.getColumnIndexOrThrow("state"));
                conv.newMsgCount = c.getInt(c.getColumnIndexOrThrow("new_count"));
                conv.top = c.getInt(c.getColumnIndexOrThrow("top"));
                list.add(conv);
            }
        }
        return list;
    }
}
