/*
 * Reads the stored pharmacy and the rows that belong to it: locations, coupons, services,
 * promotions and contact details. getPharmacy takes the first pharmacy row with no filter. The
 * other methods bind the id of the Pharmacy they are given and return null when it is null, so a
 * caller fetches the pharmacy first. List methods return an empty list when nothing matches, and
 * single lookups return null.
 */
package com.teltarel.rxpharmacy.db;

import static com.teltarel.rxpharmacy.db.DatabaseHelper.first;
import static com.teltarel.rxpharmacy.db.DatabaseHelper.query;

import android.database.sqlite.SQLiteDatabase;

import com.teltarel.rxpharmacy.model.Coupon;
import com.teltarel.rxpharmacy.model.Location;
import com.teltarel.rxpharmacy.model.Pharmacy;
import com.teltarel.rxpharmacy.model.PharmacyInfo;
import com.teltarel.rxpharmacy.model.Promotion;
import com.teltarel.rxpharmacy.model.Service;

import java.util.ArrayList;

/**
 * The stored pharmacy and what belongs to it; a null pharmacy gives null.
 */
public class PharmacyDao {

    public static Pharmacy getPharmacy(SQLiteDatabase db) {
        // Both colours are read as ints from INTEGER columns, in the same form ColorManager stores
        // them.
        return first(query(db, c -> new Pharmacy(c.getString(0), c.getString(1), c.getInt(2), c.getInt(3)),
                "SELECT id, name, primary_color, secondary_color FROM pharmacy"));
    }

    public static ArrayList<Location> getLocations(SQLiteDatabase db, Pharmacy pharmacy) {
        return pharmacy == null ? null : query(db, c -> new Location(c.getString(0), c.getString(1)),
                "SELECT id, name FROM location WHERE pharmacy_id = ?", pharmacy.getId());
    }

    public static Location getDefaultLocation(SQLiteDatabase db, Pharmacy pharmacy) {
        // Only rows with is_default equal to 1 qualify. When several do, the first one returned
        // wins, and when none do, the result is null.
        return pharmacy == null ? null : first(query(db, c -> new Location(c.getString(0), c.getString(1)),
                "SELECT id, name FROM location WHERE pharmacy_id = ? AND is_default = 1", pharmacy.getId()));
    }

    public static ArrayList<Coupon> getCoupons(SQLiteDatabase db, Pharmacy pharmacy) {
        return pharmacy == null ? null : query(db, c -> new Coupon(c.getString(0), c.getString(1)),
                "SELECT id, title FROM coupon WHERE pharmacy_id = ?", pharmacy.getId());
    }

    public static ArrayList<Service> getServices(SQLiteDatabase db, Pharmacy pharmacy) {
        return pharmacy == null ? null : query(db, c -> new Service(c.getString(0), c.getString(1)),
                "SELECT id, name FROM service WHERE pharmacy_id = ?", pharmacy.getId());
    }

    public static ArrayList<Promotion> getPromotions(SQLiteDatabase db, Pharmacy pharmacy) {
        return pharmacy == null ? null : query(db, c -> new Promotion(c.getString(0), c.getString(1)),
                "SELECT id, title FROM promotion WHERE pharmacy_id = ?", pharmacy.getId());
    }

    public static PharmacyInfo getPharmacyInfo(SQLiteDatabase db, Pharmacy pharmacy) {
        // Reads the pharmacy row again by id to fetch phone and email, which getPharmacy leaves
        // out.
        return pharmacy == null ? null : first(query(db, c -> new PharmacyInfo(c.getString(0), c.getString(1)),
                "SELECT phone, email FROM pharmacy WHERE id = ?", pharmacy.getId()));
    }
}
