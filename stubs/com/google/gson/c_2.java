// Stand-in for Gson under its R8 name com.google.gson.c_2 (b = fromJson with the class first, g = toJson); hands on
// to the real class.
package com.google.gson;

public final class c_2 {
    private final Gson gson = new Gson();

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String g(Object src) {
        return gson.toJson(src);
    }
}
