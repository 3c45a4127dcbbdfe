package com.rennetor.pelroro.features.checkout.checkoutAgreement;

import android.app.Dialog;

import androidx.lifecycle.t_2;

import kotlin.Unit;

import lr.u_2;

/**
 * One runner serves several callbacks of the checkout agreement screen, chosen by actionId: 0 is
 * APM payment success, 1 the place order response, 2 the failed order dialog and 3 the Metropol
 * alert. Any other value is the Paycell alert.
 */
public final class CheckoutAgreementDialogRunner implements kotlin.jvm.functions.Function0 {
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
                // Only one dialog is dismissed: the tertiary one if set, otherwise the secondary.
                // The follow-up job below starts even if neither was set.
                Dialog dialog = checkoutAgreementFragment.tertiaryDialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Dialog dialog2 = checkoutAgreementFragment.secondaryDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                u_2.i(t_2.d(checkoutAgreementFragment), null, new CheckoutAgreementFragment$onCompleteApmPaymentSuccessResponse$1$3(checkoutAgreementFragment, null), 3);
                return unit;
            }
            case 1: {
                int marker = CheckoutAgreementFragment.staticMarker;
                u_2.i(t_2.d(checkoutAgreementFragment), null, new CheckoutAgreementFragment$onCreateNewPlaceOrderResponseReceived$1$1(2, null), 3);
                return unit;
            }
            case 2: {
                int marker = CheckoutAgreementFragment.staticMarker;
                u_2.i(t_2.d(checkoutAgreementFragment), null, new CheckoutAgreementFragment$showFailedOrderDialog$1$1(2, null), 3);
                return unit;
            }
            case 3: {
                int marker = CheckoutAgreementFragment.staticMarker;
                u_2.i(t_2.d(checkoutAgreementFragment), null, new CheckoutAgreementFragment$showMetropolAlertDialog$3$1(2, null), 3);
                return unit;
            }
            // Every unlisted id, negative ones included, lands here, so a new action needs its own
            // case.
            default: {
                int marker = CheckoutAgreementFragment.staticMarker;
                u_2.i(t_2.d(checkoutAgreementFragment), null, new CheckoutAgreementFragment$showPaycellAlertDialog$3$1(2, null), 3);
                return unit;
            }
        }
    }
}
