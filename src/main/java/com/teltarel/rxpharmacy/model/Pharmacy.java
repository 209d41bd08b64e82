/*
 * Holds a pharmacy's id, name and two colours as ints, all fixed when the object is built. The id
 * keys the location, coupon, service, promotion and contact lookups in PharmacyDao.
 */
package com.teltarel.rxpharmacy.model;

public class Pharmacy {

    private final String id;
    private final String name;
    private final int primaryColor;
    private final int secondaryColor;

    public Pharmacy(String id, String name, int primaryColor, int secondaryColor) {
        this.id = id;
        this.name = name;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }
}
