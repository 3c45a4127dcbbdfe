package com.rennetor.pelroro.features.profile.presentation.updateaccount

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageEvent: UpdateAccountVerificationViewModel.PageEvent = this.pageEvent,
    sendOtpApiState: SendOtpApiState = this.sendOTPApiState,
    validateOtpApiState: ValidateOtpApiState = this.validateOtpApiState,
    getRegisterAgreementsApiState: GetRegisterAgreementsApiState = this.getRegisterAgreementsApiState,
    saveCustomerApiState: SaveCustomerApiState = this.saveCustomerApiState,
    getCustomerApiState: GetCustomerApiState = this.getCustomerApiState,
    generateAccessTokenApiState: GenerateAccessTokenApiState = this.generateAccessTokenApiState,
    updateCustomerApiState: RegisterUserResultApiState = this.updateCustomerApiState
) = PageState(pageEvent, sendOtpApiState, validateOtpApiState, getRegisterAgreementsApiState, saveCustomerApiState, getCustomerApiState, generateAccessTokenApiState, updateCustomerApiState)

/** The Kotlin name of the field [PageState.sendOTPApiState]. */
val PageState.sendOtpApiState: SendOtpApiState get() = sendOTPApiState

