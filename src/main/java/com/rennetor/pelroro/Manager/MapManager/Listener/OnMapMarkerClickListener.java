/*
 * Callback that receives a tapped marker's title and id, both as strings.
 */
package com.rennetor.pelroro.Manager.MapManager.Listener;

public interface OnMapMarkerClickListener {
    void onMarkerClick(String title, String id);
}
