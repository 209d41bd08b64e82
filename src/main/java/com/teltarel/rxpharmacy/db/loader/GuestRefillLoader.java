/*
 * Gathers the data for a guest refill. The stored pharmacy and its default location, locations and
 * services come from the database, and the current refill comes from GuestRefillManager.
 * RxDataLoader.notifyRxDataChanged signals this loader, and this loader's notify in turn signals
 * GuestRefillConfirmationLoader.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.PharmacyDao;
import com.teltarel.rxpharmacy.model.GuestRefillData;
import com.teltarel.rxpharmacy.model.Pharmacy;
import com.teltarel.rxpharmacy.refill.guest.GuestRefillManager;

public class GuestRefillLoader extends BaseLoader<GuestRefillData> {

    private static final Uri uri = Uri.parse("content://app.loader.example/guest_refill");

    public GuestRefillLoader(Context context) {
        super(context);
    }

    public static void notifyGuestRefillChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
        // Chained so that the confirmation data, which reads the same GuestRefillManager refill,
        // reloads whenever the guest refill data does.
        GuestRefillConfirmationLoader.notifyGuestRefillConfirmationChanged(context);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public GuestRefillData loadData() {
        GuestRefillData item = new GuestRefillData();
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        Pharmacy pharmacy = PharmacyDao.getPharmacy(database);
        // Without a pharmacy the empty holder is returned, so the refill, locations and services
        // stay unset even if GuestRefillManager holds a refill.
        if (pharmacy == null)
            return item;
        item.setPharmacy(pharmacy);
        item.setRefill(GuestRefillManager.getInstance().getRefill());
        item.setDefaultLocation(PharmacyDao.getDefaultLocation(database, pharmacy));
        item.setLocations(PharmacyDao.getLocations(database, pharmacy));
        item.setServices(PharmacyDao.getServices(database, pharmacy));
        return item;
    }
}
