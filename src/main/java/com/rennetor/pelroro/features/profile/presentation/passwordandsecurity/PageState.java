/*
 * Holds one immutable snapshot of the password-and-security screen: the current page event plus
 * the latest result of four API calls (user lookup, two-factor update, password update and OTP
 * resend). The constructor rejects null for every component, and copy builds a new snapshot from
 * an old one. equals, hashCode and toString each cover all five components, so two snapshots with
 * the same event and the same states count as equal.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity;

import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    /**
     * Chooses which of the API states below the screen reacts to;
     * PasswordAndSecurityPageStateHandler branches on its ordinal.
     */
    public final PasswordAndSecurityViewModel.PageEvent pageEvent;
    public final RegisterUserApiState registerUserApiState;
    public final ResendTwoFactorOTPApiState resendTwoFactorOTPApiState;
    public final UpdatePasswordApiState updatePasswordApiState;
    public final UpdateTwoFactorVerificationApiState updateTwoFactorVerificationApiState;

    /**
     * The first parameter is named pageState but is stored as pageEvent. Every argument passes a
     * not-null check, so a null component throws before any field is assigned.
     */
    public PageState(PasswordAndSecurityViewModel.PageEvent pageState, RegisterUserApiState registerUserApiState, UpdateTwoFactorVerificationApiState updateTwoFactorVerificationApiState, UpdatePasswordApiState updatePasswordApiState, ResendTwoFactorOTPApiState resendTwoFactorOTPApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(registerUserApiState, "registerUserApiState");
        Intrinsics.checkNotNullParameter(updateTwoFactorVerificationApiState, "updateTwoFactorVerificationApiState");
        Intrinsics.checkNotNullParameter(updatePasswordApiState, "updatePasswordApiState");
        Intrinsics.checkNotNullParameter(resendTwoFactorOTPApiState, "resendTwoFactorOTPApiState");
        this.pageEvent = pageState;
        this.registerUserApiState = registerUserApiState;
        this.updateTwoFactorVerificationApiState = updateTwoFactorVerificationApiState;
        this.updatePasswordApiState = updatePasswordApiState;
        this.resendTwoFactorOTPApiState = resendTwoFactorOTPApiState;
    }

    /**
     * A set bit in mask means ignore that argument and keep the source value: bit 2 keeps
     * registerUserApiState, bit 4 the two-factor state and bit 8 the password state. For example,
     * mask 10 (8+2) keeps the old register and password states and takes the passed two-factor
     * state. pageEvent is always the passed argument, and resendTwoFactorOTPApiState is always
     * taken from the source snapshot.
     */
    public static PageState copy(PageState pageState, PasswordAndSecurityViewModel.PageEvent pageEvent, RegisterUserApiState registerUserApiState, UpdateTwoFactorVerificationApiState updateTwoFactorVerificationApiState, UpdatePasswordApiState updatePasswordApiState, int mask) {
        if ((mask & 2) != 0) {
            registerUserApiState = pageState.registerUserApiState;
        }
        if ((mask & 4) != 0) {
            updateTwoFactorVerificationApiState = pageState.updateTwoFactorVerificationApiState;
        }
        if ((mask & 8) != 0) {
            updatePasswordApiState = pageState.updatePasswordApiState;
        }
        ResendTwoFactorOTPApiState resendTwoFactorOTPApiState = pageState.resendTwoFactorOTPApiState;
        // If a bit is clear and its argument is null, the check here throws, so callers must pass
        // non-null values for every state they replace.
        Intrinsics.checkNotNullParameter(registerUserApiState, "registerUserApiState");
        Intrinsics.checkNotNullParameter(updateTwoFactorVerificationApiState, "updateTwoFactorVerificationApiState");
        Intrinsics.checkNotNullParameter(updatePasswordApiState, "updatePasswordApiState");
        Intrinsics.checkNotNullParameter(resendTwoFactorOTPApiState, "resendTwoFactorOTPApiState");
        return new PageState(pageEvent, registerUserApiState, updateTwoFactorVerificationApiState, updatePasswordApiState, resendTwoFactorOTPApiState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) other;
        // The page event is an enum constant, so identity comparison matches equality; the other
        // components use null-tolerant equals.
        return this.pageEvent == pageState.pageEvent && Intrinsics.areEqual(this.registerUserApiState, pageState.registerUserApiState) && Intrinsics.areEqual(this.updateTwoFactorVerificationApiState, pageState.updateTwoFactorVerificationApiState) && Intrinsics.areEqual(this.updatePasswordApiState, pageState.updatePasswordApiState) && Intrinsics.areEqual(this.resendTwoFactorOTPApiState, pageState.resendTwoFactorOTPApiState);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain in field order pageEvent, register, two-factor, password
        // and resend, so snapshots that are equal also hash equally.
        return this.resendTwoFactorOTPApiState.hashCode() + ((this.updatePasswordApiState.hashCode() + ((this.updateTwoFactorVerificationApiState.hashCode() + ((this.registerUserApiState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The label pageState= prints the pageEvent field.
        return "PageState(pageState=" + this.pageEvent + ", registerUserApiState=" + this.registerUserApiState + ", updateTwoFactorVerificationApiState=" + this.updateTwoFactorVerificationApiState + ", updatePasswordApiState=" + this.updatePasswordApiState + ", resendTwoFactorOTPApiState=" + this.resendTwoFactorOTPApiState + ')';
    }
}
