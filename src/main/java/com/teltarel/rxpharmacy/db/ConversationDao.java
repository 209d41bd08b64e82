/*
 * Reads the account's conversations, their messages and inbox counts. The list methods return open
 * cursors whose rowid is aliased as _id, the column Android's CursorAdapter requires. The object
 * lookups go through DatabaseHelper.query and first, and getInboxBranchLink also borrows
 * AccountDao.getBranch. Every method only reads.
 */
package com.teltarel.rxpharmacy.db;

import static com.teltarel.rxpharmacy.db.DatabaseHelper.first;
import static com.teltarel.rxpharmacy.db.DatabaseHelper.query;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.Conversation;
import com.teltarel.rxpharmacy.model.InboxBranchLink;
import com.teltarel.rxpharmacy.model.InboxSummary;

/**
 * The account's conversations and their messages; a null account gives null.
 */
public class ConversationDao {

    /**
     * The account's conversations, only the given one when conversationId is not null.
     */
    public static Cursor getConversationListCursor(SQLiteDatabase db, Account account, String conversationId) {
        // A null account gives a null cursor rather than an empty one.
        if (account == null)
            return null;
        String sql = "SELECT rowid AS _id, id, branch_id, subject FROM conversation WHERE account_id = ?";
        // The extra id clause is appended after the account filter, so the bound arguments must
        // stay in that order: account id first, then conversation id.
        return conversationId == null ? db.rawQuery(sql, new String[]{account.getId()})
                : db.rawQuery(sql + " AND id = ?", new String[]{account.getId(), conversationId});
    }

    public static Conversation getConversation(SQLiteDatabase db, String id) {
        // An unknown id gives null.
        return first(query(db, c -> new Conversation(c.getString(0), c.getString(1), c.getString(2)),
                "SELECT id, branch_id, subject FROM conversation WHERE id = ?", id));
    }

    public static Cursor getMessageListCursor(SQLiteDatabase db, String conversationId) {
        // The cursor is returned open, so closing it falls to the caller or the loader that owns
        // it.
        return db.rawQuery("SELECT rowid AS _id, text, is_read FROM message WHERE conversation_id = ?",
                new String[]{conversationId});
    }

    /**
     * The branch and the id of its last conversation; null for a null branch id.
     */
    public static InboxBranchLink getInboxBranchLink(SQLiteDatabase db, String branchId) {
        if (branchId == null)
            return null;
        // The branch is fetched without its prescriptions. The highest rowid picks the most
        // recently inserted conversation for that branch, and LIMIT 1 keeps only that one. Either
        // part of the link can be null: the branch when its id is unknown, and the conversation id
        // when the branch has none.
        return new InboxBranchLink(AccountDao.getBranch(db, branchId, false), first(query(db, c -> c.getString(0),
                "SELECT id FROM conversation WHERE branch_id = ? ORDER BY rowid DESC LIMIT 1", branchId)));
    }

    public static InboxSummary getInboxSummary(SQLiteDatabase db, Account account) {
        if (account == null)
            return null;
        // One argument array serves both counts, since each query has a single parameter, the
        // account id.
        String[] args = {account.getId()};
        // longForQuery reads the first column of the first row, here a COUNT(*). Unread messages
        // are those with is_read 0 whose conversation belongs to the account, so an account with 3
        // conversations holding 5 messages, 2 of them unread, gives (3, 2).
        return new InboxSummary(
                (int) DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM conversation WHERE account_id = ?", args),
                (int) DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM message WHERE is_read = 0"
                        + " AND conversation_id IN (SELECT id FROM conversation WHERE account_id = ?)", args));
    }
}
