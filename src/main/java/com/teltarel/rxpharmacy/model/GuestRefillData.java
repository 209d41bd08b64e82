/*
 * Mutable holder for everything a refill without an account uses: the pharmacy, a refill, the
 * default and all locations, and the services. Every field starts null and is set one at a time.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

public class GuestRefillData {

    private Pharmacy pharmacy;
    private Refill refill;
    /**
     * Can stay null even after loading, since PharmacyDao.getDefaultLocation returns null when no
     * location is marked default.
     */
    private Location defaultLocation;
    private ArrayList<Location> locations;
    private ArrayList<Service> services;

    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }

    public Refill getRefill() {
        return refill;
    }

    public void setRefill(Refill refill) {
        this.refill = refill;
    }

    public Location getDefaultLocation() {
        return defaultLocation;
    }

    public void setDefaultLocation(Location defaultLocation) {
        this.defaultLocation = defaultLocation;
    }

    public ArrayList<Location> getLocations() {
        return locations;
    }

    public void setLocations(ArrayList<Location> locations) {
        this.locations = locations;
    }

    public ArrayList<Service> getServices() {
        return services;
    }

    public void setServices(ArrayList<Service> services) {
        this.services = services;
    }
}
