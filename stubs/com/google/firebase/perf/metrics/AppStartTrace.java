// Stand-in for AppStartTrace of Firebase Performance Monitoring (firebase-perf, not served). The
// code reaches its transport manager through the shrunk field name b (see TransportManager).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public class AppStartTrace {
    /** The transport manager the start trace is logged to (field b in the shrunk library). */
    public final TransportManager b = TransportManager.getInstance();
}
