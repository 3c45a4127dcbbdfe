// Stand-in for the Criteo Events SDK (com.criteo.events, not served): EventService. There is no Criteo
// backend, so send() only logs the event type and the settings are kept nowhere else.
package com.criteo.events;

import android.content.Context;
import android.util.Log;

public class EventService {
    public enum EmailType {
        HASHED_MD5
    }

    public EventService(Context context) {
    }

    public void setCountry(String country) {
    }

    public void setLanguage(String language) {
    }

    public void setAccountName(String accountName) {
    }

    public void setCustomerId(String customerId) {
    }

    public void setEmail(String email, EmailType type) {
    }

    public void send(Event event) {
        Log.d("CriteoEvents", event.getClass().getSimpleName() + " not sent (no Criteo backend)");
    }
}
