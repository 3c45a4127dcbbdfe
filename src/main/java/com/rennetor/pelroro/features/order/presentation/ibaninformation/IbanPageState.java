/*
 * Immutable value that pairs the IBAN page's current event with its bank-lookup API state, and
 * compares by contents.
 */
package com.rennetor.pelroro.features.order.presentation.ibaninformation;

import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankApiState;

import kotlin.jvm.internal.Intrinsics;

public final class IbanPageState {
    public final IbanInformationViewModel.PageEvent pageEvent;
    public final BankApiState bankApiState;

    public IbanPageState(IbanInformationViewModel.PageEvent pageState, BankApiState bankApiState) {
        // A null for either argument throws here, which is why equals and hashCode can use both
        // fields without null checks.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(bankApiState, "bankApiState");
        this.pageEvent = pageState;
        this.bankApiState = bankApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IbanPageState)) {
            return false;
        }
        IbanPageState ibanPageState = (IbanPageState) obj;
        // pageEvent is compared by identity, while bankApiState goes through a null-safe equals.
        if (this.pageEvent != ibanPageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankApiState, ibanPageState.bankApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as pageEvent.hashCode() * 31 + bankApiState.hashCode(); for example, hashes 2
        // and 5 give 62 + 5 = 67.
        return this.bankApiState.hashCode() + (this.pageEvent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageEvent + ", bankApiState=" + this.bankApiState + ')';
    }
}
