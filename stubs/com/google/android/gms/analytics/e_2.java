// Stand-in for Google Analytics v4's GoogleAnalytics under its R8 name (play-services-analytics, not served):
// a(context) = getInstance, b() = newTracker. Hits are only logged (nothing is sent).
package com.google.android.gms.analytics;

import android.content.Context;

public class e_2 {
    private static e_2 instance;

    public static synchronized e_2 a(Context context) {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    public i b() {
        return new i();
    }
}
