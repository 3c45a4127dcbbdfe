/*
 * Receives a LatLng location and, if the fragment is still added, records it in the view model,
 * requests stores near it, centres the map on it and switches from the search layout to the result
 * layout. It always returns Unit.INSTANCE.
 */
package com.rennetor.pelroro.features.zalleza.presentation;


import com.google.android.gms.maps.model.LatLng;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import app.core.EvaluationContext;
import app.core.MapManager;

import functions.UnaryFunction;

import kotlin.Unit;

import com.google.android.gms.maps.CameraUpdateFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MapLocationCallback implements UnaryFunction {
    public final ZalleZaFragment fragment;

    public MapLocationCallback(ZalleZaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a LatLng; a null value fails the check below with an exception that
        // names location.
        LatLng location = (LatLng) value;
        int zeroCode = ZalleZaFragment.zeroCode;
        Intrinsics.checkNotNullParameter(location, "location");
        ZalleZaFragment fragment = this.fragment;
        // When the fragment is not added, nothing below runs and the location is discarded.
        if (fragment.isAdded()) {
            // The location is stored in the view model before the store request for it starts.
            fragment.getViewModel().currentLocation = location;
            ZalleZaViewModel viewModel = fragment.getViewModel();
            viewModel.getStoreListWithLocation(location);
            MapManager mapManager = fragment.mapManager;
            // An unset mapManager throws an exception here; the camera step is not skipped.
            if (mapManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapManager");
                throw null;
            }
            mapManager.evaluationContext.getClass();
            // Moves the camera at once, without animation, to zoom level 12 around the location.
            mapManager.map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12.0F));
            mapManager = fragment.mapManager;
            if (mapManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapManager");
                throw null;
            }
            // Loading is turned off only after the camera has moved; the layout switch follows.
            mapManager.setLoading(false);
            ViewExtensionsKt.hide(fragment.getBinding().searchLayout);
            ViewExtensionsKt.show(fragment.getBinding().resultLayout);
        }
        return Unit.INSTANCE;
    }
}
