/*
 * Holds one value snapshot of the Pelroro point OTP page: the current page event, the state of the
 * send-code call and the state of the validate-code call, which reuses the cart api state type. A
 * new snapshot is made with copy. Copy always takes the event from its argument and takes each api
 * state either from its argument or from the old snapshot, depending on the mask. equals and
 * hashCode cover all three fields, so two snapshots with the same contents compare equal and hash
 * alike.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendUsePelroroCardPointVerificationCodeApiState;

import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable snapshot of the Pelroro point OTP page: the current event plus the send and validate
 * api states. None of them may be null.
 */
public final class PelroroPointOtpPageState {

    public final ValidatePelroroPointViewModel.PageEvent pageState;
    public final SendUsePelroroCardPointVerificationCodeApiState sendOtpApiState;
    public final CartApiState validateOtpApiState;

    public PelroroPointOtpPageState(
            final ValidatePelroroPointViewModel.PageEvent pageState,
            final SendUsePelroroCardPointVerificationCodeApiState onSendUsePelroroCardPointVerificationCodeApiState,
            final CartApiState onValidatePelroroCardPointVerificationCodeApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(onSendUsePelroroCardPointVerificationCodeApiState, "onSendUsePelroroCardPointVerificationCodeApiState");
        Intrinsics.checkNotNullParameter(onValidatePelroroCardPointVerificationCodeApiState, "onValidatePelroroCardPointVerificationCodeApiState");
        this.pageState = pageState;
        this.sendOtpApiState = onSendUsePelroroCardPointVerificationCodeApiState;
        this.validateOtpApiState = onValidatePelroroCardPointVerificationCodeApiState;
    }

    // bits 2 and 4 of the mask keep the current api states
    public static PelroroPointOtpPageState copy(PelroroPointOtpPageState pageState, ValidatePelroroPointViewModel.PageEvent pageEvent, SendUsePelroroCardPointVerificationCodeApiState sendOtpApiState, CartApiState validateOtpApiState, int mask) {
        // For example, mask 6 keeps both current api states and changes only the event. Mask 2
        // keeps the send state and uses the given validate state. Mask 0 uses all three arguments.
        if ((mask & 2) != 0) {
            sendOtpApiState = pageState.sendOtpApiState;
        }
        if ((mask & 4) != 0) {
            validateOtpApiState = pageState.validateOtpApiState;
        }
        // Dereferencing the old snapshot makes a null one fail here, even when no mask bit needed
        // it.
        pageState.getClass();
        Intrinsics.checkNotNullParameter(sendOtpApiState, "onSendUsePelroroCardPointVerificationCodeApiState");
        Intrinsics.checkNotNullParameter(validateOtpApiState, "onValidatePelroroCardPointVerificationCodeApiState");
        // The event is never filled from the old snapshot, so a null event argument is rejected by
        // the constructor.
        return new PelroroPointOtpPageState(pageEvent, sendOtpApiState, validateOtpApiState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelroroPointOtpPageState)) {
            return false;
        }
        PelroroPointOtpPageState pelroroPointOtpPageState = (PelroroPointOtpPageState) other;
        // The event is compared by identity, and the two api states are compared with null-safe
        // equals.
        if (this.pageState != pelroroPointOtpPageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendOtpApiState, pelroroPointOtpPageState.sendOtpApiState)) {
            return false;
        }
        if (Intrinsics.areEqual(this.validateOtpApiState, pelroroPointOtpPageState.validateOtpApiState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-based combination, (event * 31 + send) * 31 + validate, in int
        // arithmetic that wraps on overflow.
        return this.validateOtpApiState.hashCode() + ((this.sendOtpApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", onSendUsePelroroCardPointVerificationCodeApiState=" + this.sendOtpApiState + ", onValidatePelroroCardPointVerificationCodeApiState=" + this.validateOtpApiState + ")";
    }
}
