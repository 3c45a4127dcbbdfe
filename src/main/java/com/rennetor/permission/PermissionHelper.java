/*
 * Checks, requests and interprets Android runtime permissions for a whole group at once.
 * requestPermission asks the system under REQUEST_CODE, first showing a rationale dialog when
 * needed. The activity's onRequestPermissionsResult hands its arrays to handlePermissionResult,
 * which reports exactly one outcome on the PermissionCallback: granted, denied or permanently
 * denied. hasPermission and handleResult forward unchanged to hasPermissions and
 * handlePermissionResult.
 */
package com.rennetor.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and requests of the older screens. The activity that asks passes the
 * result of onRequestPermissionsResult back here and hears the outcome through PermissionCallback.
 */
public class PermissionHelper {

    /**
     * Every request made here uses this code, so it is the one onRequestPermissionsResult receives
     * for them.
     */
    public static final int REQUEST_CODE = 1001;

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();

        /** Denied with "don't ask again": the request can no longer be shown. */
        default void onPermissionDeniedPermanently() {
            // By default a permanent denial is reported as a rejection, which does nothing unless
            // the implementer overrides it.
            onPermissionRejected();
        }

        default void onPermissionRejected() {
        }
    }

    public static boolean hasPermission(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Returns true only if every permission is granted, so an empty array yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions, first showing the rationale when the system says it should. */
    public static void requestPermission(final Activity activity, String rationale, final String[] permissions) {
        boolean explain = false;
        for (String permission : permissions) {
            // A single permission that needs a rationale is enough to show the dialog for the
            // whole group.
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (!explain) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request goes out only on OK; dismissing the dialog any other way
                        // sends no request and triggers no callback.
                        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                    }
                })
                .show();
    }

    public static void handleResult(String[] permissions, int[] grantResults, PermissionCallback callback) {
        handlePermissionResult(permissions, grantResults, callback);
    }

    public static void handlePermissionResult(String[] permissions, int[] grantResults, PermissionCallback callback) {
        for (int i = 0; i < permissions.length; i++) {
            // A missing result counts as a denial: for permissions [A, B] with grantResults
            // [GRANTED], B is treated as denied.
            if (grantResults.length <= i || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Permanent denial can only be detected when the callback is itself the activity:
                // no rationale after a denial means "don't ask again" was chosen. Any other
                // callback always receives onPermissionDenied.
                if (callback instanceof Activity
                        && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) callback, permissions[i])) {
                    callback.onPermissionDeniedPermanently();
                } else {
                    callback.onPermissionDenied();
                }
                // Only the first denied permission is reported; the remaining ones are not
                // checked.
                return;
            }
        }
        // An empty permissions array reports nothing at all, neither a grant nor a denial.
        if (permissions.length > 0) {
            callback.onPermissionGranted();
        }
    }
}
