/*
 * A no-argument callback whose actionId, fixed at construction, picks which
 * CheckoutAgreementFragment navigation to run. Id 0 first dismisses an open dialog and then
 * navigates back after APM payment. Ids 1, 2 and 3 go to the cart after a place-order response, a
 * failed order and a Metropol alert. Every other id goes to the cart after the Paycell alert, and
 * each branch returns Unit.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement;

import android.app.Dialog;


import kotlin.Unit;


public final class CheckoutAgreementDialogRunner implements functions.NullaryFunction {
    public final int actionId;
    public final CheckoutAgreementFragment fragment;

    public CheckoutAgreementDialogRunner(CheckoutAgreementFragment checkoutAgreementFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = checkoutAgreementFragment;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        CheckoutAgreementFragment checkoutAgreementFragment = this.fragment;
        switch (actionId) {
            case 0: {
                // At most one dialog is dismissed: the tertiary one when set, otherwise the
                // secondary one. With both null, navigation still runs.
                Dialog dialog = checkoutAgreementFragment.tertiaryDialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Dialog dialog2 = checkoutAgreementFragment.secondaryDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                checkoutAgreementFragment.navigateBackAfterApmPayment();
                return unit;
            }
            case 1: {
                int marker = CheckoutAgreementFragment.staticMarker;
                checkoutAgreementFragment.navigateToCartAfterPlaceOrderResponse();
                return unit;
            }
            case 2: {
                int marker = CheckoutAgreementFragment.staticMarker;
                checkoutAgreementFragment.navigateToCartAfterFailedOrder();
                return unit;
            }
            case 3: {
                int marker = CheckoutAgreementFragment.staticMarker;
                checkoutAgreementFragment.navigateToCartAfterMetropolAlert();
                return unit;
            }
            // Catches every id outside 0 to 3, for example 4 or -1, so an unexpected id ends in
            // the Paycell navigation rather than an exception.
            default: {
                int marker = CheckoutAgreementFragment.staticMarker;
                checkoutAgreementFragment.navigateToCartAfterPaycellAlert();
                return unit;
            }
        }
    }
}
