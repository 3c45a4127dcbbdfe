// Stand-in for Google Analytics v4's Tracker (play-services-analytics, not served): a hit, with the values
// set before it, is only logged.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> values = new HashMap<>();

    public void set(String key, String value) {
        values.put(key, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(values);
        sent.putAll(hit);
        Log.d("GoogleAnalytics", "Hit not sent: " + sent);
    }
}
