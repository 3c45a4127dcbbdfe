/*
 * Subscribes itself to each enabled provider, network and GPS, when constructed, seeding its fix
 * from their last known positions. After that it keeps the newest fix it receives. Callers read
 * the latitude and longitude getters and check canGetLocation to decide whether to call
 * showSettingsAlert. They call stopUsingGPS to end the subscription.
 */
package com.rennetor.pelroro.Utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

/**
 * Keeps the device's position from the GPS or network provider while it is in use.
 */
public class GPSTracker implements LocationListener {
    private final Context context;
    private final LocationManager locationManager;
    private boolean canGetLocation;
    private Location location;

    @SuppressLint("MissingPermission")
    public GPSTracker(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Network comes before GPS, so when both have a last known fix the GPS one is kept.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            // Set as soon as a provider is enabled, whether or not the request below succeeds.
            canGetLocation = true;
            try {
                // Updates arrive on the main thread at most every 60 s or every 10 m of movement.
                locationManager.requestLocationUpdates(provider, 60000L, 10f, this, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    location = last;
                }
            } catch (SecurityException ignored) {
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        // Returns 0 until a fix is known.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    public void stopUsingGPS() {
        // One call removes the listener from both providers, since the same instance was
        // registered for each.
        locationManager.removeUpdates(this);
    }

    /** Asks the user to turn location on, with a way to the system settings. */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("GPS")
                .setMessage("Konum servisleri kapalı. Ayarlara gitmek ister misiniz?")
                .setPositiveButton("Ayarlar", (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("İptal", (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Whichever provider reports last wins; fixes are not compared by accuracy or time.
        this.location = location;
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
}
