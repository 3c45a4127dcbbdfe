// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): InsiderEvent,
// built by Insider.tagEvent. Parameters are kept in order; build() logs the event name with them.
package com.pelteno.insider;

import android.util.Log;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderEvent {
    private final String name;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(String name) {
        this.name = name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithInt(String key, int value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithArray(String key, String[] values) {
        parameters.put(key, Arrays.asList(values));
        return this;
    }

    public void build() {
        Log.d(Insider.TAG, "Event not sent: " + name + " " + parameters);
    }
}
