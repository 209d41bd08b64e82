/*
 * Holds a coupon's id and title, both fixed when the object is built.
 */
package com.teltarel.rxpharmacy.model;

public class Coupon {

    private final String id;
    private final String title;

    public Coupon(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
