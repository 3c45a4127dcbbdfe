package app.logging;

import android.util.Log;

import app.records.LogRecord;

public final class CrashlyticsLogger implements Logger {
    @Override
    public final void log(LogRecord logRecord) {
        // Only probes the Crashlytics debug log level; nothing is recorded.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
