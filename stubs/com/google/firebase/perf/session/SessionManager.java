// Stand-in for SessionManager of Firebase Performance Monitoring (firebase-perf, not served): one
// shared instance; the stand-in measures nothing, so it tracks no session.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
