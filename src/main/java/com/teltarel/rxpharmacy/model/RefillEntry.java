/*
 * Holds one refill entry's value, fixed when the object is built.
 */
package com.teltarel.rxpharmacy.model;

public class RefillEntry {

    private final String rxNumber;

    public RefillEntry(String rxNumber) {
        this.rxNumber = rxNumber;
    }

    public String getRxNumber() {
        return rxNumber;
    }
}
