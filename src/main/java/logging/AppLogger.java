package logging;

import app.pelroro.core.LogUtils;

/**
 * The app's debug log under the name the agreement step calls: hands each message on to LogUtils.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String message) {
        LogUtils.d(message);
    }
}
