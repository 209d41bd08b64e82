/*
 * Reads an account's past orders: as a cursor for lists, or as a single order joined with the
 * names of its items. The detail lookup runs two queries and returns null when the order id
 * matches nothing.
 */
package com.teltarel.rxpharmacy.db;

import static com.teltarel.rxpharmacy.db.DatabaseHelper.first;
import static com.teltarel.rxpharmacy.db.DatabaseHelper.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.OrderHistoryDetails;

import java.util.ArrayList;

/**
 * The account's past orders; a null account gives null.
 */
public class OrderHistoryDao {

    public static Cursor getOrderHistoryCursor(SQLiteDatabase db, Account account) {
        // Newest orders come first, and rowid is aliased as _id for cursor adapters; a null
        // account gives a null cursor.
        return account == null ? null : db.rawQuery("SELECT rowid AS _id, id, date, status FROM order_history"
                + " WHERE account_id = ? ORDER BY date DESC", new String[]{account.getId()});
    }

    /**
     * The order with its items' names; null for an unknown id.
     */
    public static OrderHistoryDetails getOrderHistoryDetails(SQLiteDatabase db, String orderId) {
        // Item names are read first so the row mapper below can capture them in each detail
        // object. An unknown id gives an empty item list here.
        ArrayList<String> items = query(db, c -> c.getString(0), "SELECT name FROM order_item WHERE order_id = ?", orderId);
        // When the order id matches no row, first returns null and the item list read above is
        // dropped; an order with no items gets an empty list.
        return first(query(db, c -> new OrderHistoryDetails(c.getString(0), c.getLong(1), c.getString(2), items),
                "SELECT id, date, status FROM order_history WHERE id = ?", orderId));
    }
}
