/*
 * Implements Maps and UiSettings over a Google Maps MapView that is created in the constructor.
 * The GoogleMap is only available after the getMapAsync callback stores it, and each call that
 * touches the map checks that field, doing nothing or reporting false before then. Lifecycle calls
 * go straight to the MapView, so the host forwards its own lifecycle through the on* methods.
 * getUiSettings hands back this object, whose switches read Google Maps' settings through
 * settings() on each call.
 */
package com.rennetor.pelroro.Manager.MapManager.Factory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rennetor.pelroro.Adapter.CustomMapInfoAdapter;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapMarkerClickListener;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapReadyListener;

/**
 * Maps on Google Maps' MapView. Calls made before the map is ready are dropped, as the map only
 * exists from then on.
 */
public class GoogleMaps implements Maps, UiSettings {
    /**
     * Made with the object; the host puts it in its layout through getMapView.
     */
    private final MapView mapView;
    /**
     * Null until the ready callback sets it.
     */
    private GoogleMap googleMap;

    public GoogleMaps(Context context) {
        mapView = new MapView(context);
    }

    @Override
    public View getMapView() {
        return mapView;
    }

    @Override
    public void getMapAsync(OnMapReadyListener onMapReadyListener) {
        // Stores the map before telling the listener, so calls the listener makes in onMapReady
        // reach the map.
        mapView.getMapAsync(map -> {
            googleMap = map;
            onMapReadyListener.onMapReady();
        });
    }

    @Override
    public void addMarker(String title, String snippet, Float latitude, Float longitude) {
        // Latitude and longitude are unboxed from Float to double for LatLng, so they must not be
        // null even when the map is ready.
        if (googleMap != null) {
            googleMap.addMarker(new MarkerOptions().title(title).snippet(snippet).position(new LatLng(latitude, longitude)));
        }
    }

    @Override
    public void setOnInfoWindowClickListener(OnMapMarkerClickListener onMapMarkerClickListener) {
        if (googleMap != null) {
            // Hands over only the marker's title and the id Google Maps gave it, not the marker
            // itself.
            googleMap.setOnInfoWindowClickListener(marker -> onMapMarkerClickListener.onMarkerClick(marker.getTitle(), marker.getId()));
        }
    }

    @Override
    public void setInfoWindowAdapter(CustomMapInfoAdapter infoWindowAdapter) {
        if (googleMap != null) {
            googleMap.setInfoWindowAdapter(infoWindowAdapter);
        }
    }

    @Override
    public void moveCamera(Float latitude, Float longitude, Float zoom) {
        if (googleMap != null) {
            // Jumps to the point at once; animateCamera below moves there over time with the same
            // target and zoom.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }

    @Override
    public void animateCamera(Float latitude, Float longitude, Float zoom) {
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public void setMyLocationEnabled(Boolean enabled) {
        if (googleMap != null) {
            try {
                // Without the location permission this throws; the exception is swallowed and the
                // my-location layer stays as it was.
                googleMap.setMyLocationEnabled(enabled);
            } catch (SecurityException ignored) {
            }
        }
    }

    @Override
    public void clear() {
        if (googleMap != null) {
            // Removes everything added to the map, including each marker placed by addMarker.
            googleMap.clear();
        }
    }

    @Override
    public UiSettings getUiSettings() {
        // The same object answers as UiSettings, so no separate settings object exists.
        return this;
    }

    private com.google.android.gms.maps.UiSettings settings() {
        // Null before the map is ready; the getters below then return false and the setters do
        // nothing.
        return googleMap != null ? googleMap.getUiSettings() : null;
    }

    @Override
    public boolean isCompassEnabled() {
        // The short-circuit keeps the second settings() call from running when the first gave
        // null.
        return settings() != null && settings().isCompassEnabled();
    }

    @Override
    public void setCompassEnabled(Boolean enabled) {
        if (settings() != null) settings().setCompassEnabled(enabled);
    }

    @Override
    public boolean isIndoorLevelPickerEnabled() {
        return settings() != null && settings().isIndoorLevelPickerEnabled();
    }

    @Override
    public void setIndoorLevelPickerEnabled(Boolean enabled) {
        if (settings() != null) settings().setIndoorLevelPickerEnabled(enabled);
    }

    @Override
    public boolean isMapToolbarEnabled() {
        return settings() != null && settings().isMapToolbarEnabled();
    }

    @Override
    public void setMapToolbarEnabled(Boolean enabled) {
        if (settings() != null) settings().setMapToolbarEnabled(enabled);
    }

    @Override
    public boolean isMyLocationButtonEnabled() {
        return settings() != null && settings().isMyLocationButtonEnabled();
    }

    @Override
    public void setMyLocationButtonEnabled(Boolean enabled) {
        if (settings() != null) settings().setMyLocationButtonEnabled(enabled);
    }

    @Override
    public boolean isRotateGesturesEnabled() {
        return settings() != null && settings().isRotateGesturesEnabled();
    }

    @Override
    public void setRotateGesturesEnabled(Boolean enabled) {
        if (settings() != null) settings().setRotateGesturesEnabled(enabled);
    }

    @Override
    public boolean isScrollGesturesEnabled() {
        return settings() != null && settings().isScrollGesturesEnabled();
    }

    @Override
    public void setScrollGesturesEnabled(Boolean enabled) {
        if (settings() != null) settings().setScrollGesturesEnabled(enabled);
    }

    @Override
    public boolean isScrollGesturesEnabledDuringRotateOrZoom() {
        return settings() != null && settings().isScrollGesturesEnabledDuringRotateOrZoom();
    }

    @Override
    public void setScrollGesturesEnabledDuringRotateOrZoom(Boolean enabled) {
        if (settings() != null) settings().setScrollGesturesEnabledDuringRotateOrZoom(enabled);
    }

    @Override
    public boolean isTiltGesturesEnabled() {
        return settings() != null && settings().isTiltGesturesEnabled();
    }

    @Override
    public void setTiltGesturesEnabled(Boolean enabled) {
        if (settings() != null) settings().setTiltGesturesEnabled(enabled);
    }

    @Override
    public boolean isZoomControlsEnabled() {
        return settings() != null && settings().isZoomControlsEnabled();
    }

    @Override
    public void setZoomControlsEnabled(Boolean enabled) {
        if (settings() != null) settings().setZoomControlsEnabled(enabled);
    }

    @Override
    public boolean isZoomGesturesEnabled() {
        return settings() != null && settings().isZoomGesturesEnabled();
    }

    @Override
    public void setZoomGesturesEnabled(Boolean enabled) {
        if (settings() != null) settings().setZoomGesturesEnabled(enabled);
    }

    @Override
    public void setAllGesturesEnabled(Boolean enabled) {
        // Sets the gesture switches in one call; control switches such as the compass and zoom
        // buttons keep their values.
        if (settings() != null) settings().setAllGesturesEnabled(enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes saved state to the MapView, which needs this call before the other lifecycle
        // calls.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets the MapView store its own state in the host's bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        mapView.onStart();
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        // Forwarded so the MapView can free memory when the system asks for it.
        mapView.onLowMemory();
    }
}
