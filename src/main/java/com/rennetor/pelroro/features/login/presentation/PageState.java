/*
 * Holds an immutable snapshot of the login screen: the event that last changed it plus the latest
 * result state of each of five API calls. LoginStateHandler switches on the event to decide which
 * single result to act on. copy builds the next snapshot by replacing only the chosen fields.
 * equals and hashCode use all six fields, so snapshots with equal parts count as the same state.
 */
package com.rennetor.pelroro.features.login.presentation;

import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    /**
     * Its ordinal selects the branch that LoginStateHandler runs.
     */
    public final LoginViewModel.PageEvent pageState;
    public final GenerateAccessTokenApiState generateAccessTokenApiState;
    public final GetCustomerApiState getCustomerApiState;
    public final RegisterUserApiState registerUserApiState;
    public final IsUserExistsApiState isUserExistsApiState;
    public final ResendTwoFactorOTPApiState resendTwoFactorOTPApiState;

    /**
     * Every argument must be non-null. A null fails at once in the Kotlin null-parameter check,
     * which names the field.
     */
    public PageState(LoginViewModel.PageEvent pageEvent, GenerateAccessTokenApiState generateAccessTokenApiState, GetCustomerApiState getCustomerApiState, RegisterUserApiState registerUserApiState, IsUserExistsApiState isUserExistsApiState, ResendTwoFactorOTPApiState resendTwoFactorOTPApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState, "generateAccessTokenApiState");
        Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
        Intrinsics.checkNotNullParameter(registerUserApiState, "registerUserApiState");
        Intrinsics.checkNotNullParameter(isUserExistsApiState, "isUserExistsApiState");
        Intrinsics.checkNotNullParameter(resendTwoFactorOTPApiState, "resendTwoFactorOTPApiState");
        this.pageState = pageEvent;
        this.generateAccessTokenApiState = generateAccessTokenApiState;
        this.getCustomerApiState = getCustomerApiState;
        this.registerUserApiState = registerUserApiState;
        this.isUserExistsApiState = isUserExistsApiState;
        this.resendTwoFactorOTPApiState = resendTwoFactorOTPApiState;
    }

    /**
     * Bitmask i marks which fields keep their current value: 2 the token state, 4 customer, 8
     * register, 16 user-exists and 32 resend-OTP. A clear bit takes the passed argument instead.
     * The event always comes from pageEvent. Example: i = 60 (4+8+16+32) keeps four fields and
     * replaces only the event and the token state.
     */
    public static PageState copy(PageState pageState, LoginViewModel.PageEvent pageEvent, GenerateAccessTokenApiState generateAccessTokenApiState, GetCustomerApiState getCustomerApiState, RegisterUserApiState registerUserApiState, IsUserExistsApiState isUserExistsApiState, ResendTwoFactorOTPApiState resendTwoFactorOTPApiState, int i) {
        GenerateAccessTokenApiState generateAccessTokenApiState2 = (i & 2) != 0 ? pageState.generateAccessTokenApiState : generateAccessTokenApiState;
        GetCustomerApiState getCustomerApiState2 = (i & 4) != 0 ? pageState.getCustomerApiState : getCustomerApiState;
        RegisterUserApiState registerUserApiState2 = (i & 8) != 0 ? pageState.registerUserApiState : registerUserApiState;
        IsUserExistsApiState isUserExistsApiState2 = (i & 16) != 0 ? pageState.isUserExistsApiState : isUserExistsApiState;
        ResendTwoFactorOTPApiState resendTwoFactorOTPApiState2 = (i & 32) != 0 ? pageState.resendTwoFactorOTPApiState : resendTwoFactorOTPApiState;
        // Dereferences pageState so that a null source fails even when i takes no field from it.
        pageState.getClass();
        // Repeats the null checks on the chosen values, so a null passed for a field whose bit is
        // clear fails here.
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState2, "generateAccessTokenApiState");
        Intrinsics.checkNotNullParameter(getCustomerApiState2, "getCustomerApiState");
        Intrinsics.checkNotNullParameter(registerUserApiState2, "registerUserApiState");
        Intrinsics.checkNotNullParameter(isUserExistsApiState2, "isUserExistsApiState");
        Intrinsics.checkNotNullParameter(resendTwoFactorOTPApiState2, "resendTwoFactorOTPApiState");
        return new PageState(pageEvent, generateAccessTokenApiState2, getCustomerApiState2, registerUserApiState2, isUserExistsApiState2, resendTwoFactorOTPApiState2);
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
        // The event is compared by identity; each result state is compared through
        // Intrinsics.areEqual, which delegates to its own equals.
        return this.pageState == pageState.pageState && Intrinsics.areEqual(this.generateAccessTokenApiState, pageState.generateAccessTokenApiState) && Intrinsics.areEqual(this.getCustomerApiState, pageState.getCustomerApiState) && Intrinsics.areEqual(this.registerUserApiState, pageState.registerUserApiState) && Intrinsics.areEqual(this.isUserExistsApiState, pageState.isUserExistsApiState) && Intrinsics.areEqual(this.resendTwoFactorOTPApiState, pageState.resendTwoFactorOTPApiState);
    }

    @Override
    public final int hashCode() {
        // Folds the six field hashes with multiplier 31, starting from the event. It uses the same
        // fields as equals, so equal snapshots hash alike.
        return this.resendTwoFactorOTPApiState.hashCode() + ((this.isUserExistsApiState.hashCode() + ((this.registerUserApiState.hashCode() + ((this.getCustomerApiState.hashCode() + ((this.generateAccessTokenApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", generateAccessTokenApiState=" + this.generateAccessTokenApiState + ", getCustomerApiState=" + this.getCustomerApiState + ", registerUserApiState=" + this.registerUserApiState + ", isUserExistsApiState=" + this.isUserExistsApiState + ", resendTwoFactorOTPApiState=" + this.resendTwoFactorOTPApiState + ")";
    }
}
