/*
 * Receives an address picked on the checkout address screen and stores it on the fragment's view
 * model. Kind 0 stores it as deliveryAddress and any other kind stores it as billingAddress. It
 * then passes t_2.d(fragment) and a new onSetListeners object for that fragment to u_2.i. It
 * returns Unit.INSTANCE, as a Kotlin Function1 must.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation;

import androidx.lifecycle.t_2;

import kotlin.Unit;

import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel;

import kotlin.jvm.functions.Function1;

import lr.u_2;

public final class UserAddressSelectionHandler implements Function1 {
    public final CheckoutAddressToAddressFragment fragment;
    public final int kind;

    public UserAddressSelectionHandler(CheckoutAddressToAddressFragment checkoutAddressToAddressFragment, int kind) {
        this.kind = kind;
        this.fragment = checkoutAddressToAddressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int requestCode = CheckoutAddressToAddressFragment.REQUEST_CODE_NONE;
                CheckoutAddressToAddressFragment checkoutAddressToAddressFragment = this.fragment;
                // The unchecked cast throws ClassCastException for any argument that is not a
                // UserAddressUiModel. A null argument passes the cast and clears deliveryAddress.
                checkoutAddressToAddressFragment.getViewModel().deliveryAddress = (UserAddressUiModel) obj;
                u_2.i(t_2.d(checkoutAddressToAddressFragment), null, new CheckoutAddressToAddressFragment$onSetListeners$9$1(checkoutAddressToAddressFragment, null), 3);
                return Unit.INSTANCE;
            default:
                int requestCode2 = CheckoutAddressToAddressFragment.REQUEST_CODE_NONE;
                CheckoutAddressToAddressFragment checkoutAddressToAddressFragment2 = this.fragment;
                // Same flow as kind 0, but it writes billingAddress and builds the $10$1 object,
                // so a billing pick never overwrites the delivery address.
                checkoutAddressToAddressFragment2.getViewModel().billingAddress = (UserAddressUiModel) obj;
                u_2.i(t_2.d(checkoutAddressToAddressFragment2), null, new CheckoutAddressToAddressFragment$onSetListeners$10$1(checkoutAddressToAddressFragment2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
