/*
 * Immutable value that pairs the card page's current PageEvent with the latest customer-request
 * result, so one object tells a handler both what to do and the data it needs. Both fields are
 * checked for null when the object is built. Equality, the hash and the string form all use both
 * fields.
 */
package com.rennetor.pelroro.features.kartuscard.presentation;

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final GetCustomerApiState getCustomerApiState;
    public final PelroroCardViewModel.PageEvent pageState;

    public PageState(PelroroCardViewModel.PageEvent pageState, GetCustomerApiState getCustomerApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
        this.pageState = pageState;
        this.getCustomerApiState = getCustomerApiState;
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
        // PageEvent is an enum, so comparing by reference is enough here, while the API state is
        // compared with areEqual.
        if (this.pageState != pageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getCustomerApiState, pageState.getCustomerApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is api.hashCode() + 31 * event.hashCode(), so two states that differ only in
        // their event still hash differently in most cases.
        return this.getCustomerApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", getCustomerApiState=" + this.getCustomerApiState + ")";
    }
}
