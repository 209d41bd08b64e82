/*
 * Opens the app's single SQLite database and creates its tables on first open. It also holds two
 * package-level helpers that every DAO builds on. query runs SQL with bound string arguments and
 * maps each row through a function into a list, and first reduces such a list to its first element
 * or null. The tables declare no keys or constraints, so links such as branch.account_id are kept
 * only by the queries that join on them.
 */
package com.teltarel.rxpharmacy.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * The app's one database and its schema.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        // Opens the database file rxpharmacy.db at schema version 1, with the default cursor
        // factory.
        super(context, "rxpharmacy.db", null, 1);
    }

    /**
     * Synchronized so that concurrent first calls still create only one helper; the context is
     * used only by the call that creates it.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null)
            instance = new DatabaseHelper(context);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every table relies on SQLite's implicit rowid, which the cursor queries alias as _id and
        // use to find the newest conversation.
        db.execSQL("CREATE TABLE pharmacy (id TEXT, name TEXT, primary_color INTEGER, secondary_color INTEGER, phone TEXT, email TEXT)");
        db.execSQL("CREATE TABLE location (id TEXT, pharmacy_id TEXT, name TEXT, is_default INTEGER)");
        db.execSQL("CREATE TABLE coupon (id TEXT, pharmacy_id TEXT, title TEXT)");
        db.execSQL("CREATE TABLE service (id TEXT, pharmacy_id TEXT, name TEXT)");
        db.execSQL("CREATE TABLE promotion (id TEXT, pharmacy_id TEXT, title TEXT)");
        db.execSQL("CREATE TABLE account (id TEXT, email TEXT, first_name TEXT, last_name TEXT)");
        db.execSQL("CREATE TABLE branch (id TEXT, account_id TEXT, name TEXT)");
        db.execSQL("CREATE TABLE prescription (id TEXT, branch_id TEXT, name TEXT)");
        db.execSQL("CREATE TABLE reminder (id TEXT, text TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE news_category (id TEXT, name TEXT)");
        db.execSQL("CREATE TABLE news_item (id TEXT, category_id TEXT, title TEXT)");
        db.execSQL("CREATE TABLE conversation (id TEXT, account_id TEXT, branch_id TEXT, subject TEXT)");
        db.execSQL("CREATE TABLE message (conversation_id TEXT, text TEXT, is_read INTEGER)");
        db.execSQL("CREATE TABLE order_history (id TEXT, account_id TEXT, date INTEGER, status TEXT)");
        db.execSQL("CREATE TABLE order_item (order_id TEXT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every row of the query, each made by row; args are bound to the query's parameters.
     */
    static <T> ArrayList<T> query(SQLiteDatabase db, Function<Cursor, T> row, String sql, String... args) {
        ArrayList<T> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when the row function throws, so no cursor
        // outlives this call.
        try (Cursor cursor = db.rawQuery(sql, args)) {
            // Each step of moveToNext moves to the next row before the mapper reads it, so an
            // empty result gives an empty list, never null.
            while (cursor.moveToNext())
                rows.add(row.apply(cursor));
        }
        return rows;
    }

    static <T> T first(ArrayList<T> rows) {
        // Returns the first element, or null for an empty list; this is how the lookups here
        // report a missing row.
        return rows.isEmpty() ? null : rows.get(0);
    }
}
