/*
 * Keeps every cached record as a row of one table. The store name and key form the primary key, k2
 * is a free second key for lookups, and json holds the object as Gson writes it. put replaces the
 * row with the same store and key. get, all and query read rows of one store in rowid order and
 * turn each JSON back into the requested type. Every call goes through db() for its database.
 */
package com.ch999.imjiuji.realm.operation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The local store behind the realm.operation classes: one SQLite file with a row per record, each
 * held as JSON under its store name and key (and an optional second key).
 */
class IMLocalStore extends SQLiteOpenHelper {
    static final Gson GSON = new Gson();
    private static IMLocalStore instance;
    /**
     * The application context the helper was opened for; db() compares it by identity.
     */
    private static Context owner;

    private IMLocalStore(Context context) {
        super(context, "im_local.db", null, 1);
    }

    /**
     * Reopened when the application changes (a new process or test).
     */
    static synchronized SQLiteDatabase db() {
        Context app = Utils.getApp();
        // A different application object gets a fresh helper, so a new process or test does not
        // reuse the old context.
        if (instance == null || owner != app) {
            instance = new IMLocalStore(app);
            owner = app;
        }
        // On first use, opening the database creates the table through onCreate.
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE records (store TEXT NOT NULL, k TEXT NOT NULL, k2 TEXT, json TEXT, PRIMARY KEY (store, k))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static boolean put(String store, String key, String key2, Object value) {
        ContentValues cv = new ContentValues();
        cv.put("store", store);
        cv.put("k", key);
        cv.put("k2", key2);
        cv.put("json", GSON.toJson(value));
        // CONFLICT_REPLACE deletes the old row with the same store and k and inserts a new one.
        // The record therefore gets a new rowid and moves to the end of query order. A result of
        // -1 means the insert failed.
        return db().insertWithOnConflict("records", null, cv, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    static <T> T get(String store, String column, String key, Class<T> type) {
        // The column name is spliced into the SQL, so callers pass fixed names such as "k" or
        // "k2". When several rows match, for example on k2, only the first in rowid order is
        // returned.
        List<T> list = query(store, column + " = ?", new String[]{store, key}, type);
        return list.isEmpty() ? null : list.get(0);
    }

    static <T> List<T> all(String store, Class<T> type) {
        // There is no extra where clause, so the store name is the only argument.
        return query(store, null, new String[]{store}, type);
    }

    static <T> List<T> query(String store, String where, String[] args, Class<T> type) {
        List<T> list = new ArrayList<>();
        // The where part is appended after "store = ?", so args must begin with the store name and
        // then give the where part's own values.
        try (Cursor c = db().query("records", new String[]{"json"}, "store = ?" + (where == null ? "" : " AND " + where), args, null, null, "rowid")) {
            while (c.moveToNext()) {
                list.add(GSON.fromJson(c.getString(0), type));
            }
        }
        return list;
    }
}
