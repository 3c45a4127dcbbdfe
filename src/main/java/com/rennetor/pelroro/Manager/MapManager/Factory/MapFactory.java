package com.rennetor.pelroro.Manager.MapManager.Factory;

import android.content.Context;

import com.rennetor.pelroro.Enums.DistributeType;

/**
 * Makes the map of the device's map service; Google Maps is the only one the app ships.
 */
public class MapFactory {
    public static Maps createAndGetMap(Context context, DistributeType distributeType) {
        return new GoogleMaps(context);
    }
}
