/*
 * Gives BaseCursorLoader a cursor over the messages of the conversation id fixed at construction,
 * together with the URI that notifyMessageListChanged signals.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.ConversationDao;
import com.teltarel.rxpharmacy.db.DatabaseHelper;

public class MessageListLoader extends BaseCursorLoader {
    
    private static final Uri uri = Uri.parse("content://app.loader.example/message_list");
    private String conversationId;
    
    public MessageListLoader(Context context, String conversationId) {
        super(context);
        this.conversationId = conversationId;
    }

    /**
     * The URI holds no conversation id, so this signal reaches observers of the message list for
     * every conversation.
     */
    public static void notifyMessageListChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Cursor loadCursor() {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        // Each load runs the query again with the same conversationId.
        return ConversationDao.getMessageListCursor(database, conversationId);
    }

    @Override
    protected Uri getCursorUri() {
        return uri;
    }
}
