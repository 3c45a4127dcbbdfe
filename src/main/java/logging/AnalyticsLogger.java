package logging;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's one Firebase Analytics client, made for the default Firebase app's context.
 */
public final class AnalyticsLogger {

    private static AnalyticsLogger instance;

    private final FirebaseAnalytics firebaseAnalytics;

    private AnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public static synchronized AnalyticsLogger getInstance() {
        if (instance == null) {
            instance = new AnalyticsLogger(FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()));
        }
        return instance;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return getInstance().firebaseAnalytics;
    }

    public void logEvent(Bundle params, String name) {
        firebaseAnalytics.logEvent(name, params);
    }
}
