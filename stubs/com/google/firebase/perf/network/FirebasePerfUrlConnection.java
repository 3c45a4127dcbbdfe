// Stand-in for FirebasePerfUrlConnection of Firebase Performance Monitoring (firebase-perf, not
// served). The real one wraps the connection to time it; the stand-in measures nothing and hands the
// connection back as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
