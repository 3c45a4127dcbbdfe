// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): InsiderEvent,
// built by Insider.tagEvent. Parameters are dropped; build() logs the event name.
package com.pelteno.insider;

import android.util.Log;

public class InsiderEvent {
    private final String name;

    InsiderEvent(String name) {
        this.name = name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        return this;
    }

    public InsiderEvent addParameterWithInt(String key, int value) {
        return this;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) {
        return this;
    }

    public InsiderEvent addParameterWithArray(String key, String[] values) {
        return this;
    }

    public void build() {
        Log.d(Insider.TAG, "Event not sent: " + name);
    }
}
