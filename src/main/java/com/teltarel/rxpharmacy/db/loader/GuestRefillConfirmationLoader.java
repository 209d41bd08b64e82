/*
 * Feeds BaseRefillConfirmationLoader from the GuestRefillManager instance, which supplies both the
 * entries and the refill. The prescriptions used are the refill's own list, with no database
 * lookup, unlike RefillConfirmationLoader.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.net.Uri;

import com.teltarel.rxpharmacy.model.Prescription;
import com.teltarel.rxpharmacy.model.Refill;
import com.teltarel.rxpharmacy.model.RefillEntry;
import com.teltarel.rxpharmacy.refill.guest.GuestRefillManager;

import java.util.ArrayList;

public class GuestRefillConfirmationLoader extends BaseRefillConfirmationLoader {

    private static final Uri uri = Uri.parse("content://app.loader.example/guest_refill_confirmation");

    public GuestRefillConfirmationLoader(Context context) {
        super(context);
    }

    /**
     * GuestRefillLoader.notifyGuestRefillChanged also calls this, so guest refill changes reach
     * this loader too.
     */
    public static void notifyGuestRefillConfirmationChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    protected ArrayList<RefillEntry> loadItems() {
        return GuestRefillManager.getInstance().getRefillEntries();
    }

    @Override
    protected Refill loadRefill() {
        return GuestRefillManager.getInstance().getRefill();
    }

    @Override
    protected ArrayList<Prescription> extractItems(Refill refill) {
        // Returns the refill's list unchanged, with no filtering or empty checks.
        return refill.getPrescriptions();
    }
}
