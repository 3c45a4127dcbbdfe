package com.rennetor.pelroro.Utils;

import android.util.Log;

import com.rennetor.pelroro.BuildConfig;

/**
 * Debug log of the older screens; silent unless the build's debug mode is on.
 */
public class Logger {
    private static final String TAG = "Mavi";

    public static void debugLog(String message) {
        if (BuildConfig.DEBUG_MODE) {
            Log.d(TAG, message);
        }
    }
}
