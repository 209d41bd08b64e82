/*
 * Holds a news item's id and title, both fixed when the object is built.
 */
package com.teltarel.rxpharmacy.model;

public class NewsItem {

    private final String id;
    private final String title;

    public NewsItem(String id, String title) {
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
