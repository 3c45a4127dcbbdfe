/*
 * Reloads the address list of the address-to-address fragment when a child screen returns a
 * result, with the action code choosing which result flag to check. Code 0 reacts to a newly added
 * address, code 1 to an updated one, and any other code to a canceled add. Every reload passes the
 * view model's current address query to loadAddresses.
 */
package checkoutaddress;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressToAddressFragment;

public final class CheckoutAddressResultListener implements FragmentResultListener {
    public final int action;
    public final CheckoutAddressToAddressFragment fragment;

    public CheckoutAddressResultListener(CheckoutAddressToAddressFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (action) {
            case 0: {
                int initMarker = CheckoutAddressToAddressFragment.initMarker;
                // getBoolean returns false for a missing key, so a bundle without the flag changes
                // nothing.
                if (bundle.getBoolean("addressAddedSuccessfully")) {
                    fragment.getViewModel().selectedDeliveryAddress = null;
                    fragment.getViewModel().selectedInvoiceAddress = null;
                    fragment.getViewModel().loadAddresses(fragment.getViewModel().getAddressQuery());
                }
                break;
            }
            case 1: {
                int initMarker = CheckoutAddressToAddressFragment.initMarker;
                if (bundle.getBoolean("KEY_ADDRESS_UPDATED_SUCCESSFULLY")) {
                    fragment.getViewModel().loadAddresses(fragment.getViewModel().getAddressQuery());
                }
                break;
            }
            default: {
                int initMarker = CheckoutAddressToAddressFragment.initMarker;
                // firstLoad is cleared before reloading, so only one cancel triggers a reload
                // until CheckoutAddressToAddressAction sets it back to true before opening
                // add-address again.
                if (bundle.getBoolean("KEY_ADDRESS_ADD_CANCELED") && fragment.firstLoad) {
                    fragment.firstLoad = false;
                    fragment.getViewModel().loadAddresses(fragment.getViewModel().getAddressQuery());
                }
            }
        }
    }
}
