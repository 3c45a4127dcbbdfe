package com.core.db;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.core.db.callback.QueryCallback;
import com.core.db.query.CacheConfig;
import com.core.db.query.QueryBuilder;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's local databases, by name. A query runs off the main thread; its callback hears the
 * rows, or the error, on the main thread.
 */
public class CacheStore {

    public final List<CacheConfig> caches = new ArrayList<>();

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public void execute(final QueryBuilder query) {
        final QueryCallback<Object> callback = query.callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Class<?> rowType = (Class<?>) ((ParameterizedType) callback.getClass().getGenericSuperclass())
                            .getActualTypeArguments()[0];
                    final ArrayList<Object> rows = new ArrayList<>();
                    Cursor cursor = find(query.database).helper.getReadableDatabase()
                            .rawQuery(query.sql, query.args.toArray(new String[0]));
                    try {
                        while (cursor.moveToNext()) {
                            Object row = rowType.getDeclaredConstructor().newInstance();
                            if (callback.readRow(row, cursor)) {
                                rows.add(row);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(rows);
                        }
                    });
                } catch (Exception e) {
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError();
                        }
                    });
                }
            }
        }).start();
    }

    private CacheConfig find(String name) {
        synchronized (caches) {
            for (CacheConfig config : caches) {
                if (config.name.equals(name)) {
                    return config;
                }
            }
        }
        throw new IllegalStateException("No database " + name);
    }
}
