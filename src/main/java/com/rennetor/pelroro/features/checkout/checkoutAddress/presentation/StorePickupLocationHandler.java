/*
 * Receives the device location from a location request and reloads the store pickup list for it.
 * Kind 0 passes the location on unchecked. Any other kind loads stores only for a non-null
 * location and otherwise shows the GPS-not-enabled warning. Both kinds finish with hideLoading and
 * return Unit.INSTANCE.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation;

import android.location.Location;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class StorePickupLocationHandler implements Function1 {
    public final CheckoutAddressToStorePickupFragment fragment;
    public final int kind;

    public StorePickupLocationHandler(CheckoutAddressToStorePickupFragment checkoutAddressToStorePickupFragment, int kind) {
        this.kind = kind;
        this.fragment = checkoutAddressToStorePickupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int initialIndex = CheckoutAddressToStorePickupFragment.INITIAL_INDEX;
                Location location = (Location) obj;
                CheckoutAddressViewModel viewModel = this.fragment.getViewModel();
                // A null location is passed to the view model unchanged here.
                viewModel.getStoreListWithLocation(location);
                this.fragment.hideLoading();
                return Unit.INSTANCE;
            default:
                int initialIndex2 = CheckoutAddressToStorePickupFragment.INITIAL_INDEX;
                Location location2 = (Location) obj;
                if (location2 != null) {
                    CheckoutAddressViewModel viewModel2 = this.fragment.getViewModel();
                    viewModel2.getStoreListWithLocation(location2);
                } else {
                    this.fragment.showGpsNotEnabledWarning();
                }
                // Runs on both branches, so the loading shown before the location request is
                // dismissed even when no location arrived.
                this.fragment.hideLoading();
                return Unit.INSTANCE;
        }
    }
}
