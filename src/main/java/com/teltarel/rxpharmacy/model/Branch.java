/*
 * Holds a branch's id and name, fixed when the object is built, and a prescription list that can
 * be set later. The id keys prescription and conversation lookups.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

public class Branch {

    private final String id;
    private final String name;
    /**
     * Null until setPrescriptions is called; AccountDao.getBranch sets it only when asked for
     * prescriptions.
     */
    private ArrayList<Prescription> prescriptions;

    public Branch(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Prescription> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(ArrayList<Prescription> prescriptions) {
        this.prescriptions = prescriptions;
    }
}
