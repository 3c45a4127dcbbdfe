/*
 * Switches for map gestures and on-map controls, as matching is and set methods. In GoogleMaps
 * each getter reports false and each setter is ignored until the map is ready.
 */
package com.rennetor.pelroro.Manager.MapManager.Factory;

/**
 * The gesture and control switches of a map.
 */
public interface UiSettings {
    boolean isCompassEnabled();

    void setCompassEnabled(Boolean enabled);

    boolean isIndoorLevelPickerEnabled();

    void setIndoorLevelPickerEnabled(Boolean enabled);

    boolean isMapToolbarEnabled();

    void setMapToolbarEnabled(Boolean enabled);

    boolean isMyLocationButtonEnabled();

    void setMyLocationButtonEnabled(Boolean enabled);

    boolean isRotateGesturesEnabled();

    void setRotateGesturesEnabled(Boolean enabled);

    boolean isScrollGesturesEnabled();

    void setScrollGesturesEnabled(Boolean enabled);

    boolean isScrollGesturesEnabledDuringRotateOrZoom();

    void setScrollGesturesEnabledDuringRotateOrZoom(Boolean enabled);

    boolean isTiltGesturesEnabled();

    void setTiltGesturesEnabled(Boolean enabled);

    boolean isZoomControlsEnabled();

    void setZoomControlsEnabled(Boolean enabled);

    boolean isZoomGesturesEnabled();

    void setZoomGesturesEnabled(Boolean enabled);

    /**
     * In GoogleMaps this sets only the gesture switches; the control switches are left alone.
     */
    void setAllGesturesEnabled(Boolean enabled);
}
