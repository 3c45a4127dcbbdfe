package app.pelroro.core;

import text.StringConcatHelper;

/**
 * Builds the Firebase Performance console URL for a project and an Android app.
 */
public abstract class PerformanceConsoleUrls {

    public static String buildConsoleUrl(String firebaseProjectId, String packageName) {
        // This method inserts both arguments into the path as given, without escaping them.
        return StringConcatHelper.concat("https://console.firebase.google.com/project/", firebaseProjectId,
                "/performance/app/android:", packageName);
    }
}
