/*
 * Reacts to a Boolean result delivered to one of two checkout fragments, choosing the fragment by
 * the number given at construction. When the result is true, the fragment shows loading and asks
 * its locationManager for a location. The callback it passes loads nearby points and hides loading
 * again. When the result is false, the fragment shows a warning instead.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation;

import app.core.EvaluationContext;

import app.di.BaseFragment;

import app.res.StringResources;
import kotlin.jvm.internal.Intrinsics;


public final class LoadingObserver implements androidx.activity.result.ActivityResultCallback<Boolean> {

    /**
     * 0 selects CheckoutAddressPudoDeliveryPointFragment. Any other value selects
     * CheckoutAddressToStorePickupFragment.
     */
    public final int classId;
    public final BaseFragment target;

    public LoadingObserver(BaseFragment baseFragment, int classId) {
        this.classId = classId;
        this.target = baseFragment;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        switch (this.classId) {
            case 0:
                CheckoutAddressPudoDeliveryPointFragment checkoutAddressPudoDeliveryPointFragment = (CheckoutAddressPudoDeliveryPointFragment) this.target;
                boolean booleanValue = obj.booleanValue();
                // A null result would throw on unboxing in the line above.
                if (booleanValue) {
                    checkoutAddressPudoDeliveryPointFragment.showLoading();
                    EvaluationContext eventFilterConfig = checkoutAddressPudoDeliveryPointFragment.locationManager;
                    if (eventFilterConfig != null) {
                        // CheckoutEventHandler with 0 loads pudo points for the location it
                        // receives and then hides the loading shown above.
                        eventFilterConfig.requestLocation(new CheckoutEventHandler((CheckoutAddressPudoDeliveryPointFragment) this.target, 0));
                        return;
                    } else {
                        // locationManager must be set before a true result arrives, otherwise this
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                        throw null;
                    }
                }
                // On false, a warning dialog is shown and no location is requested.
                BaseFragment.showMessageDialog(checkoutAddressPudoDeliveryPointFragment, checkoutAddressPudoDeliveryPointFragment.getString(StringResources.warning), checkoutAddressPudoDeliveryPointFragment.getString(StringResources.gps_network_not_enabled_for_near_store), null, null, null, null, null, 508);
                return;
            default:
                CheckoutAddressToStorePickupFragment checkoutAddressToStorePickupFragment = (CheckoutAddressToStorePickupFragment) this.target;
                boolean booleanValue2 = obj.booleanValue();
                if (booleanValue2) {
                    checkoutAddressToStorePickupFragment.showLoading();
                    EvaluationContext eventFilterConfig2 = checkoutAddressToStorePickupFragment.locationManager;
                    if (eventFilterConfig2 != null) {
                        // StorePickupLocationHandler receives the location and acts on the store
                        // pickup fragment.
                        eventFilterConfig2.requestLocation(new StorePickupLocationHandler((CheckoutAddressToStorePickupFragment) this.target, 0));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                        throw null;
                    }
                }
                // The store pickup path shows its warning through the fragment's own method rather
                // than a dialog built here.
                checkoutAddressToStorePickupFragment.showGpsNotEnabledWarning();
                return;
        }
    }
}
