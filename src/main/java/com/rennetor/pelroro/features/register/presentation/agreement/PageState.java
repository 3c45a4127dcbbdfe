/*
 * Holds one immutable snapshot of the agreement screen: the event to act on plus the latest state
 * of three API calls (agreement list, customer save, card creation). PageStateCollector reads the
 * event to pick which of the call states to handle. New snapshots are made with the constructor or
 * with copy$default, which keeps chosen fields from an existing one. equals and hashCode cover all
 * four fields, so two snapshots with the same event and equal call states compare equal.
 */
package com.rennetor.pelroro.features.register.presentation.agreement;

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final SaveCustomerApiState saveCustomerApiState;
    public final GetRegisterAgreementsApiState registerAgreementsApiState;
    public final LoginApiState createPelroroCardApiState;
    public final AgreementViewModel.PageEvent pageEvent;

    /**
     * The parameter named pageState is the event and is stored in pageEvent, so the constructor
     * order is event, agreements, save, card.
     */
    public PageState(AgreementViewModel.PageEvent pageState, GetRegisterAgreementsApiState getRegisterAgreementsApiState, SaveCustomerApiState saveCustomerApiState, LoginApiState createPelroroCardApiState) {
        this.pageEvent = pageState;
        this.registerAgreementsApiState = getRegisterAgreementsApiState;
        this.saveCustomerApiState = saveCustomerApiState;
        this.createPelroroCardApiState = createPelroroCardApiState;
    }

    /**
     * Bits 2, 4 and 8 of the mask keep the agreements, save and card states of the given snapshot.
     * No bit exists for the event, so the caller always supplies it. For example, mask 12 keeps
     * the save and card states but takes the agreements state passed in.
     */
    public static PageState copy$default(PageState pageState, AgreementViewModel.PageEvent pageState2, GetRegisterAgreementsApiState getRegisterAgreementsApiState, SaveCustomerApiState saveCustomerApiState, LoginApiState loginApiState, int i) {
        if ((i & 2) != 0) {
            getRegisterAgreementsApiState = pageState.registerAgreementsApiState;
        }
        if ((i & 4) != 0) {
            saveCustomerApiState = pageState.saveCustomerApiState;
        }
        if ((i & 8) != 0) {
            loginApiState = pageState.createPelroroCardApiState;
        }
        return new PageState(pageState2, getRegisterAgreementsApiState, saveCustomerApiState, loginApiState);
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
        // The event is compared by identity, which works because it is an enum constant. The call
        // states use the null-safe Intrinsics.areEqual, so two nulls count as equal.
        if (this.pageEvent != pageState.pageEvent || !Intrinsics.areEqual(this.registerAgreementsApiState, pageState.registerAgreementsApiState) || !Intrinsics.areEqual(this.saveCustomerApiState, pageState.saveCustomerApiState) || !Intrinsics.areEqual(this.createPelroroCardApiState, pageState.createPelroroCardApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash over all four fields. A null call state hashes as zero;
        // the event must be non-null, or this throws NullPointerException.
        return (this.createPelroroCardApiState == null ? 0 : this.createPelroroCardApiState.hashCode()) + (((this.saveCustomerApiState == null ? 0 : this.saveCustomerApiState.hashCode()) + (((this.registerAgreementsApiState == null ? 0 : this.registerAgreementsApiState.hashCode()) + (this.pageEvent.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels use the constructor parameter names, so the event prints as pageState=.
        return "PageState(pageState=" + this.pageEvent + ", getRegisterAgreementsApiState=" + this.registerAgreementsApiState + ", saveCustomerApiState=" + this.saveCustomerApiState + ", createPelroroCardApiState=" + this.createPelroroCardApiState + ")";
    }
}
