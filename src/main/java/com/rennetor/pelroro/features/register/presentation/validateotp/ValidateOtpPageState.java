/*
 * Holds one immutable snapshot of the OTP validation page: a page event plus the latest state of
 * six calls, namely send OTP, validate OTP, register user, generate access token, get customer,
 * and a LoginApiState kept as createPelroroCardApiState. All seven fields are checked non-null on
 * construction, so hashCode and toString never meet a null field. A new snapshot comes from
 * copy$default, which keeps chosen fields of an old one by bitmask. equals and hashCode cover
 * every field, so snapshots built from equal parts compare equal.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp;

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpPageState {
    public final LoginApiState createPelroroCardApiState;

    public final GenerateAccessTokenApiState generateAccessTokenApiState;

    public final GetCustomerApiState getCustomerApiState;

    /**
     * equals compares this event by reference, not with equals, so two states match only when they
     * hold the very same event object.
     */
    public final ValidateOtpViewModel.PageEvent pageState;

    public final RegisterUserResultApiState registerUserApiState;

    public final SendOtpApiState sendOtpApiState;

    public final ValidateOtpApiState validateOtpApiState;

    /**
     * Each check passes the field name, not the parameter name. The LoginApiState argument is
     * stored as createPelroroCardApiState. Keep these names in step if a field is renamed.
     */
    public ValidateOtpPageState(ValidateOtpViewModel.PageEvent pageEvent, SendOtpApiState sendOtpApiState, ValidateOtpApiState validateOtpApiState, RegisterUserResultApiState registerUser2ApiState, GenerateAccessTokenApiState generateAccessTokenApiState, GetCustomerApiState getCustomerApiState, LoginApiState loginApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(sendOtpApiState, "sendOtpApiState");
        Intrinsics.checkNotNullParameter(validateOtpApiState, "validateOtpApiState");
        Intrinsics.checkNotNullParameter(registerUser2ApiState, "registerUserApiState");
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState, "generateAccessTokenApiState");
        Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
        Intrinsics.checkNotNullParameter(loginApiState, "createPelroroCardApiState");
        this.pageState = pageEvent;
        this.sendOtpApiState = sendOtpApiState;
        this.validateOtpApiState = validateOtpApiState;
        this.registerUserApiState = registerUser2ApiState;
        this.generateAccessTokenApiState = generateAccessTokenApiState;
        this.getCustomerApiState = getCustomerApiState;
        this.createPelroroCardApiState = loginApiState;
    }

    // Set bits of the mask take the field from the given state instead of the argument; the page event is always taken from the argument.
    public static ValidateOtpPageState copy$default(ValidateOtpPageState validateOtpPageState, ValidateOtpViewModel.PageEvent pageEvent, SendOtpApiState sendOtpApiState, ValidateOtpApiState validateOtpApiState, RegisterUserResultApiState registerUser2ApiState, GenerateAccessTokenApiState generateAccessTokenApiState, GetCustomerApiState getCustomerApiState, LoginApiState loginApiState, int i) {
        // Bit values are 2 for send OTP, 4 for validate OTP, 8 for register, 16 for access token,
        // 32 for customer and 64 for the login-typed state; bit 1 is never read. Example: a mask
        // of 6 keeps the old send and validate states and takes the other five values from the
        // arguments.
        sendOtpApiState = (i & 2) != 0 ? validateOtpPageState.sendOtpApiState : sendOtpApiState;
        validateOtpApiState = (i & 4) != 0 ? validateOtpPageState.validateOtpApiState : validateOtpApiState;
        registerUser2ApiState = (i & 8) != 0 ? validateOtpPageState.registerUserApiState : registerUser2ApiState;
        generateAccessTokenApiState = (i & 16) != 0 ? validateOtpPageState.generateAccessTokenApiState : generateAccessTokenApiState;
        getCustomerApiState = (i & 32) != 0 ? validateOtpPageState.getCustomerApiState : getCustomerApiState;
        loginApiState = (i & 64) != 0 ? validateOtpPageState.createPelroroCardApiState : loginApiState;
        // Calling getClass on the source state makes a null source fail here with a
        // NullPointerException, even when the mask reads no field from it.
        validateOtpPageState.getClass();
        // The page event isn't checked here; the constructor call below rejects a null one.
        Intrinsics.checkNotNullParameter(sendOtpApiState, "sendOtpApiState");
        Intrinsics.checkNotNullParameter(validateOtpApiState, "validateOtpApiState");
        Intrinsics.checkNotNullParameter(registerUser2ApiState, "registerUserApiState");
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState, "generateAccessTokenApiState");
        Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
        Intrinsics.checkNotNullParameter(loginApiState, "createPelroroCardApiState");
        return new ValidateOtpPageState(pageEvent, sendOtpApiState, validateOtpApiState, registerUser2ApiState, generateAccessTokenApiState, getCustomerApiState, loginApiState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateOtpPageState)) {
            return false;
        }
        ValidateOtpPageState validateOtpPageState = (ValidateOtpPageState) obj;
        if (this.pageState != validateOtpPageState.pageState) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and otherwise defers to each state's equals, so these
        // six fields compare by value.
        if (!Intrinsics.areEqual(this.sendOtpApiState, validateOtpPageState.sendOtpApiState) || !Intrinsics.areEqual(this.validateOtpApiState, validateOtpPageState.validateOtpApiState) || !Intrinsics.areEqual(this.registerUserApiState, validateOtpPageState.registerUserApiState) || !Intrinsics.areEqual(this.generateAccessTokenApiState, validateOtpPageState.generateAccessTokenApiState) || !Intrinsics.areEqual(this.getCustomerApiState, validateOtpPageState.getCustomerApiState) || !Intrinsics.areEqual(this.createPelroroCardApiState, validateOtpPageState.createPelroroCardApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 in order from pageState to
        // createPelroroCardApiState. Example: if every field hashes to 1, the result is 1 + 31 +
        // 31² + … + 31⁶ = 917087137; larger field hashes overflow and wrap as int arithmetic does.
        return this.createPelroroCardApiState.hashCode() + ((this.getCustomerApiState.hashCode() + ((this.generateAccessTokenApiState.hashCode() + ((this.registerUserApiState.hashCode() + ((this.validateOtpApiState.hashCode() + ((this.sendOtpApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "PageState", not the class name, so logs show this type under that
        // label.
        return "PageState(pageState=" + this.pageState + ", sendOtpApiState=" + this.sendOtpApiState + ", validateOtpApiState=" + this.validateOtpApiState + ", registerUserApiState=" + this.registerUserApiState + ", generateAccessTokenApiState=" + this.generateAccessTokenApiState + ", getCustomerApiState=" + this.getCustomerApiState + ", createPelroroCardApiState=" + this.createPelroroCardApiState + ")";
    }
}
