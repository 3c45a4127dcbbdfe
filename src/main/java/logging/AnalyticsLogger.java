package logging;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's one Firebase Analytics client, made for the default Firebase app's context. The
 * default app is started by Firebase's init provider; where the host installs no content
 * providers, it is started here for the running application.
 */
public final class AnalyticsLogger {

    private static AnalyticsLogger instance;

    private final FirebaseAnalytics firebaseAnalytics;

    private AnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public static synchronized AnalyticsLogger getInstance() {
        if (instance == null) {
            if (FirebaseApp.getApps(currentApplication()).isEmpty()) {
                FirebaseApp.initializeApp(currentApplication());
            }
            instance = new AnalyticsLogger(FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()));
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application for Firebase", e);
        }
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return getInstance().firebaseAnalytics;
    }

    public void logEvent(Bundle params, String name) {
        firebaseAnalytics.logEvent(name, params);
    }
}
