/*
 * Holds a value snapshot of the payment-on-delivery OTP page: the current page event plus the
 * state of the send-code call and of the verify-code call, which share one api state type. The
 * constructor rejects null for all three fields. Copy builds a new snapshot by taking the event
 * from its argument and each api state either from its argument or from the old snapshot, by mask
 * bit. equals and hashCode use all three fields.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendValidatePaymentOnDeliveryVerificationCodeApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOnDeliveryOtpPageState {
    public final ValidatePaymentOnDeliveryOtpViewModel.PageEvent pageState;

    /**
     * The send and verify results share one state type, so the field, not the type, tells which
     * call a value belongs to.
     */
    public final SendValidatePaymentOnDeliveryVerificationCodeApiState sendOtpApiState;

    public final SendValidatePaymentOnDeliveryVerificationCodeApiState verifyOtpApiState;

    public PaymentOnDeliveryOtpPageState(
            final ValidatePaymentOnDeliveryOtpViewModel.PageEvent pageState,
            final SendValidatePaymentOnDeliveryVerificationCodeApiState onSendPaymentOnDeliveryOtpApiState,
            final SendValidatePaymentOnDeliveryVerificationCodeApiState onVerifyPaymentOnDeliveryOtpApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(onSendPaymentOnDeliveryOtpApiState, "onSendPaymentOnDeliveryOtpApiState");
        Intrinsics.checkNotNullParameter(onVerifyPaymentOnDeliveryOtpApiState, "onVerifyPaymentOnDeliveryOtpApiState");
        this.pageState = pageState;
        this.sendOtpApiState = onSendPaymentOnDeliveryOtpApiState;
        this.verifyOtpApiState = onVerifyPaymentOnDeliveryOtpApiState;
    }

    // bits 2 and 4 of the mask keep the current api states
    public static PaymentOnDeliveryOtpPageState copy(PaymentOnDeliveryOtpPageState pageState, ValidatePaymentOnDeliveryOtpViewModel.PageEvent pageEvent, SendValidatePaymentOnDeliveryVerificationCodeApiState.Success success, SendValidatePaymentOnDeliveryVerificationCodeApiState verifyOtpApiState, int mask) {
        // The send argument is typed as Success, so a caller can set a new send state only to a
        // success value. Any other send state has to be kept from the old snapshot through bit 2.
        SendValidatePaymentOnDeliveryVerificationCodeApiState sendOtpApiState = success;
        if ((mask & 2) != 0) {
            sendOtpApiState = pageState.sendOtpApiState;
        }
        // For example, mask 4 uses the given success value and keeps the old verify state, while
        // mask 6 keeps both and replaces only the event.
        if ((mask & 4) != 0) {
            verifyOtpApiState = pageState.verifyOtpApiState;
        }
        // This fails with a NullPointerException when the old snapshot is null, whatever the mask
        // is.
        pageState.getClass();
        Intrinsics.checkNotNullParameter(sendOtpApiState, "onSendPaymentOnDeliveryOtpApiState");
        Intrinsics.checkNotNullParameter(verifyOtpApiState, "onVerifyPaymentOnDeliveryOtpApiState");
        return new PaymentOnDeliveryOtpPageState(pageEvent, sendOtpApiState, verifyOtpApiState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentOnDeliveryOtpPageState)) {
            return false;
        }
        PaymentOnDeliveryOtpPageState paymentOnDeliveryOtpPageState = (PaymentOnDeliveryOtpPageState) other;
        // The event is compared by identity, and the two api states are compared with null-safe
        // equals.
        if (this.pageState != paymentOnDeliveryOtpPageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendOtpApiState, paymentOnDeliveryOtpPageState.sendOtpApiState)) {
            return false;
        }
        if (Intrinsics.areEqual(this.verifyOtpApiState, paymentOnDeliveryOtpPageState.verifyOtpApiState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (event * 31 + send) * 31 + verify, wrapping on int overflow, from the same
        // fields that equals compares.
        return this.verifyOtpApiState.hashCode() + ((this.sendOtpApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", onSendPaymentOnDeliveryOtpApiState=" + this.sendOtpApiState + ", onVerifyPaymentOnDeliveryOtpApiState=" + this.verifyOtpApiState + ")";
    }
}
