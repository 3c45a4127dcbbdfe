/*
 * Immutable snapshot of the register screen: the current page event plus the last known state of
 * four API calls (user exists, register agreements, send OTP and access token). The constructor
 * rejects a null argument for any field, so all five fields are non-null, and equals, hashCode and
 * toString use them without further checks. copy$default builds a changed copy, with a bit mask
 * choosing which API states are carried over from the source.
 */
package com.rennetor.pelroro.features.register.presentation;

import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPageState {
    public final GenerateAccessTokenApiState accessTokenState;
    public final IsUserExistsApiState isUserExistsState;
    public final GetRegisterAgreementsApiState registerAgreementsState;
    public final SendOtpApiState sendOtpState;
    /**
     * Compared by reference in equals. RegisterPageStateHandler switches on its ordinal() to
     * decide which of the other four fields to read.
     */
    public final RegisterMailViewModel.PageEvent pageEvent;

    public RegisterPageState(RegisterMailViewModel.PageEvent pageState, IsUserExistsApiState isUserExistsApiState, GetRegisterAgreementsApiState getRegisterAgreementsApiState, SendOtpApiState sendOtpApiState, GenerateAccessTokenApiState generateAccessTokenApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(isUserExistsApiState, "isUserExistsApiState");
        Intrinsics.checkNotNullParameter(getRegisterAgreementsApiState, "getRegisterAgreementsApiState");
        Intrinsics.checkNotNullParameter(sendOtpApiState, "sendOtpApiState");
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState, "generateAccessTokenApiState");
        this.pageEvent = pageState;
        this.isUserExistsState = isUserExistsApiState;
        this.registerAgreementsState = getRegisterAgreementsApiState;
        this.sendOtpState = sendOtpApiState;
        this.accessTokenState = generateAccessTokenApiState;
    }

    /**
     * Each set bit keeps the source's value instead of the argument: 2 for isUserExists, 4 for
     * agreements, 8 for sendOtp, 16 for accessToken. No bit covers the page event, so it always
     * comes from the argument. Example: mask 10 (2 | 8) keeps isUserExistsState and sendOtpState
     * from registerPageState and takes the agreements and token states from the arguments.
     */
    public static RegisterPageState copy$default(RegisterPageState registerPageState, RegisterMailViewModel.PageEvent pageEvent, IsUserExistsApiState isUserExistsApiState, GetRegisterAgreementsApiState getRegisterAgreementsApiState, SendOtpApiState sendOtpApiState, GenerateAccessTokenApiState generateAccessTokenApiState, int i2) {
        if ((i2 & 2) != 0) {
            isUserExistsApiState = registerPageState.isUserExistsState;
        }
        IsUserExistsApiState isUserExistsApiState2 = isUserExistsApiState;
        if ((i2 & 4) != 0) {
            getRegisterAgreementsApiState = registerPageState.registerAgreementsState;
        }
        GetRegisterAgreementsApiState getRegisterAgreementsApiState2 = getRegisterAgreementsApiState;
        if ((i2 & 8) != 0) {
            sendOtpApiState = registerPageState.sendOtpState;
        }
        SendOtpApiState sendOtpApiState2 = sendOtpApiState;
        if ((i2 & 16) != 0) {
            generateAccessTokenApiState = registerPageState.accessTokenState;
        }
        // Dereferences the source, so a null registerPageState throws NullPointerException here
        // even when the mask is 0 and no field was read from it.
        registerPageState.getClass();
        // The merged values are checked again, so an unmasked null argument fails here, before the
        // constructor runs.
        Intrinsics.checkNotNullParameter(isUserExistsApiState2, "isUserExistsApiState");
        Intrinsics.checkNotNullParameter(getRegisterAgreementsApiState2, "getRegisterAgreementsApiState");
        Intrinsics.checkNotNullParameter(sendOtpApiState2, "sendOtpApiState");
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState, "generateAccessTokenApiState");
        return new RegisterPageState(pageEvent, isUserExistsApiState2, getRegisterAgreementsApiState2, sendOtpApiState2, generateAccessTokenApiState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterPageState)) {
            return false;
        }
        RegisterPageState registerPageState = (RegisterPageState) obj;
        // Two states are equal only when the page event is the same instance and each of the four
        // API states is equal by its own equals.
        if (this.pageEvent != registerPageState.pageEvent || !Intrinsics.areEqual(this.isUserExistsState, registerPageState.isUserExistsState) || !Intrinsics.areEqual(this.registerAgreementsState, registerPageState.registerAgreementsState) || !Intrinsics.areEqual(this.sendOtpState, registerPageState.sendOtpState) || !Intrinsics.areEqual(this.accessTokenState, registerPageState.accessTokenState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier hash in nested form: h = (((p*31 + u)*31 + r)*31 + s)*31
        // + a, with the fields in the order pageEvent, isUserExists, agreements, sendOtp,
        // accessToken. If p hashes to 1 and the rest to 0, h is 31^4 = 923521. Larger values wrap
        // on int overflow without error.
        return this.accessTokenState.hashCode() + ((this.sendOtpState.hashCode() + ((this.registerAgreementsState.hashCode() + ((this.isUserExistsState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels use the constructor's parameter names rather than the field names, under the
        // prefix PageState.
        return "PageState(pageState=" + this.pageEvent + ", isUserExistsApiState=" + this.isUserExistsState + ", getRegisterAgreementsApiState=" + this.registerAgreementsState + ", sendOtpApiState=" + this.sendOtpState + ", generateAccessTokenApiState=" + this.accessTokenState + ')';
    }
}
