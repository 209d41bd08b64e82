/*
 * Loads the stored pharmacy's locations and its default location into a LocationList holder.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.PharmacyDao;
import com.teltarel.rxpharmacy.model.LocationList;
import com.teltarel.rxpharmacy.model.Pharmacy;

public class LocationListLoader extends BaseLoader<LocationList> {

    private static final Uri uri = Uri.parse("content://app.loader.example/location_list");

    public LocationListLoader(Context context) {
        super(context);
    }

    /**
     * RxDataLoader.notifyRxDataChanged does not signal this loader, so location changes need this
     * call directly.
     */
    public static void notifyLocationListChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public LocationList loadData() {
        // The holder is returned on every path, even when both lookups yield nothing.
        LocationList locationList = new LocationList();
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        // The pharmacy goes to both lookups without a null check, so how a missing pharmacy is
        // handled rests with PharmacyDao.
        Pharmacy pharmacy = PharmacyDao.getPharmacy(database);
        locationList.setLocations(PharmacyDao.getLocations(database, pharmacy));
        locationList.setDefaultLocation(PharmacyDao.getDefaultLocation(database, pharmacy));
        return locationList;
    }
}
