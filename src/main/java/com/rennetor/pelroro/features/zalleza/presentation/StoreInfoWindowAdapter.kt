/*
 * Writes the marker's title into the one shared view and hands that view to the map as the whole
 * info window.
 */
package com.rennetor.pelroro.features.zalleza.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/** The store finder's info window: [view] (custom_map_info_window) with the marker's store name. */
class StoreInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
    var view: View? = null

    override fun getInfoWindow(marker: Marker): View? {
        // With no view set, returning null lets the map fall back to its default window.
        val root = view ?: return null
        firstText(root)?.text = marker.title
        return root
    }

    override fun getInfoContents(marker: Marker): View? = null

    /**
     * Depth-first: returns the view itself if it is a TextView, otherwise the first TextView among
     * its children in order.
     */
    private fun firstText(v: View): TextView? = when (v) {
        is TextView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstText(v.getChildAt(it)) }
        else -> null
    }
}
