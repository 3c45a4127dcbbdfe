/*
 * Holds one page event together with the current state of six API calls as an immutable value. The
 * constructor rejects a null for any of the seven fields. copy$default derives a new instance from
 * an existing one with chosen fields replaced. equals, hashCode and toString each cover all seven
 * fields. Because every field is final, a state change means building a new instance rather than
 * editing one.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi;

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;

import kotlin.jvm.internal.Intrinsics;

public final class HaveMembershipMaviPageState {
    /**
     * equals compares this by reference, not with equals(), so two states match only when they
     * hold the very same PageEvent object.
     */
    public final HaveMembershipMaviViewModel.PageEvent pageState;
    public final GenerateAccessTokenApiState generateAccessTokenApiState;
    /**
     * Shares its type with createPelroroCardApiState, so only the field name tells the two apart;
     * copy$default can never change this one.
     */
    public final LoginApiState forgotPasswordApiState;
    public final SaveCustomerApiState saveCustomerApiState;
    public final GetRegisterAgreementsApiState getRegisterAgreementsApiState;
    public final LoginApiState createPelroroCardApiState;
    public final ResendTwoFactorOTPApiState resendTwoFactorOTPApiState;

    /**
     * The two LoginApiState parameters differ only by position: the third becomes
     * forgotPasswordApiState and the sixth becomes createPelroroCardApiState. Swapping them still
     * compiles.
     */
    public HaveMembershipMaviPageState(HaveMembershipMaviViewModel.PageEvent pageEvent, GenerateAccessTokenApiState generateAccessTokenApiState, LoginApiState loginApiState, SaveCustomerApiState saveCustomerApiState, GetRegisterAgreementsApiState getRegisterAgreementsApiState, LoginApiState loginApiState2, ResendTwoFactorOTPApiState resendTwoFactorOTPApiState) {
        // All seven checks run before any field is set, so one null argument throws and no
        // instance is produced. Each message uses the field name, not the parameter name: a null
        // loginApiState2 is reported as createPelroroCardApiState.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState, "generateAccessTokenApiState");
        Intrinsics.checkNotNullParameter(loginApiState, "forgotPasswordApiState");
        Intrinsics.checkNotNullParameter(saveCustomerApiState, "saveCustomerApiState");
        Intrinsics.checkNotNullParameter(getRegisterAgreementsApiState, "getRegisterAgreementsApiState");
        Intrinsics.checkNotNullParameter(loginApiState2, "createPelroroCardApiState");
        Intrinsics.checkNotNullParameter(resendTwoFactorOTPApiState, "resendTwoFactorOTPApiState");
        this.pageState = pageEvent;
        this.generateAccessTokenApiState = generateAccessTokenApiState;
        this.forgotPasswordApiState = loginApiState;
        this.saveCustomerApiState = saveCustomerApiState;
        this.getRegisterAgreementsApiState = getRegisterAgreementsApiState;
        this.createPelroroCardApiState = loginApiState2;
        this.resendTwoFactorOTPApiState = resendTwoFactorOTPApiState;
    }

    /**
     * Each set bit in i keeps the old value instead of the argument: 2 for generateAccessToken, 8
     * for saveCustomer, 16 for registerAgreements, 32 for createPelroroCard and 64 for
     * resendTwoFactorOTP. For example, i = 66 keeps the access-token and OTP states and takes the
     * rest from the arguments. pageEvent is always taken from the argument. forgotPasswordApiState
     * is always carried over, because there is no parameter for it.
     */
    public static HaveMembershipMaviPageState copy$default(HaveMembershipMaviPageState haveMembershipMaviPageState, HaveMembershipMaviViewModel.PageEvent pageEvent, GenerateAccessTokenApiState generateAccessTokenApiState, SaveCustomerApiState saveCustomerApiState, GetRegisterAgreementsApiState getRegisterAgreementsApiState, LoginApiState loginApiState2, ResendTwoFactorOTPApiState resendTwoFactorOTPApiState, int i) {
        // pageEvent is passed through unchecked here; a null one is caught by the constructor's
        // first check with the message pageState.
        GenerateAccessTokenApiState generateAccessTokenApiState2 = (i & 2) != 0 ? haveMembershipMaviPageState.generateAccessTokenApiState : generateAccessTokenApiState;
        LoginApiState loginApiState3 = haveMembershipMaviPageState.forgotPasswordApiState;
        SaveCustomerApiState saveCustomerApiState2 = (i & 8) != 0 ? haveMembershipMaviPageState.saveCustomerApiState : saveCustomerApiState;
        GetRegisterAgreementsApiState getRegisterAgreementsApiState2 = (i & 16) != 0 ? haveMembershipMaviPageState.getRegisterAgreementsApiState : getRegisterAgreementsApiState;
        LoginApiState loginApiState4 = (i & 32) != 0 ? haveMembershipMaviPageState.createPelroroCardApiState : loginApiState2;
        ResendTwoFactorOTPApiState resendTwoFactorOTPApiState2 = (i & 64) != 0 ? haveMembershipMaviPageState.resendTwoFactorOTPApiState : resendTwoFactorOTPApiState;
        // These checks run on the chosen values. A null argument whose bit is clear throws here,
        // before the constructor runs. A null argument whose bit is set is ignored, because the
        // old value replaces it.
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState2, "generateAccessTokenApiState");
        Intrinsics.checkNotNullParameter(loginApiState3, "forgotPasswordApiState");
        Intrinsics.checkNotNullParameter(saveCustomerApiState2, "saveCustomerApiState");
        Intrinsics.checkNotNullParameter(getRegisterAgreementsApiState2, "getRegisterAgreementsApiState");
        Intrinsics.checkNotNullParameter(loginApiState4, "createPelroroCardApiState");
        Intrinsics.checkNotNullParameter(resendTwoFactorOTPApiState2, "resendTwoFactorOTPApiState");
        return new HaveMembershipMaviPageState(pageEvent, generateAccessTokenApiState2, loginApiState3, saveCustomerApiState2, getRegisterAgreementsApiState2, loginApiState4, resendTwoFactorOTPApiState2);
    }

    /**
     * Returns true for the same object; otherwise obj must be a HaveMembershipMaviPageState with
     * matching fields, so a null or other-type argument gives false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HaveMembershipMaviPageState)) {
            return false;
        }
        HaveMembershipMaviPageState haveMembershipMaviPageState = (HaveMembershipMaviPageState) obj;
        // The fields after pageState go through Intrinsics.areEqual, which would also handle null,
        // though the constructor never lets one in; the chain stops at the first difference.
        if (this.pageState != haveMembershipMaviPageState.pageState || !Intrinsics.areEqual(this.generateAccessTokenApiState, haveMembershipMaviPageState.generateAccessTokenApiState) || !Intrinsics.areEqual(this.forgotPasswordApiState, haveMembershipMaviPageState.forgotPasswordApiState) || !Intrinsics.areEqual(this.saveCustomerApiState, haveMembershipMaviPageState.saveCustomerApiState) || !Intrinsics.areEqual(this.getRegisterAgreementsApiState, haveMembershipMaviPageState.getRegisterAgreementsApiState) || !Intrinsics.areEqual(this.createPelroroCardApiState, haveMembershipMaviPageState.createPelroroCardApiState) || !Intrinsics.areEqual(this.resendTwoFactorOTPApiState, haveMembershipMaviPageState.resendTwoFactorOTPApiState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the field hashes in declaration order with multiplier 31, wrapping on int
        // overflow. With hashes a to g the result is ((((((a*31+b)*31+c)*31+d)*31+e)*31+f)*31+g).
        // States that are equal under equals get equal hashes, since a reference-equal pageState
        // has one hashCode.
        return this.resendTwoFactorOTPApiState.hashCode() + ((this.createPelroroCardApiState.hashCode() + ((this.getRegisterAgreementsApiState.hashCode() + ((this.saveCustomerApiState.hashCode() + ((this.forgotPasswordApiState.hashCode() + ((this.generateAccessTokenApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The printed prefix is PageState rather than the class name, the same prefix
        // PelroroCameraPageState prints, so only the field list tells the two apart in output.
        StringBuilder sb = new StringBuilder("PageState(pageState=");
        sb.append(this.pageState);
        sb.append(", generateAccessTokenApiState=");
        sb.append(this.generateAccessTokenApiState);
        sb.append(", forgotPasswordApiState=");
        sb.append(this.forgotPasswordApiState);
        sb.append(", saveCustomerApiState=");
        sb.append(this.saveCustomerApiState);
        sb.append(", getRegisterAgreementsApiState=");
        sb.append(this.getRegisterAgreementsApiState);
        sb.append(", createPelroroCardApiState=");
        sb.append(this.createPelroroCardApiState);
        sb.append(", resendTwoFactorOTPApiState=");
        sb.append(this.resendTwoFactorOTPApiState);
        sb.append(')');
        return sb.toString();
    }
}
