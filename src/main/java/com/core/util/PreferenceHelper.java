package com.core.util;

import android.content.SharedPreferences;

/**
 * The session preferences of the older screens; the application sets preferences and editor at
 * start.
 */
public class PreferenceHelper {

    private static PreferenceHelper instance;

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper();
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        editor.putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }
}
