/*
 * Runs a subclass-supplied cursor query on the loader's background thread and wires the result for
 * reloads. Both a change in the cursor's own content and a notification on the subclass's URI
 * force a new load.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;

/**
 * Loads a cursor that reloads when a change is notified on getCursorUri().
 */
public abstract class BaseCursorLoader extends CursorLoader {

    /**
     * One observer per loader; it calls forceLoad whenever a cursor it watches reports a change.
     */
    private final ForceLoadContentObserver observer = new ForceLoadContentObserver();

    public BaseCursorLoader(Context context) {
        super(context);
    }

    protected abstract Cursor loadCursor();

    protected abstract Uri getCursorUri();

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = loadCursor();
        if (cursor != null) {
            // Calling getCount makes the query execute and fill its window here, on the background
            // thread, instead of later on the thread that reads it.
            cursor.getCount();
            cursor.registerContentObserver(observer);
            // Ties the cursor to the subclass's URI, so a notifyChange on that URI through the
            // content resolver triggers a reload.
            cursor.setNotificationUri(getContext().getContentResolver(), getCursorUri());
        }
        return cursor;
    }
}
