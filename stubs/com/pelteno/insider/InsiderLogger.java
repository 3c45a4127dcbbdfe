// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): the SDK's logger,
// used by the package's own session-payload job and worker.
package com.pelteno.insider;

import android.util.Log;

final class InsiderLogger {
    private InsiderLogger() {
    }

    /** Logs the message at the given android.util.Log priority, with any details after it. */
    static void log(LogMessage message, int priority, Object... details) {
        StringBuilder text = new StringBuilder(message.name());
        for (Object detail : details) {
            text.append(' ').append(detail);
        }
        Log.println(priority, Insider.TAG, text.toString());
    }
}
