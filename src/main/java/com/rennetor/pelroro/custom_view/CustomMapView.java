/*
 * Embeds a map object made by MapFactory inside its inflated layout and forwards calls to it. The
 * implementation comes from MapFactory.createAndGetMap, given the result of
 * Utils.serviceCheckAvaiable, and its view is stretched to fill rlRoot. The view observes no
 * lifecycle itself, so the owning screen must forward onCreate, onStart, onResume, onPause,
 * onStop, onDestroy, onLowMemory and onSaveInstanceState. getMapAsync registers this view as the
 * map's ready listener and passes readiness on to the caller's OnMapAsyncListener, while the
 * UI-setting accessors act on the UiSettings captured at construction.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rennetor.pelroro.Adapter.CustomMapInfoAdapter;
import com.rennetor.pelroro.Manager.MapManager.Factory.MapFactory;
import com.rennetor.pelroro.Manager.MapManager.Factory.Maps;
import com.rennetor.pelroro.Manager.MapManager.Factory.UiSettings;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapAsyncListener;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapMarkerClickListener;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapReadyListener;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

public class CustomMapView extends RelativeLayout implements OnMapReadyListener {
    /**
     * Created once per view in inflateLayout; every method below delegates to it.
     */
    Maps myMap;
    Context context;
    OnMapAsyncListener onMapAsyncListener;
    /**
     * Fetched from myMap once at inflation; the getters and setters below all go through this
     * object.
     */
    UiSettings uiSettings;

    public CustomMapView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {

        inflate(context, R.layout.custom_map_view, this);
        RelativeLayout rlRoot = findViewById(R.id.rlRoot);
        // The boolean from Utils.serviceCheckAvaiable decides which map implementation the factory
        // returns.
        this.myMap = MapFactory.createAndGetMap(this.getContext(), Utils.serviceCheckAvaiable(context));
        this.uiSettings = this.myMap.getUiSettings();
        // MATCH_PARENT in both directions makes the map fill rlRoot.
        this.myMap.getMapView().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rlRoot.addView(this.myMap.getMapView());
    }

    public void onCreate(Bundle savedInstanceState) {
        // Passes the host's saved state on to the map so it can restore itself.
        myMap.onCreate(savedInstanceState);
    }

    public void getMapAsync(final OnMapAsyncListener onMapAsyncListener) {
        // The listener is stored before registering so it is in place when onMapReady fires;
        // calling again replaces it.
        this.onMapAsyncListener = onMapAsyncListener;
        myMap.getMapAsync(this);
    }

    public void addMarker(String title, String snippet, Float Latitude, Float Longitude) {
        myMap.addMarker(title, snippet, Latitude, Longitude);
    }

    public void setOnInfoWindowClickListener(OnMapMarkerClickListener onMapMarkerClickListener) {
        myMap.setOnInfoWindowClickListener(onMapMarkerClickListener);
    }

    public void moveCamera(Float latFloat, Float lngFloat, Float zoomFloat) {
        myMap.moveCamera(latFloat, lngFloat, zoomFloat);
    }

    public void animateCamera(Float latFloat, Float lngFloat, Float zoomFloat) {
        myMap.animateCamera(latFloat, lngFloat, zoomFloat);
    }

    public void setMyLocationEnabled(Boolean enabled) {
        myMap.setMyLocationEnabled(enabled);
    }

    public void clear() {
        myMap.clear();
    }

    /**
     * An overload taking the host's Bundle, not an override of View.onSaveInstanceState(): the map
     * writes into outState, while the returned Parcelable is only this view's own state.
     */
    public Parcelable onSaveInstanceState(Bundle outState) {
        myMap.onSaveInstanceState(outState);
        return super.onSaveInstanceState();
    }

    /**
     * Each lifecycle method only relays to myMap; the host calls them from its matching callbacks.
     */
    public void onStart() {
        myMap.onStart();
    }

    public void onStop() {
        myMap.onStop();
    }

    public void onPause() {
        myMap.onPause();
    }

    public void onResume() {
        myMap.onResume();
    }

    public void onDestroy() {

        myMap.onDestroy();
    }

    public void onLowMemory() {

        myMap.onLowMemory();
    }

    /**
     * Hands this wrapper, not the inner map, to the caller's listener, so later calls go through
     * this class.
     */
    @Override
    public void onMapReady() {
        onMapAsyncListener.onMapReady(this);
    }

    public void setInfoWindowAdapter(CustomMapInfoAdapter customInfoWindowAdapter) {
        myMap.setInfoWindowAdapter(customInfoWindowAdapter);
    }

    /**
     * Reads and writes go straight to the UiSettings fetched in inflateLayout; the view keeps no
     * copy of these flags.
     */
    public boolean isCompassEnabled() {
        return uiSettings.isCompassEnabled();
    }

    public void setCompassEnabled(Boolean compassEnabled) {
        uiSettings.setCompassEnabled(compassEnabled);
    }

    public boolean isIndoorLevelPickerEnabled() {
        return uiSettings.isIndoorLevelPickerEnabled();
    }

    public void setIndoorLevelPickerEnabled(Boolean indoorLevelPickerEnabled) {
        uiSettings.setIndoorLevelPickerEnabled(indoorLevelPickerEnabled);
    }

    public boolean isMapToolbarEnabled() {
        return uiSettings.isMapToolbarEnabled();
    }

    public void setMapToolbarEnabled(Boolean mapToolbarEnabled) {
        uiSettings.setMapToolbarEnabled(mapToolbarEnabled);
    }

    public boolean isMyLocationButtonEnabled() {
        return uiSettings.isMyLocationButtonEnabled();
    }

    public void setMyLocationButtonEnabled(Boolean myLocationButtonEnabled) {
        uiSettings.setMyLocationButtonEnabled(myLocationButtonEnabled);
    }

    public boolean isRotateGesturesEnabled() {
        return uiSettings.isRotateGesturesEnabled();
    }

    public void setRotateGesturesEnabled(Boolean rotateGesturesEnabled) {
        uiSettings.setRotateGesturesEnabled(rotateGesturesEnabled);
    }

    public boolean isScrollGesturesEnabled() {
        return uiSettings.isScrollGesturesEnabled();
    }

    public void setScrollGesturesEnabled(Boolean scrollGesturesEnabled) {
        uiSettings.setScrollGesturesEnabled(scrollGesturesEnabled);
    }

    public boolean isScrollGesturesEnabledDuringRotateOrZoom() {
        return uiSettings.isScrollGesturesEnabledDuringRotateOrZoom();
    }

    public void setScrollGesturesEnabledDuringRotateOrZoom(Boolean scrollGesturesEnabledDuringRotateOrZoomEnabled) {
        uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(scrollGesturesEnabledDuringRotateOrZoomEnabled);
    }

    public boolean isTiltGesturesEnabled() {
        return uiSettings.isTiltGesturesEnabled();
    }

    public void setTiltGesturesEnabled(Boolean tiltGesturesEnabled) {
        uiSettings.setTiltGesturesEnabled(tiltGesturesEnabled);
    }

    public boolean isZoomControlsEnabled() {
        return uiSettings.isZoomControlsEnabled();
    }

    public void setZoomControlsEnabled(Boolean zoomControlsEnabled) {
        uiSettings.setZoomControlsEnabled(zoomControlsEnabled);
    }

    public boolean isZoomGesturesEnabled() {
        return uiSettings.isZoomGesturesEnabled();
    }


    public void setZoomGesturesEnabled(Boolean zoomGesturesEnabled) {
        uiSettings.setZoomGesturesEnabled(zoomGesturesEnabled);
    }

    /**
     * Applies one flag to every gesture type at once through UiSettings.
     */
    public void setAllGesturesEnabled(Boolean zoomGesturesEnabled) {
        uiSettings.setAllGesturesEnabled(zoomGesturesEnabled);
    }
}
