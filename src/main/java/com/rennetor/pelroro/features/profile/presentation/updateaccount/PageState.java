/*
 * Holds one immutable snapshot of the account update verification screen: the current page event
 * plus the states of seven API calls. Every field is required to be non-null and is checked in the
 * constructor. New snapshots come from copy, which replaces pageEvent and any of six API states
 * chosen by a bit mask while carrying the rest over. Equals and hashCode cover all eight fields,
 * so two snapshots holding the same values count as equal.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount;

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    /**
     * Compared by reference in equals, not through its equals method.
     */
    public final UpdateAccountVerificationViewModel.PageEvent pageEvent;
    public final SendOtpApiState sendOTPApiState;
    public final ValidateOtpApiState validateOtpApiState;
    public final GetRegisterAgreementsApiState getRegisterAgreementsApiState;
    public final SaveCustomerApiState saveCustomerApiState;
    public final GetCustomerApiState getCustomerApiState;
    public final GenerateAccessTokenApiState generateAccessTokenApiState;
    /**
     * Named for a customer update but typed as a register-user result; copy has no argument for
     * it, so only the constructor can set a different value.
     */
    public final RegisterUserResultApiState updateCustomerApiState;

    /**
     * Every argument is checked before any field is set, so a null throws and no instance is made;
     * the message uses the field name, which for the last parameter is updateCustomerApiState.
     */
    public PageState(UpdateAccountVerificationViewModel.PageEvent pageEvent, SendOtpApiState sendOtpApiState, ValidateOtpApiState validateOtpApiState, GetRegisterAgreementsApiState getRegisterAgreementsApiState, SaveCustomerApiState saveCustomerApiState, GetCustomerApiState getCustomerApiState, GenerateAccessTokenApiState generateAccessTokenApiState, RegisterUserResultApiState registerUser2ApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageEvent");
        Intrinsics.checkNotNullParameter(sendOtpApiState, "sendOTPApiState");
        Intrinsics.checkNotNullParameter(validateOtpApiState, "validateOtpApiState");
        Intrinsics.checkNotNullParameter(getRegisterAgreementsApiState, "getRegisterAgreementsApiState");
        Intrinsics.checkNotNullParameter(saveCustomerApiState, "saveCustomerApiState");
        Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState, "generateAccessTokenApiState");
        Intrinsics.checkNotNullParameter(registerUser2ApiState, "updateCustomerApiState");
        this.pageEvent = pageEvent;
        this.sendOTPApiState = sendOtpApiState;
        this.validateOtpApiState = validateOtpApiState;
        this.getRegisterAgreementsApiState = getRegisterAgreementsApiState;
        this.saveCustomerApiState = saveCustomerApiState;
        this.getCustomerApiState = getCustomerApiState;
        this.generateAccessTokenApiState = generateAccessTokenApiState;
        this.updateCustomerApiState = registerUser2ApiState;
    }

    // Copies the state; each bit of the mask keeps the existing value of the matching field
    public static PageState copy(PageState pageState, UpdateAccountVerificationViewModel.PageEvent pageEvent, SendOtpApiState sendOtpApiState, ValidateOtpApiState validateOtpApiState, GetRegisterAgreementsApiState getRegisterAgreementsApiState, SaveCustomerApiState saveCustomerApiState, GetCustomerApiState getCustomerApiState, GenerateAccessTokenApiState generateAccessTokenApiState, int i) {
        if ((i & 2) != 0) {
            sendOtpApiState = pageState.sendOTPApiState;
        }
        SendOtpApiState copiedSendOtpApiState = sendOtpApiState;
        if ((i & 4) != 0) {
            validateOtpApiState = pageState.validateOtpApiState;
        }
        ValidateOtpApiState copiedValidateOtpApiState = validateOtpApiState;
        if ((i & 8) != 0) {
            getRegisterAgreementsApiState = pageState.getRegisterAgreementsApiState;
        }
        GetRegisterAgreementsApiState copiedGetRegisterAgreementsApiState = getRegisterAgreementsApiState;
        if ((i & 16) != 0) {
            saveCustomerApiState = pageState.saveCustomerApiState;
        }
        SaveCustomerApiState copiedSaveCustomerApiState = saveCustomerApiState;
        if ((i & 32) != 0) {
            getCustomerApiState = pageState.getCustomerApiState;
        }
        GetCustomerApiState copiedGetCustomerApiState = getCustomerApiState;
        if ((i & 64) != 0) {
            generateAccessTokenApiState = pageState.generateAccessTokenApiState;
        }
        // Dereferences the source, so a null pageState throws here when no earlier mask bit has
        // read from it.
        pageState.getClass();
        // The checks run on the merged values, so a null argument whose bit is set is ignored
        // because the old value replaces it, while a null whose bit is clear throws.
        Intrinsics.checkNotNullParameter(copiedSendOtpApiState, "sendOTPApiState");
        Intrinsics.checkNotNullParameter(copiedValidateOtpApiState, "validateOtpApiState");
        Intrinsics.checkNotNullParameter(copiedGetRegisterAgreementsApiState, "getRegisterAgreementsApiState");
        Intrinsics.checkNotNullParameter(copiedSaveCustomerApiState, "saveCustomerApiState");
        Intrinsics.checkNotNullParameter(copiedGetCustomerApiState, "getCustomerApiState");
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState, "generateAccessTokenApiState");
        RegisterUserResultApiState registerUser2ApiState = pageState.updateCustomerApiState;
        Intrinsics.checkNotNullParameter(registerUser2ApiState, "updateCustomerApiState");
        return new PageState(pageEvent, copiedSendOtpApiState, copiedValidateOtpApiState, copiedGetRegisterAgreementsApiState, copiedSaveCustomerApiState, copiedGetCustomerApiState, generateAccessTokenApiState, registerUser2ApiState);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean updateCustomerEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        // pageEvent is checked by reference first, then the API states in field order with
        // areEqual, and the first mismatch returns false.
        if (this.pageEvent != pageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendOTPApiState, pageState.sendOTPApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validateOtpApiState, pageState.validateOtpApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getRegisterAgreementsApiState, pageState.getRegisterAgreementsApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveCustomerApiState, pageState.saveCustomerApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getCustomerApiState, pageState.getCustomerApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generateAccessTokenApiState, pageState.generateAccessTokenApiState)) {
            return false;
        }
        updateCustomerEqual = Intrinsics.areEqual(this.updateCustomerApiState, pageState.updateCustomerApiState);
        if (!updateCustomerEqual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order: pageEvent times 31 plus the send OTP hash,
        // times 31 plus the validate hash, and so on, with updateCustomerApiState added last; int
        // overflow wraps. No null checks are needed because the constructor rejects nulls, and
        // reference-equal pageEvents give equal hashes, which keeps this consistent with equals.
        return this.updateCustomerApiState.hashCode() + ((this.generateAccessTokenApiState.hashCode() + ((this.getCustomerApiState.hashCode() + ((this.saveCustomerApiState.hashCode() + ((this.getRegisterAgreementsApiState.hashCode() + ((this.validateOtpApiState.hashCode() + ((this.sendOTPApiState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints all eight fields by name, in constructor order.
        return "PageState(pageEvent=" + this.pageEvent + ", sendOTPApiState=" + this.sendOTPApiState + ", validateOtpApiState=" + this.validateOtpApiState + ", getRegisterAgreementsApiState=" + this.getRegisterAgreementsApiState + ", saveCustomerApiState=" + this.saveCustomerApiState + ", getCustomerApiState=" + this.getCustomerApiState + ", generateAccessTokenApiState=" + this.generateAccessTokenApiState + ", updateCustomerApiState=" + this.updateCustomerApiState + ")";
    }
}
