/*
 * Loads the single stored account from the app database, and lets other code ask for a reload by
 * signalling a fixed content URI through the ContentResolver.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.AccountDao;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.model.Account;

public class AccountLoader extends BaseLoader<Account> {

    private static final Uri uri = Uri.parse("content://app.loader.example/account");

    public AccountLoader(Context context) {
        super(context);
    }

    /**
     * Signals observers of this loader's URI. RxDataLoader.notifyRxDataChanged also calls it.
     */
    public static void notifyAccountChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        // This must stay the same URI that notifyAccountChanged signals.
        return uri;
    }

    @Override
    public Account loadData() {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        return AccountDao.getAccount(database);
    }
}
