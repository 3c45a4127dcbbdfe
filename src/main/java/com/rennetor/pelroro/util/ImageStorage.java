package com.rennetor.pelroro.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.core.util.PreferenceHelper;
import com.google.gson.Gson;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.activity.AskUsActivity;
import com.rennetor.pelroro.model.LocationTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The oldest screens' session store (the session preferences PelroroApp opens) and their small
 * shared chores: the login state, the last location, saved images and the common dialogs.
 */
public final class ImageStorage {

    private ImageStorage() {
    }

    public static boolean isLoggedIn() {
        return PreferenceHelper.getInstance().preferences.getBoolean("userLoggedIn", false);
    }

    public static void put(String key, String value) {
        PreferenceHelper.getInstance().put(key, value);
    }

    /** Drops everything the session holds. */
    public static void clear() {
        PreferenceHelper.getInstance().editor.clear().apply();
    }

    /** Logs the user out: the login markers and the stored user go. */
    public static void clearSession() {
        PreferenceHelper.getInstance().editor.remove("userLoggedIn").remove("islogin").remove("userJson").apply();
    }

    public static void saveLocation(Location location) {
        PreferenceHelper.getInstance().put("lastLocation", new LocationTime(location).getJson());
    }

    /** The last stored location, however old; null when none was stored. */
    public static LocationTime getLastLocation() {
        String json = PreferenceHelper.getInstance().getString("lastLocation", null);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, LocationTime.class);
    }

    /** True while a stored location is still fresh enough to use. */
    public static boolean hasLocation() {
        LocationTime last = getLastLocation();
        return last != null && last.isUsable();
    }

    /** Writes the bitmap as a JPEG under the app's files; false when there is none or writing fails. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Help for users who can't connect their card: the ask-us screen. */
    public static void showHelp(Activity activity) {
        activity.startActivity(new Intent(activity, AskUsActivity.class));
    }

    /** Shows the service's error message, or the general error when it sent none. */
    public static void showError(Activity activity, String code, String message) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(TextUtils.isEmpty(message) ? activity.getString(R.string.toast_global_error) : message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showConfirmDialog(Activity activity, int message, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
