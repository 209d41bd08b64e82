/*
 * Checks the refill loaders, which read the refill and entries held by the RefillManager and
 * GuestRefillManager singletons. Each test sets those values before loading, because the
 * singletons' state outlives a single test. The signed-in confirmation matches the refill against
 * stored prescriptions, while the guest path passes the held objects through.
 */
package com.teltarel.rxpharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.teltarel.rxpharmacy.db.loader.GuestRefillConfirmationLoader;
import com.teltarel.rxpharmacy.db.loader.GuestRefillLoader;
import com.teltarel.rxpharmacy.db.loader.RefillConfirmationLoader;
import com.teltarel.rxpharmacy.model.Branch;
import com.teltarel.rxpharmacy.model.GuestRefillData;
import com.teltarel.rxpharmacy.model.Prescription;
import com.teltarel.rxpharmacy.model.Refill;
import com.teltarel.rxpharmacy.model.RefillConfirmationData;
import com.teltarel.rxpharmacy.model.RefillEntry;
import com.teltarel.rxpharmacy.refill.RefillManager;
import com.teltarel.rxpharmacy.refill.guest.GuestRefillManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RefillLoadersTest extends LoaderTestBase {

    /**
     * The prescriptions carry only ids, with null names, and a null branchId gives a refill with
     * no branch.
     */
    private static Refill refill(String branchId, String... ids) {
        ArrayList<Prescription> prescriptions = new ArrayList<>();
        for (String id : ids)
            prescriptions.add(new Prescription(id, null));
        return new Refill(branchId == null ? null : new Branch(branchId, null), prescriptions);
    }

    private ArrayList<Prescription> confirm(Refill refill) throws Exception {
        RefillManager.getInstance().setRefill(refill);
        return this.<RefillConfirmationData>load(new RefillConfirmationLoader(activity)).getPrescriptions();
    }

    @Test
    public void guestRefillLoaderNeedsThePharmacy() throws Exception {
        Refill refill = refill("b1", "A");
        GuestRefillManager.getInstance().setRefill(refill);
        // A refill is held, but with no pharmacy row yet the delivered data carries no refill.
        assertNull(this.<GuestRefillData>load(new GuestRefillLoader(activity)).getRefill());
        pharmacy();
        GuestRefillData data = load(new GuestRefillLoader(activity));
        assertEquals("p1", data.getPharmacy().getId());
        // The exact held object comes back, not a copy.
        assertSame(refill, data.getRefill());
        assertEquals("l2", data.getDefaultLocation().getId());
        assertEquals(2, data.getLocations().size());
        assertEquals("s1", data.getServices().get(0).getId());
    }

    @Test
    public void guestRefillConfirmationReloadsOnGuestRefillNotify() throws Exception {
        ArrayList<RefillEntry> entries = new ArrayList<>(List.of(new RefillEntry("123")));
        GuestRefillManager.getInstance().setRefillEntries(entries);
        GuestRefillManager.getInstance().setRefill(null);
        // With the guest refill cleared, the entries list still passes through unchanged and the
        // prescriptions are null.
        RefillConfirmationData data = load(new GuestRefillConfirmationLoader(activity));
        assertSame(entries, data.getEntries());
        assertNull(data.getPrescriptions());
        Refill refill = refill(null, "A");
        GuestRefillManager.getInstance().setRefill(refill);
        // This notify makes the started confirmation loader deliver again. The new refill's own
        // prescription list comes back even though the refill has no branch.
        GuestRefillLoader.notifyGuestRefillChanged(activity);
        data = next();
        assertSame(refill, data.getRefill());
        assertSame(refill.getPrescriptions(), data.getPrescriptions());
    }

    @Test
    public void refillConfirmationKeepsStoredPrescriptionsInRefillOrder() throws Exception {
        account();
        row("branch", "b2", "a1", "Empty");
        for (String id : new String[]{"A", "B", "C"})
            row("prescription", id, "b1", "Stored " + id);
        // The stored order is A, B, C, but the result follows the refill: B, then A. X has no
        // stored row and is dropped. The names come from the stored rows, since the refill's names
        // are null.
        ArrayList<Prescription> matched = confirm(refill("b1", "B", "X", "A"));
        assertEquals(2, matched.size());
        assertEquals("Stored B", matched.get(0).getName());
        assertEquals("Stored A", matched.get(1).getName());
        // An empty refill, no branch, an empty branch id, or a branch with no matching
        // prescriptions each give null rather than an empty list.
        assertNull(confirm(refill("b1")));
        assertNull(confirm(refill(null, "A")));
        assertNull(confirm(refill("", "A")));
        assertNull(confirm(refill("b2", "A")));
    }
}
