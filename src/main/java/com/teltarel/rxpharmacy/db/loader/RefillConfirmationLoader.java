/*
 * Feeds BaseRefillConfirmationLoader with the entries and refill held by RefillManager. It swaps
 * the refill's prescriptions for the matching copies stored in the database for the refill's
 * branch. Any gap along that chain gives a null list: no prescriptions, no branch, an empty branch
 * id, or no stored prescriptions for that branch.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.teltarel.rxpharmacy.common.Utils;
import com.teltarel.rxpharmacy.db.AccountDao;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.Branch;
import com.teltarel.rxpharmacy.model.Prescription;
import com.teltarel.rxpharmacy.model.Refill;
import com.teltarel.rxpharmacy.model.RefillEntry;
import com.teltarel.rxpharmacy.refill.RefillManager;

import java.util.ArrayList;
import java.util.HashMap;

public class RefillConfirmationLoader extends BaseRefillConfirmationLoader {

    private static final Uri uri = Uri.parse("content://app.loader.example/refill_confirmation");

    public RefillConfirmationLoader(Context context) {
        super(context);
    }

    public static void notifyRefillConfirmationChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    protected ArrayList<RefillEntry> loadItems() {
        return RefillManager.getInstance().getRefillEntries();
    }

    @Override
    protected Refill loadRefill() {
        return RefillManager.getInstance().getRefill();
    }

    @Override
    protected ArrayList<Prescription> extractItems(Refill refill) {
        ArrayList<Prescription> refillItems = refill.getPrescriptions();
        if (Utils.isEmpty(refillItems))
            return null;
        Branch branch = refill.getBranch();
        if (branch == null)
            return null;
        // The branch id is the key into the per-branch prescription map read below.
        String key = branch.getId();
        if (TextUtils.isEmpty(key))
            return null;

        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        Account account = AccountDao.getAccount(database);
        HashMap<String, ArrayList<Prescription>> prescriptionsByBranch = AccountDao.getPrescriptionsByBranch(database, account);
        // A null map and a branch id absent from the map both lead to the null return just below.
        ArrayList<Prescription> allItems = (prescriptionsByBranch != null) ? prescriptionsByBranch.get(key) : null;
        if (Utils.isEmpty(allItems))
            return null;
        
        // Stored prescriptions of the refill's branch whose ids appear in the refill
        ArrayList<Prescription> items = new ArrayList<>();
        // The loop keeps the refill's order and adds the stored copies, not the refill's own
        // objects. For example, refill ids [A, C] against stored [A, B, C] give the stored A and
        // C. An id with no stored match is dropped, so the list can be empty but not null. An id
        // repeated in the refill is added again.
        for (Prescription refillItem : refillItems) {
            String id = refillItem.getId();
            for (Prescription item : allItems) {
                if (id.equals(item.getId()))
                    items.add(item);
            }
        }
        
        return items;
    }
}
