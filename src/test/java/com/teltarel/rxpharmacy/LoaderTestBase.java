/*
 * Gives each test a started activity, an emptied database and helpers to insert rows and wait for
 * loader results. load() registers a loader under a fresh id and waits for its first delivery.
 * next() waits for any later delivery, such as a reload after a notify. All results are kept in
 * arrival order in one list.
 */
package com.teltarel.rxpharmacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import com.teltarel.rxpharmacy.db.DatabaseHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Starts loaders through an activity's LoaderManager on rows that each test writes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LoaderTestBase {

    protected Activity activity;
    protected SQLiteDatabase db;
    /**
     * Every delivery from every loader is appended here and never removed, so the size taken
     * before waiting is the index of the next result.
     */
    private final ArrayList<Object> results = new ArrayList<>();
    /**
     * Counts the loaders started so that each initLoader call gets a new id. Reusing an id would
     * hand back the loader already registered under it instead of the new one.
     */
    private int loaders;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        db = DatabaseHelper.getInstance(activity).getWritableDatabase();
        // Deletes all rows from each listed table, so a test sees only the rows it writes.
        for (String table : ("pharmacy location coupon service promotion account branch prescription reminder"
                + " news_category news_item conversation message order_history order_item").split(" "))
            db.delete(table, null, null);
    }

    protected void row(String table, Object... values) {
        // Builds one placeholder per value, so three values give (?, ?, ?). The values must follow
        // the table's column order. With no values at all, repeat(-1) throws.
        db.execSQL("INSERT INTO " + table + " VALUES (?" + ", ?".repeat(values.length - 1) + ")", values);
    }

    protected void pharmacy() {
        // The p2 rows exist to be filtered out. Among p1's locations, l2 carries 1 in its last
        // column.
        row("pharmacy", "p1", "Main", 10, 20, "555", "p@x.org");
        row("location", "l1", "p1", "North", 0);
        row("location", "l2", "p1", "South", 1);
        row("location", "l3", "p2", "Other", 1);
        row("coupon", "c1", "p1", "Ten off");
        row("coupon", "c2", "p2", "Other");
        row("promotion", "m1", "p1", "Flu shots");
        row("promotion", "m2", "p2", "Other");
        row("service", "s1", "p1", "Delivery");
    }

    protected void account() {
        row("account", "a1", "a@x.org", "Ann", "Lee");
        row("branch", "b1", "a1", "Main");
        row("prescription", "rx1", "b1", "Statin");
        row("conversation", "c1", "a1", "b1", "Hello");
        row("conversation", "c2", "a1", "b1", "Again");
        // c3 belongs to a2 and branch b9, which have no rows, so it must stay out of a1's results.
        row("conversation", "c3", "a2", "b9", "Other");
        row("message", "c1", "Hi", 0);
        row("message", "c1", "Hi again", 1);
        row("message", "c2", "New", 0);
    }

    /**
     * Starts the loader and returns the first result it delivers.
     */
    protected <T> T load(Loader<T> loader) throws InterruptedException {
        activity.getLoaderManager().initLoader(loaders++, null, new LoaderManager.LoaderCallbacks<T>() {
            public Loader<T> onCreateLoader(int id, Bundle args) {
                return loader;
            }

            public void onLoadFinished(Loader<T> loader, T data) {
                results.add(data);
            }

            public void onLoaderReset(Loader<T> loader) {
            }
        });
        return next();
    }

    /**
     * Waits for the next result that any started loader delivers.
     */
    @SuppressWarnings("unchecked")
    protected <T> T next() throws InterruptedException {
        int count = results.size();
        // Polls up to 500 times at 10 ms each, about five seconds, and idles the main looper each
        // time so the delivery posted there can run. If none arrives, results.get throws.
        for (int i = 0; i < 500 && results.size() == count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (T) results.get(count);
    }
}
