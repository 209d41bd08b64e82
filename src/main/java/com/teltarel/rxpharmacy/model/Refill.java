/*
 * Pairs a branch with the prescriptions chosen for refill; both are fixed when the object is
 * built.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

public class Refill {

    private final Branch branch;
    private final ArrayList<Prescription> prescriptions;

    public Refill(Branch branch, ArrayList<Prescription> prescriptions) {
        this.branch = branch;
        this.prescriptions = prescriptions;
    }

    public Branch getBranch() {
        return branch;
    }

    public ArrayList<Prescription> getPrescriptions() {
        return prescriptions;
    }
}
