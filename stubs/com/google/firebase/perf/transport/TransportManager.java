// Stand-in for TransportManager of Firebase Performance Monitoring (firebase-perf, not served). The
// code calls its log method under the shrunk name c; the stand-in sends no metric anywhere.
package com.google.firebase.perf.transport;

import android.util.Log;

import com.google.firebase.perf.v1.ApplicationProcessState;

public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();

    private TransportManager() {
    }

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    /** Logs a trace metric (method c in the shrunk library): recorded nowhere. */
    public void c(Object traceMetric, ApplicationProcessState state) {
        Log.d("FirebasePerformance", "Trace not sent (no performance backend): " + state);
    }
}
