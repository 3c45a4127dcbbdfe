/*
 * Callback that hands its implementer a ready CustomMapView instance.
 */
package com.rennetor.pelroro.Manager.MapManager.Listener;

import com.rennetor.pelroro.custom_view.CustomMapView;

public interface OnMapAsyncListener {
    void onMapReady(CustomMapView googleMap);
}
