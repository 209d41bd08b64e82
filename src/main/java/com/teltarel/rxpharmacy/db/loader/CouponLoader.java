/*
 * Loads the coupons of the stored pharmacy into a CouponData holder.
 * RxDataLoader.notifyRxDataChanged also signals this loader's URI.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.PharmacyDao;
import com.teltarel.rxpharmacy.model.CouponData;
import com.teltarel.rxpharmacy.model.Pharmacy;

public class CouponLoader extends BaseLoader<CouponData> {

    /**
     * This is the same URI that getUri returns and notifyCouponChanged signals.
     */
    private static final Uri uri = Uri
            .parse("content://app.loader.example/coupon");

    public CouponLoader(Context context) {
        super(context);
    }

    public static void notifyCouponChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public CouponData loadData() {
        // The holder is created before any lookup, so a missing pharmacy still yields a non-null
        // result with no coupons set.
        CouponData couponData = new CouponData();
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        Pharmacy pharmacy = PharmacyDao.getPharmacy(database);
        if (pharmacy == null)
            return couponData;
        // Coupons are fetched per pharmacy, so this call relies on the null check above having
        // passed.
        couponData.setCoupons(PharmacyDao.getCoupons(database, pharmacy));
        return couponData;
    }
}
