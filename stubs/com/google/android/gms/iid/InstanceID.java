// Stand-in for InstanceID of Google's Instance ID service (play-services-iid, not served). There is
// no GCM server here: the token is a random id made once on the device and kept in its own
// preferences, and topic subscriptions are only logged.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public class InstanceID {
    private static final String TAG = "InstanceID";
    private static InstanceID instance;

    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.iid.standin", Context.MODE_PRIVATE);
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID(context.getApplicationContext());
        }
        return instance;
    }

    /** The registration token of this install: made once, then the same on every call. */
    public synchronized String getToken(String authorizedEntity, String scope, Bundle extras) {
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).commit();
        }
        return token;
    }

    /** Subscribes a token to the topic named in scope (method a in the shrunk library): only logged. */
    public String a(String token, String scope, Bundle extras) {
        Log.d(TAG, "Not subscribed to " + scope + " (no GCM server)");
        return token;
    }
}
