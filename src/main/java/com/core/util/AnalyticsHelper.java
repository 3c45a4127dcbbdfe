package com.core.util;

import android.util.Log;

/**
 * Debug trace of the older screens' analytics points (nothing is sent anywhere).
 */
public class AnalyticsHelper {

    private static AnalyticsHelper instance;

    public static synchronized AnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new AnalyticsHelper();
        }
        return instance;
    }

    public static void log() {
        Log.d("AnalyticsHelper", "event");
    }

    public static void trackEvent() {
        log();
    }
}
