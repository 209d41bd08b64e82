/*
 * Builds refill confirmation data from three subclass hooks, called in a fixed order: the entries
 * first, then the refill, then, only when a refill was found, the prescriptions extracted from it.
 * The result is loaded and cached by BaseLoader.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;

import com.teltarel.rxpharmacy.model.Prescription;
import com.teltarel.rxpharmacy.model.Refill;
import com.teltarel.rxpharmacy.model.RefillConfirmationData;
import com.teltarel.rxpharmacy.model.RefillEntry;

import java.util.ArrayList;

/**
 * Confirmation data of a refill: its entries, the refill and the prescriptions taken from it.
 */
public abstract class BaseRefillConfirmationLoader extends BaseLoader<RefillConfirmationData> {

    public BaseRefillConfirmationLoader(Context context) {
        super(context);
    }

    protected abstract ArrayList<RefillEntry> loadItems();

    protected abstract Refill loadRefill();

    protected abstract ArrayList<Prescription> extractItems(Refill refill);

    @Override
    public RefillConfirmationData loadData() {
        // A fresh result object is built on each load rather than an earlier one being changed.
        RefillConfirmationData data = new RefillConfirmationData();
        data.setEntries(loadItems());
        Refill refill = loadRefill();
        data.setRefill(refill);
        // With no refill, extractItems is never called and the prescription list stays null, while
        // the entries are still set.
        if (refill != null)
            data.setPrescriptions(extractItems(refill));
        return data;
    }
}
