package logging;

import android.util.Log;

/**
 * The app's debug log: each message goes to logcat.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String message) {
        Log.d("AppLogger", message);
    }
}
