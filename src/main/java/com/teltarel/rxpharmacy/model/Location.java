/*
 * Holds a location's id and name, both fixed when the object is built.
 */
package com.teltarel.rxpharmacy.model;

public class Location {

    private final String id;
    private final String name;

    public Location(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
