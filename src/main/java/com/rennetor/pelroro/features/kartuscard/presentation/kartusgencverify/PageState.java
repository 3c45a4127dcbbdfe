/*
 * Immutable snapshot of the Genc verify screen: the current page event plus the latest result
 * states of the get-customer, get-agreements and save-customer calls. Equality is by value, so
 * identical snapshots compare equal.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify;

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final GetCustomerApiState getCustomerApiState;
    public final GetRegisterAgreementsApiState getRegisterAgreementsApiState;
    /**
     * Enum-valued event; its ordinal selects which of the three API states PageStateObserver acts
     * on.
     */
    public final PelroroGencVerifyViewModel.PageEvent pageState;
    public final SaveCustomerApiState saveCustomerApiState;

    /**
     * All four values are required; a null argument throws before any field is set.
     */
    public PageState(PelroroGencVerifyViewModel.PageEvent pageState, GetCustomerApiState getCustomerApiState, GetRegisterAgreementsApiState getRegisterAgreementsApiState, SaveCustomerApiState saveCustomerApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
        Intrinsics.checkNotNullParameter(getRegisterAgreementsApiState, "getRegisterAgreementsApiState");
        Intrinsics.checkNotNullParameter(saveCustomerApiState, "saveCustomerApiState");
        this.pageState = pageState;
        this.getCustomerApiState = getCustomerApiState;
        this.getRegisterAgreementsApiState = getRegisterAgreementsApiState;
        this.saveCustomerApiState = saveCustomerApiState;
    }

    // Set bits of the mask take the matching field from the given state.
    public static PageState copy$default(PageState pageState, PelroroGencVerifyViewModel.PageEvent pageEvent, GetCustomerApiState getCustomerApiState, GetRegisterAgreementsApiState getRegisterAgreementsApiState, SaveCustomerApiState saveCustomerApiState, int i) {
        // Bit 1 is never tested, so the page event always comes from the argument. Example: mask 6
        // keeps the old customer and agreements states and takes the page event and save state
        // from the call.
        if ((i & 2) != 0) {
            getCustomerApiState = pageState.getCustomerApiState;
        }
        if ((i & 4) != 0) {
            getRegisterAgreementsApiState = pageState.getRegisterAgreementsApiState;
        }
        if ((i & 8) != 0) {
            saveCustomerApiState = pageState.saveCustomerApiState;
        }
        // The page event is not null-checked here, but the constructor it reaches checks it.
        Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
        Intrinsics.checkNotNullParameter(getRegisterAgreementsApiState, "getRegisterAgreementsApiState");
        Intrinsics.checkNotNullParameter(saveCustomerApiState, "saveCustomerApiState");
        return new PageState(pageEvent, getCustomerApiState, getRegisterAgreementsApiState, saveCustomerApiState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        // The page event is compared by identity, which suffices for enum constants; the API
        // states are compared with equals through areEqual.
        return this.pageState == pageState.pageState && Intrinsics.areEqual(this.getCustomerApiState, pageState.getCustomerApiState) && Intrinsics.areEqual(this.getRegisterAgreementsApiState, pageState.getRegisterAgreementsApiState) && Intrinsics.areEqual(this.saveCustomerApiState, pageState.saveCustomerApiState);
    }

    public final int hashCode() {
        // Standard 31-multiplier fold over page event, customer, agreements and save state, in
        // that order, covering the same fields equals compares.
        return this.saveCustomerApiState.hashCode() + ((this.getRegisterAgreementsApiState.hashCode() + ((this.getCustomerApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", getCustomerApiState=" + this.getCustomerApiState + ", getRegisterAgreementsApiState=" + this.getRegisterAgreementsApiState + ", saveCustomerApiState=" + this.saveCustomerApiState + ")";
    }
}
