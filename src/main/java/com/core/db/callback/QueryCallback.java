package com.core.db.callback;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Reads the rows of a cache query into objects of type T (made with T's no-argument constructor);
 * called on the main thread once the query is done.
 */
public abstract class QueryCallback<T> {

    /** Fills row from the cursor's current row; false leaves the row out. */
    public abstract boolean readRow(T row, Cursor cursor);

    public abstract void onLoaded(ArrayList<T> list);

    public abstract void onError();
}
