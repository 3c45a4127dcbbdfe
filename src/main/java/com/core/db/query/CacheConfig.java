package com.core.db.query;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * One database of the cache store: its name and the helper that opens it.
 */
public class CacheConfig {

    public final String name;
    public final SQLiteOpenHelper helper;

    public CacheConfig(Builder builder) {
        this.name = builder.name;
        this.helper = builder.helper;
    }

    public static class Builder {
        public final String name;
        public SQLiteOpenHelper helper;
        public int version;

        public Builder(String name) {
            this.name = name;
        }
    }
}
