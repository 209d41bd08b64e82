/*
 * Mutable holder that gathers the pharmacy side and the account side of the app's data in one
 * object. The pharmacy side is the pharmacy, its locations, coupons, services and contact details.
 * The account side is the account, its branches, prescriptions per branch, names, reminders and
 * inbox counts. Every field starts null and is set separately. The pharmacy and account DAO
 * methods return null for a null pharmacy or account, so filling it from them leaves that whole
 * side null when the base object is missing.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;
import java.util.HashMap;

public class RxData {

    private Pharmacy pharmacy;
    /**
     * Null when no location row is marked default.
     */
    private Location defaultLocation;
    private ArrayList<Location> locations;
    private ArrayList<Coupon> coupons;
    private ArrayList<Service> services;
    private PharmacyInfo pharmacyInfo;
    private Account account;
    /**
     * The branches of the account, without their prescription lists; those are kept in
     * prescriptionsByBranch.
     */
    private ArrayList<Branch> branches;
    /**
     * Keyed by branch id, as built by AccountDao.getPrescriptionsByBranch, with one list per
     * branch.
     */
    private HashMap<String, ArrayList<Prescription>> prescriptionsByBranch;
    private AccountInfo accountInfo;
    /**
     * Sorted by time when read through ContentDao.getReminders, and not tied to the account.
     */
    private ArrayList<Reminder> reminders;
    /**
     * The conversation and unread message counts for the account.
     */
    private InboxSummary inboxSummary;

    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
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

    public ArrayList<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<Coupon> coupons) {
        this.coupons = coupons;
    }

    public ArrayList<Service> getServices() {
        return services;
    }

    public void setServices(ArrayList<Service> services) {
        this.services = services;
    }

    public PharmacyInfo getPharmacyInfo() {
        return pharmacyInfo;
    }

    public void setPharmacyInfo(PharmacyInfo pharmacyInfo) {
        this.pharmacyInfo = pharmacyInfo;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public ArrayList<Branch> getBranches() {
        return branches;
    }

    public void setBranches(ArrayList<Branch> branches) {
        this.branches = branches;
    }

    public HashMap<String, ArrayList<Prescription>> getPrescriptionsByBranch() {
        return prescriptionsByBranch;
    }

    public void setPrescriptionsByBranch(HashMap<String, ArrayList<Prescription>> prescriptionsByBranch) {
        this.prescriptionsByBranch = prescriptionsByBranch;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public ArrayList<Reminder> getReminders() {
        return reminders;
    }

    public void setReminders(ArrayList<Reminder> reminders) {
        this.reminders = reminders;
    }

    public InboxSummary getInboxSummary() {
        return inboxSummary;
    }

    public void setInboxSummary(InboxSummary inboxSummary) {
        this.inboxSummary = inboxSummary;
    }
}
