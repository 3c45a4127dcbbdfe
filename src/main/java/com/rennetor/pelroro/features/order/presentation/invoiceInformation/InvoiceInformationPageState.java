/*
 * Immutable value that pairs the invoice page's current event with the state of its invoice-number
 * check call, and compares by contents.
 */
package com.rennetor.pelroro.features.order.presentation.invoiceInformation;

import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberApiState;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceInformationPageState {
    public final InvoiceInformationViewModel.PageEvent pageEvent;
    public final GetCheckInvoiceNumberApiState checkInvoiceNumberApiState;

    public InvoiceInformationPageState(InvoiceInformationViewModel.PageEvent pageState, GetCheckInvoiceNumberApiState getCheckInvoiceNumberApiState) {
        // Both arguments must be non-null, so equals, hashCode and toString can use the fields
        // directly.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(getCheckInvoiceNumberApiState, "getCheckInvoiceNumberApiState");
        this.pageEvent = pageState;
        this.checkInvoiceNumberApiState = getCheckInvoiceNumberApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceInformationPageState)) {
            return false;
        }
        InvoiceInformationPageState invoiceInformationPageState = (InvoiceInformationPageState) obj;
        // The page event must be the same instance, while the check state only needs to be equal
        // under Intrinsics.areEqual.
        if (this.pageEvent != invoiceInformationPageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkInvoiceNumberApiState, invoiceInformationPageState.checkInvoiceNumberApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as pageEvent.hashCode() * 31 + checkInvoiceNumberApiState.hashCode(); for
        // example, 3 and 4 give 93 + 4 = 97. Objects that are equal always get the same hash,
        // because both fields feed into it.
        return this.checkInvoiceNumberApiState.hashCode() + (this.pageEvent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageEvent + ", getCheckInvoiceNumberApiState=" + this.checkInvoiceNumberApiState + ')';
    }
}
