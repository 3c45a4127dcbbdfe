/*
 * Wraps one of two view-model requests as a zero-argument Kotlin function for the checkout payment
 * fragment. invoke() gets the fragment's CheckoutPaymentViewModel at call time and launches a
 * coroutine in that model's viewModelScope with an empty context and default start, so the work is
 * cancelled when the view model is cleared.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OtpResendAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 is matched explicitly; 1, -1 or any other value takes the default branch.
     */
    public final int action;
    public final CheckoutPaymentFragment fragment;

    public OtpResendAction(CheckoutPaymentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0 resends the MasterPass OTP, any other value starts the HepsiPay account link again.
    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        CheckoutPaymentFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    CheckoutPaymentViewModel model = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new CheckoutPaymentViewModel$masterPassResendOtp$1(model, null));
                    // launch returns without waiting for the coroutine, so invoke() returns Unit
                    // right after scheduling the request.
                    return unit;
                }
            default:
                {
                    CheckoutPaymentViewModel model = fragment.getViewModel();
                    // Built with the model and false, the same way for every non-zero action
                    // value.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new CheckoutPaymentViewModel$postHepsiPayAccountLinkStart$1(model, false, null));
                    return unit;
                }
        }
    }
}
