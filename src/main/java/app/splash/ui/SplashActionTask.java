/*
 * Runs one of two splash-screen actions chosen by the construction index. Index 0 first applies a
 * preference-driven forced logout, clearing the session at most once per configured version, and
 * then continues by invoking a SplashStepTask built for the same fragment. Any other index opens a
 * web page through a VIEW intent. Both paths return Unit.INSTANCE.
 */
package app.splash.ui;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import com.rennetor.pelroro.features.splash.presentation.SplashFragment;
import com.rennetor.pelroro.features.splash.presentation.SplashStepTask;

import app.di.ClientPreferences;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActionTask implements NullaryFunction {
    public final int actionIndex;
    public final SplashFragment fragment;

    public SplashActionTask(SplashFragment fragment, int i) {
        this.actionIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        SplashFragment splashFragment = this.fragment;
        switch (i) {
            case 0:
                // Built before the logout check but invoked only after it, so the next step runs
                // with the session already cleared whenever a logout applied.
                SplashStepTask splashStepTask = new SplashStepTask(splashFragment, 2);
                // Clears the session once for every forced-logout version from 8301 on.
                if (splashFragment.getClientPreferences().prefs.getBoolean("ForceLogoutAndroid", false)) {
                    long forceLogoutVersion = splashFragment.getClientPreferences().prefs.getLong("ForceLogoutVersionAndroid", 0);
                    if (forceLogoutVersion != 0) {
                        boolean isNewVersion = true;
                        // Example with ForceLogoutAndroid true: version 8305 with nothing recorded
                        // clears the session and records 8305, and the next launch finds 8305
                        // recorded and skips. Version 8000 or the default 0 never clears.
                        if (8301 <= forceLogoutVersion) {
                            if (Intrinsics.areEqual(String.valueOf(forceLogoutVersion), splashFragment.getClientPreferences().prefs.getString("ForceLogoutLocalVersion", ""))) {
                                isNewVersion = false;
                            }
                            if (isNewVersion) {
                                splashFragment.getClientPreferences().clearSession();
                                ClientPreferences clientPreferences = splashFragment.getClientPreferences();
                                String versionString = String.valueOf(forceLogoutVersion);
                                // apply() updates the in-memory preferences at once and writes to
                                // disk in the background, so the next read already sees the
                                // recorded version.
                                clientPreferences.prefs.edit().putString("ForceLogoutLocalVersion", versionString).apply();
                            }
                        }
                    }
                }
                splashStepTask.invoke();
                return unit;
            default:
                // Any exception from starting the activity, for example when no app can handle the
                // intent, is swallowed and Unit is still returned.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.brand.example"));
                    intent.addFlags(268435456);
                    splashFragment.startActivity(intent);
                    return unit;
                } catch (Exception e) {
                    return unit;
                }
        }
    }
}
