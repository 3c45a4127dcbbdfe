/*
 * Holds one immutable snapshot of the account info page: the latest page event, the register
 * agreements and customer API states, and the get and post e-mail verification states. New
 * snapshots come from copy, which takes new values but keeps chosen ones from an older snapshot.
 * Value equality over all five fields lets a MutableStateFlow compare snapshots, as compareAndSet
 * does in the click listener.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo;

import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {

    /**
     * The latest UI event; copy always takes it from its argument, never from the original.
     */
    public final AccountInfoViewModel.PageEvent pageEvent;
    public final GetRegisterAgreementsApiState registerAgreementsState;
    public final GetCustomerApiState customerState;
    public final EmailVerificationApiState getEmailVerificationState;
    public final EmailVerificationApiState postEmailVerificationState;

    public PageState(AccountInfoViewModel.PageEvent pageEvent,
                     GetRegisterAgreementsApiState getRegisterAgreementsApiState,
                     GetCustomerApiState getCustomerApiState,
                     EmailVerificationApiState getEmailVerificationApiState,
                     EmailVerificationApiState postEmailVerificationApiState) {

        this.pageEvent = pageEvent;
        this.registerAgreementsState = getRegisterAgreementsApiState;
        this.customerState = getCustomerApiState;
        this.getEmailVerificationState = getEmailVerificationApiState;
        this.postEmailVerificationState = postEmailVerificationApiState;
    }

    // Bits in mask select which of the given states are taken from the original instead
    public static PageState copy(PageState original,
                                 AccountInfoViewModel.PageEvent pageEvent,
                                 GetRegisterAgreementsApiState registerState,
                                 GetCustomerApiState customerState,
                                 EmailVerificationApiState getEmailVerificationState,
                                 EmailVerificationApiState postEmailVerificationState,
                                 int mask) {

        // Mask bits: 2 for register agreements, 4 for customer, 8 for get e-mail and 16 for post
        // e-mail, while pageEvent always comes from the argument. For example, mask 30 keeps all
        // four states and replaces only the event, and mask 0 takes every argument as given.
        GetRegisterAgreementsApiState finalRegisterState = (mask & 2) != 0 ? original.registerAgreementsState : registerState;
        GetCustomerApiState finalCustomerState = (mask & 4) != 0 ? original.customerState : customerState;
        EmailVerificationApiState finalGetEmailState = (mask & 8) != 0 ? original.getEmailVerificationState : getEmailVerificationState;
        EmailVerificationApiState finalPostEmailState = (mask & 16) != 0 ? original.postEmailVerificationState : postEmailVerificationState;

        return new PageState(pageEvent, finalRegisterState, finalCustomerState, finalGetEmailState, finalPostEmailState);
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names rather than the field names.
        return "PageState(pageEvent=" + pageEvent + ", getRegisterAgreementsApiState=" + registerAgreementsState +
                ", getCustomerApiState=" + customerState +
                ", getEmailVerificationApiState=" + getEmailVerificationState +
                ", postEmailVerificationApiState=" + postEmailVerificationState + ")";
    }

    @Override
    public int hashCode() {
        // Combines the five fields in declaration order with multiplier 31, the same fields equals
        // compares, so equal snapshots hash alike.
        int result = pageEvent.hashCode();
        result = 31 * result + registerAgreementsState.hashCode();
        result = 31 * result + customerState.hashCode();
        result = 31 * result + getEmailVerificationState.hashCode();
        result = 31 * result + postEmailVerificationState.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PageState)) return false;

        PageState that = (PageState) obj;
        // pageEvent is compared by identity; the API states use Intrinsics.areEqual, which treats
        // two nulls as equal and otherwise calls equals.
        if (this.pageEvent != that.pageEvent) return false;
        if (!Intrinsics.areEqual(this.registerAgreementsState, that.registerAgreementsState)) return false;
        if (!Intrinsics.areEqual(this.customerState, that.customerState)) return false;
        if (!Intrinsics.areEqual(this.getEmailVerificationState, that.getEmailVerificationState)) return false;
        if (!Intrinsics.areEqual(this.postEmailVerificationState, that.postEmailVerificationState)) return false;

        return true;
    }
}
