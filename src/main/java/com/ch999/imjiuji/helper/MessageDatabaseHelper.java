/*
 * Keeps one process-wide SQLiteDatabase and points it at the file at the given path, creating the
 * schema when a file has none. open must run before getDatabase returns a connection. Schema
 * creation is keyed to the file's user version, so it runs once per file.
 */
package com.ch999.imjiuji.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens one user's IM database file and creates the tables of the message stores and ConversationDB.
 */
public class MessageDatabaseHelper {
    private static final int VERSION = 1;
    /**
     * All four message tables share one schema, indexed on cid and on uuid.
     */
    private static final String[] MESSAGE_TABLES = {"peer_message", "epeer_message", "group_message", "customer_message"};

    private static final MessageDatabaseHelper instance = new MessageDatabaseHelper();

    public static MessageDatabaseHelper getInstance() {
        return instance;
    }

    private SQLiteDatabase db;

    /**
     * Closes the file opened before, if it was another one.
     */
    public synchronized void open(Context context, String path) {
        // Reopening the same path does nothing; a different path closes the old connection first.
        if (db != null && db.isOpen()) {
            if (path.equals(db.getPath())) return;
            db.close();
        }
        db = SQLiteDatabase.openOrCreateDatabase(path, null);
        // A new file reports version 0, so only files below VERSION get the tables.
        if (db.getVersion() < VERSION) {
            // The tables and the version stamp commit together; a failure leaves version 0, so the
            // next open tries again.
            db.beginTransaction();
            try {
                for (String t : MESSAGE_TABLES) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS " + t + " (id INTEGER PRIMARY KEY AUTOINCREMENT, cid INTEGER NOT NULL, "
                            + "sender INTEGER, receiver INTEGER, timestamp INTEGER, flags INTEGER DEFAULT 0, outgoing INTEGER DEFAULT 0, "
                            + "read_stats INTEGER DEFAULT 0, msg_stats INTEGER DEFAULT 0, uuid TEXT, content TEXT)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS " + t + "_cid ON " + t + " (cid)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS " + t + "_uuid ON " + t + " (uuid)");
                }
                // UNIQUE (cid, type) allows one row per chat.
                db.execSQL("CREATE TABLE IF NOT EXISTS conversation (id INTEGER PRIMARY KEY AUTOINCREMENT, cid INTEGER NOT NULL, "
                        + "type INTEGER NOT NULL, state INTEGER DEFAULT 0, new_count INTEGER DEFAULT 0, top INTEGER DEFAULT 0, UNIQUE (cid, type))");
                db.setVersion(VERSION);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }
}
