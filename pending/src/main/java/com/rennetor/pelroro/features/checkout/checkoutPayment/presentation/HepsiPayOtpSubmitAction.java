/*
 * Turns an entered one-time code into a view-model request: invoke() casts its single argument to
 * String, gets the fragment's CheckoutPaymentViewModel, and passes u_2.i that model's
 * viewModelScope with a CheckoutPaymentViewModel$postHepsiPayAccountLinkOtpValidate$1 object built
 * from accountLinkId, the code and the model.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import lr.u_2;

public final class HepsiPayOtpSubmitAction implements kotlin.jvm.functions.Function1 {
    public final CheckoutPaymentFragment fragment;
    /**
     * Fixed at construction, so every code submitted through one instance is paired with the same
     * link id.
     */
    public final String accountLinkId;

    public HepsiPayOtpSubmitAction(CheckoutPaymentFragment fragment, String accountLinkId) {
        this.fragment = fragment;
        this.accountLinkId = accountLinkId;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here; a null argument passes the cast as
        // null.
        String otp = (String) obj;
        CheckoutPaymentViewModel model = fragment.getViewModel();
        u_2.i(ViewModelKt.getViewModelScope(model), null,
                new CheckoutPaymentViewModel$postHepsiPayAccountLinkOtpValidate$1(accountLinkId, otp, model, null), 3);
        return Unit.INSTANCE;
    }
}
