/*
 * Mutable holder for news items and categories; both lists are null until set.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

public class NewsFeed {

    private ArrayList<NewsItem> items;
    private ArrayList<NewsCategory> categories;

    public ArrayList<NewsItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<NewsItem> items) {
        this.items = items;
    }

    public ArrayList<NewsCategory> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<NewsCategory> categories) {
        this.categories = categories;
    }
}
