/*
 * Holds an account's first and last name, fixed when the object is built.
 * AccountDao.getAccountInfo fills it from the account row.
 */
package com.teltarel.rxpharmacy.model;

public class AccountInfo {

    private final String firstName;
    private final String lastName;

    public AccountInfo(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
