/*
 * Immutable snapshot of the splash page: the current page event plus the deeplink, secure-payment
 * and source-payment API states. Updates go through copy$default, which builds a new instance from
 * an existing one by replacing chosen fields and keeping the rest. equals, hashCode and toString
 * all cover the same four fields.
 */
package com.rennetor.pelroro.features.splash.presentation;

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentApiState;
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.sourcepayment.SourcePaymentApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final SplashViewModel.PageEvent pageState;
    public final GetDeeplinkApiState deeplinkApiState;
    public final SecurePaymentApiState securePaymentApiState;
    public final SourcePaymentApiState sourcePaymentApiState;

    /** The page events MainActivity's splash collector acts on, under the names it gives them. */
    public static final SplashViewModel.PageEvent DeeplinkPage = SplashViewModel.PageEvent.GET_DEEPLINK_RESPONSE_RECEIVED;
    public static final SplashViewModel.PageEvent PaymentPage = SplashViewModel.PageEvent.POST_SECURE_PAYMENT_RESPONSE_RECEIVED;

    /**
     * Every argument passes Intrinsics.checkNotNullParameter, so no field is ever null, and
     * hashCode and toString can use the fields directly.
     */
    public PageState(SplashViewModel.PageEvent pageEvent, GetDeeplinkApiState getDeeplinkApiState, SecurePaymentApiState securePaymentApiState, SourcePaymentApiState sourcePaymentApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(getDeeplinkApiState, "getDeeplinkApiState");
        Intrinsics.checkNotNullParameter(securePaymentApiState, "securePaymentApiState");
        Intrinsics.checkNotNullParameter(sourcePaymentApiState, "sourcePaymentApiState");
        this.pageState = pageEvent;
        this.deeplinkApiState = getDeeplinkApiState;
        this.securePaymentApiState = securePaymentApiState;
        this.sourcePaymentApiState = sourcePaymentApiState;
    }

    /**
     * Set bits in mask discard the matching argument in favour of the source's value: bit 2 keeps
     * the deeplink state and bit 4 keeps the secure-payment state. The page event always comes
     * from the argument, and the source-payment state always comes from the source. For example,
     * mask 6 changes only the page event, while mask 2 also replaces the secure-payment state with
     * the argument.
     */
    public static PageState copy$default(PageState pageState, SplashViewModel.PageEvent pageEvent, GetDeeplinkApiState getDeeplinkApiState, SecurePaymentApiState securePaymentApiState, int mask) {
        if ((mask & 2) != 0) {
            getDeeplinkApiState = pageState.deeplinkApiState;
        }
        if ((mask & 4) != 0) {
            securePaymentApiState = pageState.securePaymentApiState;
        }
        SourcePaymentApiState sourcePaymentApiState = pageState.sourcePaymentApiState;
        pageState.getClass();
        // An argument left in place because its bit is clear is checked here, so a null throws
        // before construction starts.
        Intrinsics.checkNotNullParameter(getDeeplinkApiState, "getDeeplinkApiState");
        Intrinsics.checkNotNullParameter(securePaymentApiState, "securePaymentApiState");
        Intrinsics.checkNotNullParameter(sourcePaymentApiState, "sourcePaymentApiState");
        return new PageState(pageEvent, getDeeplinkApiState, securePaymentApiState, sourcePaymentApiState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        // pageState is compared by identity. The other three fields go through Intrinsics.areEqual.
        if (this.pageState != pageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplinkApiState, pageState.deeplinkApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securePaymentApiState, pageState.securePaymentApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourcePaymentApiState, pageState.sourcePaymentApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order: ((pageState * 31 + deeplink) *
        // 31 + securePayment) * 31 + sourcePayment.
        return this.sourcePaymentApiState.hashCode() + ((this.securePaymentApiState.hashCode() + ((this.deeplinkApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", getDeeplinkApiState=" + this.deeplinkApiState + ", securePaymentApiState=" + this.securePaymentApiState + ", sourcePaymentApiState=" + this.sourcePaymentApiState + ")";
    }
}
