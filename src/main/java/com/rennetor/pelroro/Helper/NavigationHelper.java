package com.rennetor.pelroro.Helper;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the screens of the older app. Each start method opens one screen with the extras it
 * reads; screens are named by class, in the Activity package.
 */
public class NavigationHelper {
    public static final NavigationHelper instance = new NavigationHelper();
    private static final String ACTIVITY_PACKAGE = "com.rennetor.pelroro.Activity.";

    public static NavigationHelper getInstance() {
        return instance;
    }

    /**
     * Opens the main screen on a deep link from outside any activity (push or in-app message).
     */
    public void startMainActivityWithDeepLinkFromApplicationClass(Context context, String deepLink) {
        Intent intent = activityIntent(context, "MainActivity");
        intent.putExtra("deepLink", deepLink);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the backend environment picker; it is started from the application context.
     */
    public void startOnShakeBaseUrlChangingActivity(Context context) {
        Intent intent = activityIntent(context, "OnShakeBaseUrlChangingActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private Intent activityIntent(Context context, String activityName) {
        return new Intent().setClassName(context, ACTIVITY_PACKAGE + activityName);
    }
}
