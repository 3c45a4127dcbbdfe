/*
 * Dialog click handler that asks the package manager for the launch intent of the app's own
 * package, reached through the owner's context. It starts that intent and logs an info line, or
 * logs a warning when the package has no launch activity.
 */
package analytics.tag;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.di.RootDetector;

public final class LaunchAppClickListener implements DialogInterface.OnClickListener {
    public final RootDetector owner;

    public LaunchAppClickListener(RootDetector activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RootDetector activity = owner;
        Context context = activity.context;
        String packageName = context.getPackageName();
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package has no launcher activity, so
        // startActivity is skipped then.
        if (launchIntentForPackage != null) {
            StringBuilder sb = new StringBuilder(String.valueOf(packageName).length() + 46);
            sb.append("Invoke the launch activity for package name: ");
            sb.append(packageName);
            ValueUtils.logInfo(sb.toString());
            context.startActivity(launchIntentForPackage);
            return;
        }
        StringBuilder sb2 = new StringBuilder(String.valueOf(packageName).length() + 34);
        sb2.append("No launch activity found for package name: ");
        sb2.append(packageName);
        ValueUtils.logWarning(sb2.toString());
    }
}
