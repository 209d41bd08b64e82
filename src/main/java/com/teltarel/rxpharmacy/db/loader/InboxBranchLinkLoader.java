/*
 * Looks up the inbox branch link for the stored account, deciding first whether a branch id can be
 * passed. Unlike the other loaders here, it has no static notify method for its URI.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.common.Utils;
import com.teltarel.rxpharmacy.db.AccountDao;
import com.teltarel.rxpharmacy.db.ConversationDao;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.Branch;
import com.teltarel.rxpharmacy.model.InboxBranchLink;

import java.util.ArrayList;

public class InboxBranchLinkLoader extends BaseLoader<InboxBranchLink> {

    private static final Uri uri = Uri.parse("content://app.loader.example/inbox_branch_link");

    public InboxBranchLinkLoader(Context context) {
        super(context);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public InboxBranchLink loadData() {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        Account account = AccountDao.getAccount(database);
        ArrayList<Branch> branches = AccountDao.getBranches(database, account);
        // A branch id is passed only when the account has exactly one branch
        String branchId = null;
        // Examples: a null list, zero branches, or two or more branches all leave branchId null. A
        // list of one branch, such as [b1], gives b1. The null id is handed to the DAO as is.
        if (!Utils.isEmpty(branches) && branches.size() == 1)
            branchId = branches.get(0).getId();
        return ConversationDao.getInboxBranchLink(database, branchId);
    }
}
