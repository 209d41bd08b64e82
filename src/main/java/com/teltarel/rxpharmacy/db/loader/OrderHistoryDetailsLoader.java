/*
 * Loads the details of one order, named by the order id given at construction, straight from
 * OrderHistoryDao. The loader adds no checks, so whatever the DAO returns, null included, is the
 * result.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.OrderHistoryDao;
import com.teltarel.rxpharmacy.model.OrderHistoryDetails;

public class OrderHistoryDetailsLoader extends BaseLoader<OrderHistoryDetails> {

    private static final Uri uri = Uri.parse("content://app.loader.example/orderHistoryDetails");
    /**
     * Final and set once, so one loader instance always serves the same order; another order needs
     * a new loader.
     */
    private final String orderId;
    
    public OrderHistoryDetailsLoader(Context context, String orderId) {
        super(context);
        this.orderId = orderId;
    }

    public static void notifyOrderHistoryDetailsChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public OrderHistoryDetails loadData() {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        return OrderHistoryDao.getOrderHistoryDetails(database, orderId);
    }
}
