/*
 * Supplies the inner content of Google Maps marker info windows from a custom layout that shows
 * the marker's title and snippet.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.rennetor.pelroro.R;

public class CustomMapInfoAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;

    public CustomMapInfoAdapter(Context ctx) {
        context = ctx;
    }

    /**
     * Returning null keeps the map's default window frame and makes the map ask getInfoContents
     * for the inner view.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Inflated without a parent because the map renders the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_map_info_window, null);
        TextView storeNameTextView = view.findViewById(R.id.storeName);
        TextView storeAddressTextView = view.findViewById(R.id.storeAddress);
        storeNameTextView.setText(marker.getTitle());
        storeAddressTextView.setText(marker.getSnippet());
        return view;
    }


}
