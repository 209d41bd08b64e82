/*
 * Mutable holder for a pharmacy's locations and its default location. Both are null until set, and
 * the default is not checked against the list.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

public class LocationList {

    private ArrayList<Location> locations;
    private Location defaultLocation;

    public ArrayList<Location> getLocations() {
        return locations;
    }

    public void setLocations(ArrayList<Location> locations) {
        this.locations = locations;
    }

    public Location getDefaultLocation() {
        return defaultLocation;
    }

    public void setDefaultLocation(Location defaultLocation) {
        this.defaultLocation = defaultLocation;
    }
}
