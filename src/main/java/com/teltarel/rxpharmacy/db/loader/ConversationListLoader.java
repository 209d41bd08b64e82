/*
 * Supplies BaseCursorLoader with two things: a cursor over the conversation list for the stored
 * account and the conversation id given at construction, and the URI that
 * notifyConversationListChanged signals.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.AccountDao;
import com.teltarel.rxpharmacy.db.ConversationDao;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.model.Account;

public class ConversationListLoader extends BaseCursorLoader {

    private static final Uri uri = Uri.parse("content://app.loader.example/conversation_list");
    /**
     * Set once in the constructor and handed unchanged to the DAO on each load.
     */
    private String conversationId;
    
    public ConversationListLoader(Context context, String conversationId) {
        super(context);
        this.conversationId = conversationId;
    }

    public static void notifyConversationListChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Cursor loadCursor() {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        // The account is read again on every load rather than kept in a field, so each reload uses
        // whichever account is stored at that moment.
        Account account = AccountDao.getAccount(database);
        return ConversationDao.getConversationListCursor(database, account, conversationId);
    }

    @Override
    protected Uri getCursorUri() {
        return uri;
    }

}
