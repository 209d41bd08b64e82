/*
 * Builds a ConversationDetails holder for one conversation id. It reads the conversation, then the
 * branch that conversation belongs to, and returns both together. The holder is always created, so
 * callers get a non-null result whose fields may be null.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.AccountDao;
import com.teltarel.rxpharmacy.db.ConversationDao;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.model.Branch;
import com.teltarel.rxpharmacy.model.Conversation;
import com.teltarel.rxpharmacy.model.ConversationDetails;

public class ConversationLoader extends BaseLoader<ConversationDetails> {
    
    private static final Uri uri = Uri.parse("content://app.loader.example/conversation");
    private String conversationId;
    
    public ConversationLoader(Context context, String conversationId) {
        super(context);
        this.conversationId = conversationId;
    }

    /**
     * The URI carries no conversation id, so observers of every conversation are signalled alike.
     */
    public static void notifyConversationChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public ConversationDetails loadData() {
        ConversationDetails item = new ConversationDetails();
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        Conversation conversation = ConversationDao.getConversation(database, conversationId);
        // The branch lookup needs the conversation's branch id. When no conversation matches the
        // id, the lookup is skipped and the branch is left null.
        Branch branch = (conversation != null) ? AccountDao.getBranch(database, conversation.getBranchId(), false) : null;
        item.setConversation(conversation);
        item.setBranch(branch);
        return item;
    }
}
