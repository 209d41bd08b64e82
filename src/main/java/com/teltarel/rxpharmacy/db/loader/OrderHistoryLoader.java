/*
 * Returns the stored account's order history as a raw Cursor through BaseLoader. The conversation
 * and message list loaders use BaseCursorLoader instead.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.AccountDao;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.OrderHistoryDao;
import com.teltarel.rxpharmacy.model.Account;

public class OrderHistoryLoader extends BaseLoader<Cursor> {

    private static final Uri uri = Uri.parse("content://app.loader.example/orderHistory");
    
    public OrderHistoryLoader(Context context) {
        super(context);
    }

    public static void notifyOrderHistoryChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public Cursor loadData() {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        // The account is read on each load and passed to the DAO as is, so the history follows
        // whichever account is stored at that moment.
        Account account = AccountDao.getAccount(database);
        return OrderHistoryDao.getOrderHistoryCursor(database, account);
    }
}
