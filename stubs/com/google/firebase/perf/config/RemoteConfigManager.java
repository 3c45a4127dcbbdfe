// Stand-in for RemoteConfigManager of Firebase Performance Monitoring (firebase-perf, not served):
// one shared instance; the stand-in measures nothing, so it holds no configuration.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
