package com.rennetor.pelroro.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.rennetor.pelroro.Manager.LocationAppManager;
import com.rennetor.pelroro.MaviApplication;

/**
 * Last known position of the device, for screens that only need one fix.
 */
public class LocationProvider {
    private static final LocationProvider instance = new LocationProvider();

    public static LocationProvider getInstance() {
        return instance;
    }

    /** The newest last known fix of the GPS and network providers, or null. */
    @SuppressLint("MissingPermission")
    public Location getLastLocation() {
        LocationManager manager = (LocationManager) MaviApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException ignored) {
            }
        }
        return best;
    }

    /** Stops the pending location updates of the store screens. */
    public void stopListeningLocation() {
        LocationAppManager.getInstance().removeLocationUpdates();
    }
}
