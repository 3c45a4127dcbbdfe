package com.core.db.query;

import com.core.db.callback.QueryCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on one database of the cache store: its SQL, the values of its ? placeholders in order,
 * and the callback that reads the rows.
 */
public class QueryBuilder {

    public final String database;
    public String sql;
    public final List<String> args = new ArrayList<>();
    public QueryCallback callback;

    public QueryBuilder(String database) {
        this.database = database;
    }

    public QueryBuilder bindArg(String value) {
        args.add(value);
        return this;
    }
}
