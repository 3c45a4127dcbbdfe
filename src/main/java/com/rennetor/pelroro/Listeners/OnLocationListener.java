package com.rennetor.pelroro.Listeners;

import android.location.Location;

/**
 * Result of a location request of LocationAppManager.
 */
public interface OnLocationListener {
    void onSuccess(Location location);

    void onFailed(String errorMessage);
}
