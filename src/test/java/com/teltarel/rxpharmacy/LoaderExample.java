/*
 * Runs RxDataLoader over a set of pharmacy rows and prints the result twice. The second print
 * comes from the same started loader delivering again after the rename and notify, not from a new
 * load.
 */
package com.teltarel.rxpharmacy;

import com.teltarel.rxpharmacy.db.loader.RxDataLoader;
import com.teltarel.rxpharmacy.model.Location;
import com.teltarel.rxpharmacy.model.RxData;

import org.junit.Test;

/**
 * Example, run by mvn -q test -Dtest=LoaderExample: loads the main screen's data through an activity's
 * LoaderManager, renames the pharmacy, notifies the change and prints both results.
 */
public class LoaderExample extends LoaderTestBase {

    @Test
    public void run() throws InterruptedException {
        // The two hex values sit where ColorLoader reads the primary and secondary colours.
        row("pharmacy", "p1", "Corner Pharmacy", 0xff2e7d32, 0xffffffff, "555-0100", "desk@example.org");
        // l1 carries 1 in its last column, the flag that marks the default location in the other
        // loader tests.
        row("location", "l1", "p1", "High Street", 1);
        row("location", "l2", "p1", "Station Road", 0);
        row("account", "a1", "ann@example.org", "Ann", "Lee");
        row("branch", "b1", "a1", "High Street");
        print(load(new RxDataLoader(activity)));
        db.execSQL("UPDATE pharmacy SET name = ? WHERE id = ?", new Object[]{"Corner Pharmacy & Clinic", "p1"});
        RxDataLoader.notifyRxDataChanged(activity);
        print(next());
    }

    /**
     * Needs a pharmacy row and at least one branch: a null pharmacy or an empty branch list would
     * throw here.
     */
    private static void print(RxData data) {
        System.out.println("Pharmacy: " + data.getPharmacy().getName());
        for (Location location : data.getLocations())
            System.out.println("  location: " + location.getName());
        System.out.println("Account: " + data.getAccount().getEmail()
                + ", branch: " + data.getBranches().get(0).getName());
    }
}
