package com.rennetor.pelroro.listener;

import android.location.Location;

/** Told of each new location the closest-shops screen receives (its pages implement it). */
public interface LocationListener {
    void onLocationChanged(Location location);
}
