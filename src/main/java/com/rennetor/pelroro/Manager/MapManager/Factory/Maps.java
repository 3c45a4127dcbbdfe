/*
 * A map of one map service, described without that service's types: coordinates and zoom are boxed
 * Float, and marker clicks come as title and id. GoogleMaps implements it.
 */
package com.rennetor.pelroro.Manager.MapManager.Factory;

import android.os.Bundle;
import android.view.View;

import com.rennetor.pelroro.Adapter.CustomMapInfoAdapter;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapMarkerClickListener;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapReadyListener;

/**
 * A map of one map service, as CustomMapView uses it: its view, its lifecycle, markers and camera.
 */
public interface Maps {
    View getMapView();

    /**
     * Other calls should wait until the listener fires; GoogleMaps ignores them before that.
     */
    void getMapAsync(OnMapReadyListener onMapReadyListener);

    void addMarker(String title, String snippet, Float latitude, Float longitude);

    void setOnInfoWindowClickListener(OnMapMarkerClickListener onMapMarkerClickListener);

    void setInfoWindowAdapter(CustomMapInfoAdapter infoWindowAdapter);

    void moveCamera(Float latitude, Float longitude, Float zoom);

    void animateCamera(Float latitude, Float longitude, Float zoom);

    void setMyLocationEnabled(Boolean enabled);

    void clear();

    /**
     * GoogleMaps returns itself here.
     */
    UiSettings getUiSettings();

    /**
     * These mirror the host's lifecycle and are forwarded to the map view in the same order.
     */
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onLowMemory();
}
