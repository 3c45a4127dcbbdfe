// Stand-in for Google Analytics v4's HitBuilders.EventBuilder under its R8 name (play-services-analytics, not
// served): a(key, value) = set, a() = build.
package com.google.android.gms.analytics.f;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final Map<String, String> values = new HashMap<>();

    public a_2() {
        values.put("&t", "event");
    }

    public a_2 a(String key, String value) {
        values.put(key, value);
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<>(values);
    }
}
