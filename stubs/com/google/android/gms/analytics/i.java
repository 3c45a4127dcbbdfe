// Stand-in for Google Analytics v4's Tracker under its R8 name (play-services-analytics, not served):
// a(key, value) = set, a(hit) = send. A hit, with the values set before it, is only logged.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class i {
    private final Map<String, String> values = new HashMap<>();

    public void a(String key, String value) {
        values.put(key, value);
    }

    public void a(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(values);
        sent.putAll(hit);
        Log.d("GoogleAnalytics", "Hit not sent: " + sent);
    }
}
