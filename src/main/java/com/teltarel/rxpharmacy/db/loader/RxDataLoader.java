/*
 * Assembles one RxData snapshot of pharmacy, account, reminder and inbox data from several DAOs.
 * As a side effect it applies the pharmacy colors to ColorManager. Its notify method is the broad
 * refresh: besides its own URI it signals seven other loaders, and one of them, GuestRefillLoader,
 * signals GuestRefillConfirmationLoader in turn.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.common.ColorManager;
import com.teltarel.rxpharmacy.db.AccountDao;
import com.teltarel.rxpharmacy.db.ContentDao;
import com.teltarel.rxpharmacy.db.ConversationDao;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.PharmacyDao;
import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.Pharmacy;
import com.teltarel.rxpharmacy.model.RxData;

public class RxDataLoader extends BaseLoader<RxData> {

    private static final Uri uri = Uri.parse("content://app.loader.example/rxdata");

    public RxDataLoader(Context context) {
        super(context);
    }

    /**
     * Loaders not listed here are not refreshed by this call, among them promotions, locations,
     * news feed, order history, messages and the single conversation.
     */
    public static void notifyRxDataChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
        GuestRefillLoader.notifyGuestRefillChanged(context);
        RefillConfirmationLoader.notifyRefillConfirmationChanged(context);
        ColorLoader.notifyColorChanged(context);
        RemindersLoader.notifyRemindersChanged(context);
        CouponLoader.notifyCouponChanged(context);
        AccountLoader.notifyAccountChanged(context);
        ConversationListLoader.notifyConversationListChanged(context);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public RxData loadData() {
        RxData item = new RxData();
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        Pharmacy pharmacy = PharmacyDao.getPharmacy(database);
        // Without a pharmacy the empty holder is returned, and no account, reminder or inbox data
        // is read, even though those lookups do not use the pharmacy.
        if (pharmacy == null)
            return item;
        // This is the same color update as ColorLoader.loadData, so either load applies the
        // current pharmacy colors.
        ColorManager.getInstance().setPrimaryColor(pharmacy.getPrimaryColor());
        ColorManager.getInstance().setSecondaryColor(pharmacy.getSecondaryColor());
        item.setPharmacy(pharmacy);
        item.setDefaultLocation(PharmacyDao.getDefaultLocation(database, pharmacy));
        item.setLocations(PharmacyDao.getLocations(database, pharmacy));
        item.setCoupons(PharmacyDao.getCoupons(database, pharmacy));
        item.setServices(PharmacyDao.getServices(database, pharmacy));
        item.setPharmacyInfo(PharmacyDao.getPharmacyInfo(database, pharmacy));
        // The account is read once here and shared by the branch, prescription, account info and
        // inbox summary lookups.
        Account account = AccountDao.getAccount(database);
        item.setAccount(account);
        item.setBranches(AccountDao.getBranches(database, account));
        item.setPrescriptionsByBranch(AccountDao.getPrescriptionsByBranch(database, account));
        item.setAccountInfo(AccountDao.getAccountInfo(database, account));
        item.setReminders(ContentDao.getReminders(database));
        item.setInboxSummary(ConversationDao.getInboxSummary(database, account));
        return item;
    }
}
