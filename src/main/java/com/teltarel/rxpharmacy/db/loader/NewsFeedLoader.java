/*
 * Loads the news feed items for the category id chosen at construction. Along with them it loads
 * the category list, which does not depend on that id, and puts both into one NewsFeed holder.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.ContentDao;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.model.NewsCategory;
import com.teltarel.rxpharmacy.model.NewsFeed;

public class NewsFeedLoader extends BaseLoader<NewsFeed> {

    private static final Uri uri = Uri.parse("content://app.loader.example/news_feed");
    private String categoryId;

    public NewsFeedLoader(Context context, NewsCategory category) {
        super(context);
        // Only the id is kept. A null category becomes a null id, which is passed as is to
        // ContentDao.getNewsFeedItems.
        this.categoryId = (category == null) ? null : category.getId();
    }

    public static void notifyNewsFeedChanged(Context context) {
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public NewsFeed loadData() {
        NewsFeed item = new NewsFeed();
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        item.setItems(ContentDao.getNewsFeedItems(database, categoryId));
        // Categories are read on every load, whatever categoryId is.
        item.setCategories(ContentDao.getNewsFeedCategories(database));
        return item;
    }
}
