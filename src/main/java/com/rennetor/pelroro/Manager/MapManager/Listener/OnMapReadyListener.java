/*
 * Callback with no arguments that signals only that the map is ready.
 */
package com.rennetor.pelroro.Manager.MapManager.Listener;

public interface OnMapReadyListener {
    void onMapReady();
}
