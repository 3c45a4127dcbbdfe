/*
 * Gives callers a location fix through OnLocationListener callbacks, using one system
 * LocationManager that is fetched on first use and kept in a process-wide singleton. Both lookups
 * choose a provider with enabledProvider, GPS before network. getCurrentLocation falls back to a
 * one-shot update listener when no cached fix exists. At most one such listener is pending, held
 * in updatesListener, and removeLocationUpdates unregisters it through the same cached manager.
 */
package com.rennetor.pelroro.Manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.rennetor.pelroro.Listeners.OnLocationListener;
import com.rennetor.pelroro.MaviApplication;

/**
 * One place for the store screens' location requests, on the platform's location manager.
 */
public class LocationAppManager {
    /**
     * Created eagerly, so every caller shares the cached manager and the pending listener.
     */
    private static final LocationAppManager instance = new LocationAppManager();

    /**
     * Set by the first call to manager(); until then removeLocationUpdates has nothing to
     * unregister from.
     */
    private LocationManager locationManager;
    /**
     * The listener of the pending single update, or null; getCurrentLocation removes the previous
     * one before it stores a new one.
     */
    private LocationListener updatesListener;

    public static LocationAppManager getInstance() {
        return instance;
    }

    /**
     * Answers with the last known fix at once when there is one, otherwise with the next single
     * update; with null when no provider is enabled, so that the caller asks for one; onFailed
     * when permission is missing.
     */
    @SuppressLint("MissingPermission")
    public void getCurrentLocation(Activity activity, OnLocationListener listener) {
        LocationManager manager = manager(activity);
        String provider = enabledProvider(manager);
        if (provider == null) {
            listener.onSuccess(null);
            return;
        }
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                listener.onSuccess(last);
                return;
            }
            // Drops any earlier pending request, so an earlier caller whose fix had not arrived
            // gets no answer and only the newest listener stays registered.
            removeLocationUpdates();
            updatesListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Unregisters before answering: with a zero interval and distance the provider
                    // would otherwise keep calling this listener on every new fix.
                    removeLocationUpdates();
                    listener.onSuccess(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Zero interval and distance ask for the first fix as soon as it comes; the main
            // looper makes the callback run on the UI thread whatever thread called this.
            manager.requestLocationUpdates(provider, 0L, 0f, updatesListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            listener.onFailed(e.getMessage());
        }
    }

    /** Answers with the last known fix of any enabled provider, or onFailed when there is none. */
    @SuppressLint("MissingPermission")
    public void getLastKnownLocation(OnLocationListener listener) {
        // Uses the application object instead of an activity, so it works without a screen.
        LocationManager manager = manager(MaviApplication.getInstance());
        String provider = enabledProvider(manager);
        try {
            // With no enabled provider the lookup is skipped and the onFailed branch answers.
            Location location = provider != null ? manager.getLastKnownLocation(provider) : null;
            if (location != null) {
                listener.onSuccess(location);
            } else {
                listener.onFailed("Konum bulunamadı.");
            }
        } catch (SecurityException e) {
            listener.onFailed(e.getMessage());
        }
    }

    /**
     * Can be called when nothing is pending; it then only clears the field.
     */
    public void removeLocationUpdates() {
        if (locationManager != null && updatesListener != null) {
            locationManager.removeUpdates(updatesListener);
        }
        // Cleared even when no manager exists yet, so a later request starts fresh.
        updatesListener = null;
    }

    private LocationManager manager(Context context) {
        if (locationManager == null) {
            // The application context keeps the cached manager from holding the activity that
            // asked first.
            locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager;
    }

    /**
     * GPS off and network on gives the network provider; both off gives null.
     */
    private static String enabledProvider(LocationManager manager) {
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return null;
    }
}
