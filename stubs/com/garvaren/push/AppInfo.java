// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): AppInfo, the app's context and version.
package com.garvaren.push;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {
    public static AppInfo instance;

    public final Context context;

    public AppInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
