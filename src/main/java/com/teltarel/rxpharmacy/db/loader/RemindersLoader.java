/*
 * Loads the reminder list from ContentDao, with no pharmacy or account lookup, and returns it
 * exactly as the DAO gives it.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.ContentDao;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.model.Reminder;

import java.util.ArrayList;

public class RemindersLoader extends BaseLoader<ArrayList<Reminder>> {

    private static final Uri uri = Uri.parse("content://app.loader.example/reminders");

    public RemindersLoader(Context context) {
        super(context);
    }

    /**
     * RxDataLoader.notifyRxDataChanged calls this, since RxData carries the reminders too.
     */
    public static void notifyRemindersChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public ArrayList<Reminder> loadData() {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        // The same ContentDao.getReminders call fills RxData's reminders, so both loaders read the
        // same data.
        return ContentDao.getReminders(database);
    }
}
