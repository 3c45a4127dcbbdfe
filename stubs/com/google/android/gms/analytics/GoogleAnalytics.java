// Stand-in for Google Analytics v4's GoogleAnalytics (play-services-analytics, not served):
// newTracker takes no tracker id or configuration, as the shrunk call passes none. Hits are only logged
// (nothing is sent).
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker() {
        return new Tracker();
    }
}
