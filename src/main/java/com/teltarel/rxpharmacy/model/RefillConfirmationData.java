/*
 * Mutable result of BaseRefillConfirmationLoader, holding the entries, the refill and the
 * prescriptions taken from it. Every field starts null.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

public class RefillConfirmationData {

    private ArrayList<RefillEntry> entries;
    private Refill refill;
    /**
     * Stays null when the loader found no refill, even though the entries are set.
     */
    private ArrayList<Prescription> prescriptions;

    public ArrayList<RefillEntry> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<RefillEntry> entries) {
        this.entries = entries;
    }

    public Refill getRefill() {
        return refill;
    }

    public void setRefill(Refill refill) {
        this.refill = refill;
    }

    public ArrayList<Prescription> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(ArrayList<Prescription> prescriptions) {
        this.prescriptions = prescriptions;
    }
}
