package com.rennetor.pelroro.features.login.presentation

import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageEvent: LoginViewModel.PageEvent = this.pageState,
    generateAccessTokenApiState: GenerateAccessTokenApiState = this.generateAccessTokenApiState,
    getCustomerApiState: GetCustomerApiState = this.getCustomerApiState,
    registerUserApiState: RegisterUserApiState = this.registerUserApiState,
    isUserExistsApiState: IsUserExistsApiState = this.isUserExistsApiState,
    resendTwoFactorOTPApiState: ResendTwoFactorOTPApiState = this.resendTwoFactorOTPApiState
) = PageState(pageEvent, generateAccessTokenApiState, getCustomerApiState, registerUserApiState, isUserExistsApiState, resendTwoFactorOTPApiState)

/** The Kotlin name of the field [PageState.pageState]. */
val PageState.pageEvent: LoginViewModel.PageEvent get() = pageState

