// Stand-in for Google Analytics v4's HitBuilders (play-services-analytics, not served): the screen view and
// event builders; build() gives the hit's parameters.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }

    public static class EventBuilder {
        private final Map<String, String> values = new HashMap<>();

        public EventBuilder() {
            values.put("&t", "event");
        }

        public EventBuilder set(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(values);
        }
    }
}
