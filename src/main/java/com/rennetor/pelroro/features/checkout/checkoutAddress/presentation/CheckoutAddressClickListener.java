/*
 * Reacts to a click on the checkout address screen by preparing the view model's address
 * selections and starting a save, then resizing the pager to its current page. With an online gift
 * card only the billing address is sent. Otherwise the pager page decides the path: page 0 clears
 * the chosen store and resets delivery states before sending the delivery address, and any other
 * page clears the chosen address before sending it. CheckoutEventHandler then reacts to the result
 * of that save.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation;

import android.view.View;

import app.binding.CheckoutAddressBinding;

import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.PudoDeliveryState;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.SelectedDeliveryPoint;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.StoreDeliveryState;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;


public final class CheckoutAddressClickListener implements View.OnClickListener {

    /**
     * Fragment whose view model, binding and pager every click reads and changes.
     */
    public final CheckoutAddressFragment fragment;

    public CheckoutAddressClickListener(CheckoutAddressFragment checkoutAddressFragment) {
        this.fragment = checkoutAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        // Shared checkout state, which CheckoutEventHandler also reads and writes.
        CheckoutDataHolder checkoutDataHolder = CheckoutDataHolder.INSTANCE;
        CheckoutAddressFragment checkoutAddressFragment = this.fragment;
        // The gift card check comes before the pager check, so the page is ignored whenever the
        // order holds an online gift card.
        if (checkoutDataHolder.getHasOnlineGiftCard()) {
            CheckoutAddressViewModel viewModel = checkoutAddressFragment.getViewModel();
            viewModel.setBillingAddress();
        } else if (checkoutAddressFragment.getBinding().vpPages.getCurrentItem() == 0) {
            // When no billing address is chosen, the shipping address is reused, so the billing
            // save later in the chain has a value.
            if (checkoutAddressFragment.getViewModel().selectedBillingAddress == null) {
                checkoutAddressFragment.getViewModel().selectedBillingAddress = checkoutAddressFragment.getViewModel().selectedShippingAddress;
            }
            checkoutAddressFragment.setSelectedStoreNull();
            // A selected delivery point becomes CLEAR, any other state goes back to INITIAL.
            StoreDeliveryState deliveryState = checkoutAddressFragment.getViewModel().storeDeliveryState;
            StoreDeliveryState storeDeliveryState = StoreDeliveryState.SELECTED;
            StoreDeliveryState storeDeliveryState2 = deliveryState == storeDeliveryState ? StoreDeliveryState.CLEAR : StoreDeliveryState.INITIAL;
            CheckoutAddressViewModel viewModel2 = checkoutAddressFragment.getViewModel();
            viewModel2.storeDeliveryState = storeDeliveryState2;
            CheckoutAddressViewModel viewModel3 = checkoutAddressFragment.getViewModel();
            PudoDeliveryState deliveryState2 = checkoutAddressFragment.getViewModel().pudoDeliveryState;
            PudoDeliveryState pudoDeliveryState = PudoDeliveryState.SELECTED;
            PudoDeliveryState pudoDeliveryState2 = deliveryState2 == pudoDeliveryState ? PudoDeliveryState.CLEAR : PudoDeliveryState.INITIAL;
            viewModel3.pudoDeliveryState = pudoDeliveryState2;
            // Page 0 drops any store or delivery-point choice so that only the address is sent.
            checkoutAddressFragment.getViewModel().selectedDeliveryPoint = SelectedDeliveryPoint.NOTHING;
            CheckoutAddressViewModel viewModel4 = checkoutAddressFragment.getViewModel();
            viewModel4.setDeliveryAddress();
        } else {
            // Any page other than 0 clears the chosen address instead of the chosen store.
            checkoutAddressFragment.setSelectedAddressNull();
            CheckoutAddressViewModel viewModel5 = checkoutAddressFragment.getViewModel();
            viewModel5.setDeliveryAddress();
        }
        // Runs on all three paths, after the selections have changed.
        checkoutAddressFragment.resizePager(checkoutAddressFragment.getBinding().vpPages.getCurrentItem());
    }
}
