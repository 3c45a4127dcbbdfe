/*
 * Wraps the default SharedPreferences behind protected get and put methods for subclasses. Objects
 * are stored as Gson JSON strings, so putObject and getObject go through putString and getString.
 */
package com.rennetor.pelroro.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

/**
 * Typed access to the app's default shared preferences; objects are stored as JSON.
 */
public class PreferencesManager {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferencesManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    protected void putString(String key, String value) {
        // apply writes to disk asynchronously, while the new value is visible to getters in this
        // process at once.
        preferences.edit().putString(key, value).apply();
    }

    protected String getString(String key) {
        return preferences.getString(key, null);
    }

    protected String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * A null value removes the key.
     */
    protected void putBoolean(String key, Boolean value) {
        if (value == null) {
            // Removing the key rather than storing false lets getBooleanValue fall back to its
            // default again.
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    protected Boolean getBooleanValue(String key) {
        // Unset keys read as false.
        return preferences.getBoolean(key, false);
    }

    protected Boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    protected void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    protected int getInt(String key) {
        // Unset keys read as 0.
        return preferences.getInt(key, 0);
    }

    protected int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    protected void putObject(String key, Object value) {
        putString(key, gson.toJson(value));
    }

    /**
     * Null when nothing is stored under the key.
     */
    protected <T> T getObject(String key, Class<T> type) {
        // The class passed must match the JSON shape that putObject wrote under the key.
        return gson.fromJson(getString(key), type);
    }
}
