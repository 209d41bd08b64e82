/*
 * Holds an account's id and email, both fixed when the object is built. The id is the value the
 * DAOs bind when they look up branches, account info, conversations and orders.
 */
package com.teltarel.rxpharmacy.model;

public class Account {

    private final String id;
    private final String email;

    public Account(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
