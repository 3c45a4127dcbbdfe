/*
 * Immutable value that pairs the gift-card page event with the use-gift-card API state; both parts
 * are required, and equality, hashing and text output cover both.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;

import kotlin.jvm.internal.Intrinsics;

public final class UseGiftCardPageState {
    public final ValidateGiftCardOtpViewModel.PageEvent pageState;
    public final CartApiState useGiftCardApiState;

    public UseGiftCardPageState(ValidateGiftCardOtpViewModel.PageEvent pageEvent, CartApiState cartApiState) {
        // A null argument throws here, so the fields are never null and hashCode can call them
        // directly.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(cartApiState, "useGiftCardApiState");
        this.pageState = pageEvent;
        this.useGiftCardApiState = cartApiState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseGiftCardPageState)) {
            return false;
        }
        UseGiftCardPageState useGiftCardPageState = (UseGiftCardPageState) obj;
        // The page event is compared by reference and the API state with equals, so equal API
        // state objects with the same event make equal page states.
        return this.pageState == useGiftCardPageState.pageState && Intrinsics.areEqual(this.useGiftCardApiState, useGiftCardPageState.useGiftCardApiState);
    }

    public int hashCode() {
        return this.useGiftCardApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    public String toString() {
        return "PageState(pageState=" + this.pageState + ", useGiftCardApiState=" + this.useGiftCardApiState + ')';
    }
}
