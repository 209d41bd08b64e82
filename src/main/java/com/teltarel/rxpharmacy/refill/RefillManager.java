/*
 * Each manager object keeps one refill and one entry list, and the shared one is built eagerly in
 * the static field. Both values stay null until set, and the getters hand back the same objects
 * they were given.
 */
package com.teltarel.rxpharmacy.refill;

import com.teltarel.rxpharmacy.model.Refill;
import com.teltarel.rxpharmacy.model.RefillEntry;

import java.util.ArrayList;

/**
 * Holds the refill being made, and its entries, in memory.
 */
public class RefillManager {

    private static final RefillManager instance = new RefillManager();
    private Refill refill;
    private ArrayList<RefillEntry> refillEntries;

    public static RefillManager getInstance() {
        return instance;
    }

    public Refill getRefill() {
        return refill;
    }

    public void setRefill(Refill refill) {
        this.refill = refill;
    }

    public ArrayList<RefillEntry> getRefillEntries() {
        return refillEntries;
    }

    /**
     * Stores the caller's list itself, so any later change the caller makes to it shows through
     * getRefillEntries.
     */
    public void setRefillEntries(ArrayList<RefillEntry> refillEntries) {
        this.refillEntries = refillEntries;
    }
}
