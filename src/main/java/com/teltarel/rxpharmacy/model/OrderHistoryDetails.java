/*
 * Holds one past order's id, date, status and item names, all fixed when the object is built. The
 * date is the long read from the order_history date column.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

public class OrderHistoryDetails {

    private final String id;
    private final long date;
    private final String status;
    /**
     * The list passed in by OrderHistoryDao.getOrderHistoryDetails, empty when the order has no
     * items.
     */
    private final ArrayList<String> items;

    public OrderHistoryDetails(String id, long date, String status, ArrayList<String> items) {
        this.id = id;
        this.date = date;
        this.status = status;
        this.items = items;
    }

    public String getId() {
        return id;
    }

    public long getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<String> getItems() {
        return items;
    }
}
