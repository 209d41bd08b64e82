/*
 * Reads reminders and the news feed as lists of model objects, each built by DatabaseHelper.query
 * from one row. Nothing depends on an account or pharmacy, so the methods can be called in any
 * order.
 */
package com.teltarel.rxpharmacy.db;

import static com.teltarel.rxpharmacy.db.DatabaseHelper.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.teltarel.rxpharmacy.model.NewsCategory;
import com.teltarel.rxpharmacy.model.NewsItem;
import com.teltarel.rxpharmacy.model.Reminder;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reminders and the news feed.
 */
public class ContentDao {

    public static ArrayList<Reminder> getReminders(SQLiteDatabase db) {
        // The time column is read as a long and sorted ascending, so the earliest reminder comes
        // first.
        return query(db, c -> new Reminder(c.getString(0), c.getString(1), c.getLong(2)),
                "SELECT id, text, time FROM reminder ORDER BY time");
    }

    /**
     * The items of the category, or every item for a null category.
     */
    public static ArrayList<NewsItem> getNewsFeedItems(SQLiteDatabase db, String categoryId) {
        // One row mapper is shared so that both branches of the choice below build items the same
        // way.
        Function<Cursor, NewsItem> row = c -> new NewsItem(c.getString(0), c.getString(1));
        // A null category drops the WHERE clause and returns every item, while a category with no
        // items gives an empty list.
        return categoryId == null ? query(db, row, "SELECT id, title FROM news_item")
                : query(db, row, "SELECT id, title FROM news_item WHERE category_id = ?", categoryId);
    }

    public static ArrayList<NewsCategory> getNewsFeedCategories(SQLiteDatabase db) {
        return query(db, c -> new NewsCategory(c.getString(0), c.getString(1)), "SELECT id, name FROM news_category");
    }
}
