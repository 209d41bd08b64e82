package com.teltarel.rxpharmacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.loader.RxDataLoader;
import com.teltarel.rxpharmacy.model.Location;
import com.teltarel.rxpharmacy.model.RxData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example, run by mvn -q test -Dtest=LoaderExample: loads the main screen's data through an activity's
 * LoaderManager, renames the pharmacy, notifies the change and prints both results.
 */
@RunWith(RobolectricTestRunner.class)
public class LoaderExample {

    private int loads;

    @Test
    public void run() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SQLiteDatabase db = DatabaseHelper.getInstance(activity).getWritableDatabase();
        db.execSQL("INSERT INTO pharmacy VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{"p1", "Corner Pharmacy", 0xff2e7d32, 0xffffffff, "555-0100", "desk@example.org"});
        db.execSQL("INSERT INTO location VALUES (?, ?, ?, ?)", new Object[]{"l1", "p1", "High Street", 1});
        db.execSQL("INSERT INTO location VALUES (?, ?, ?, ?)", new Object[]{"l2", "p1", "Station Road", 0});
        db.execSQL("INSERT INTO account VALUES (?, ?, ?, ?)", new Object[]{"a1", "ann@example.org", "Ann", "Lee"});
        db.execSQL("INSERT INTO branch VALUES (?, ?, ?)", new Object[]{"b1", "a1", "High Street"});
        activity.getLoaderManager().initLoader(0, null, new LoaderManager.LoaderCallbacks<RxData>() {
            public Loader<RxData> onCreateLoader(int id, Bundle args) {
                return new RxDataLoader(activity);
            }

            public void onLoadFinished(Loader<RxData> loader, RxData data) {
                loads++;
                System.out.println("Pharmacy: " + data.getPharmacy().getName());
                for (Location location : data.getLocations())
                    System.out.println("  location: " + location.getName());
                System.out.println("Account: " + data.getAccount().getEmail()
                        + ", branch: " + data.getBranches().get(0).getName());
            }

            public void onLoaderReset(Loader<RxData> loader) {
            }
        });
        waitForLoads(1);
        db.execSQL("UPDATE pharmacy SET name = ? WHERE id = ?", new Object[]{"Corner Pharmacy & Clinic", "p1"});
        RxDataLoader.notifyRxDataChanged(activity);
        waitForLoads(2);
    }

    private void waitForLoads(int count) throws InterruptedException {
        for (int i = 0; i < 500 && loads < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
