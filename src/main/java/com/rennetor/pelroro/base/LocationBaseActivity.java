package com.rennetor.pelroro.base;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.core.db.CacheStore;
import com.core.permission.group.Permissions;
import com.rennetor.pelroro.PelroroApp;
import com.rennetor.permission.PermissionHelper;

/** BaseActivity for screens that use the local shop database and follow the location. */
public abstract class LocationBaseActivity extends BaseActivity implements LocationListener {

    private LocationManager locationManager;

    protected CacheStore getCacheStore() {
        return ((PelroroApp) getApplication()).cacheStore;
    }

    /** Asks for network location updates when the permission is granted; they stop with the screen. */
    protected void startLocationUpdates() {
        if (!PermissionHelper.hasPermission(this, Permissions.LOCATION)) {
            return;
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 100f, this);
        } catch (SecurityException | IllegalArgumentException e) {
            locationManager = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public abstract void onLocationChanged(Location location);
}
