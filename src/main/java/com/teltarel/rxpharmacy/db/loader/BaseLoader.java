/*
 * Runs loadData on a background thread and caches each delivered result. When a start finds a
 * cached result, it hands that over at once and reloads only if a change was flagged. A content
 * observer is registered on the subclass's URI at the first start and kept until reset. A change
 * notified while the loader is started forces a load right away, and one notified while it is
 * stopped is held and acted on at the next start.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.net.Uri;

/**
 * Loads in the background and keeps the last result; a change notified on getUri() loads again.
 */
public abstract class BaseLoader<T> extends AsyncTaskLoader<T> {

    /**
     * The last delivered result; null means nothing is cached, so the next start loads.
     */
    private T data;
    /**
     * Null until the first start and again after reset, which keeps registration to one observer
     * at a time.
     */
    private ForceLoadContentObserver observer;

    public BaseLoader(Context context) {
        super(context);
    }

    protected abstract Uri getUri();

    public abstract T loadData();

    @Override
    public T loadInBackground() {
        return loadData();
    }

    @Override
    public void deliverResult(T data) {
        // Cached before passing it on, so a later start can redeliver it without loading.
        this.data = data;
        super.deliverResult(data);
    }

    @Override
    protected void onStartLoading() {
        if (observer == null) {
            observer = new ForceLoadContentObserver();
            getContext().getContentResolver().registerContentObserver(getUri(), false, observer);
        }
        // The cached result is delivered before any reload, so the screen shows the old data while
        // new data loads.
        if (data != null)
            deliverResult(data);
        // Loads when a change arrived while stopped or when nothing is cached; a load that
        // returned null therefore loads again at every start.
        if (takeContentChanged() || data == null)
            forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        // Any running load is cancelled before the observer is removed and the cache cleared, so
        // the next start begins from scratch.
        onStopLoading();
        if (observer != null) {
            getContext().getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
        data = null;
    }
}
