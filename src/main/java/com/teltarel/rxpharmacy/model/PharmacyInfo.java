/*
 * Holds a pharmacy's phone and email, both fixed when the object is built.
 */
package com.teltarel.rxpharmacy.model;

public class PharmacyInfo {

    private final String phone;
    private final String email;

    public PharmacyInfo(String phone, String email) {
        this.phone = phone;
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
