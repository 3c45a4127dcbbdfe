package com.rennetor.pelroro.features.register.presentation.validateotp

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun ValidateOtpPageState.copy(
    pageState: ValidateOtpViewModel.PageEvent = this.pageState,
    sendOtpApiState: SendOtpApiState = this.sendOtpApiState,
    validateOtpApiState: ValidateOtpApiState = this.validateOtpApiState,
    registerUserApiState: RegisterUserResultApiState = this.registerUserApiState,
    generateAccessTokenApiState: GenerateAccessTokenApiState = this.generateAccessTokenApiState,
    getCustomerApiState: GetCustomerApiState = this.getCustomerApiState,
    createPelroroCardApiState: LoginApiState = this.createPelroroCardApiState
) = ValidateOtpPageState(pageState, sendOtpApiState, validateOtpApiState, registerUserApiState, generateAccessTokenApiState, getCustomerApiState, createPelroroCardApiState)

