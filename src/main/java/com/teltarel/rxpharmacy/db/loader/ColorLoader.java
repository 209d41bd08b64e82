/*
 * Reads the stored pharmacy and copies its primary and secondary colors into the shared
 * ColorManager instance. The loader yields no data, so its result is always null and its use lies
 * in that side effect.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.common.ColorManager;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.PharmacyDao;
import com.teltarel.rxpharmacy.model.Pharmacy;

public class ColorLoader extends BaseLoader<Void> {

    private static final Uri uri = Uri.parse("content://app.loader.example/color");

    public ColorLoader(Context context) {
        super(context);
    }

    /**
     * RxDataLoader.notifyRxDataChanged calls this, so every RxData refresh also reapplies the
     * colors here.
     */
    public static void notifyColorChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public Void loadData() {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        Pharmacy pharmacy = PharmacyDao.getPharmacy(database);
        // With no stored pharmacy, the colors already held by ColorManager are left as they are.
        if (pharmacy == null)
            return null;
        ColorManager.getInstance().setPrimaryColor(pharmacy.getPrimaryColor());
        ColorManager.getInstance().setSecondaryColor(pharmacy.getSecondaryColor());
        return null;
    }
}
