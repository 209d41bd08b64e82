/*
 * Loads the stored pharmacy's promotions as a plain list.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.PharmacyDao;
import com.teltarel.rxpharmacy.model.Pharmacy;
import com.teltarel.rxpharmacy.model.Promotion;

import java.util.ArrayList;

public class PromotionListLoader extends BaseLoader<ArrayList<Promotion>> {
    
    private static final Uri uri = Uri.parse("content://app.loader.example/promotion_list");

    public PromotionListLoader(Context context) {
        super(context);
    }

    /**
     * RxDataLoader.notifyRxDataChanged does not signal this loader, so promotion changes need this
     * call directly.
     */
    public static void notifyPromotionListChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public ArrayList<Promotion> loadData() {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        Pharmacy pharmacy = PharmacyDao.getPharmacy(database);
        // CouponLoader returns an empty holder when no pharmacy is stored, but here a missing
        // pharmacy yields a null result, so consumers must handle null.
        return (pharmacy == null) ? null :
                PharmacyDao.getPromotions(database, pharmacy);
    }
}
