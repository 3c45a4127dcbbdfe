// Stand-in for ConfigResolver of Firebase Performance Monitoring (firebase-perf, not served): one
// shared instance; the stand-in measures nothing, so it resolves no configuration.
package com.google.firebase.perf.config;

public class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {
    }

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
