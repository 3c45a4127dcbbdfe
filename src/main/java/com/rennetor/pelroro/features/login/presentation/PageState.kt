package com.rennetor.pelroro.features.login.presentation

import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/** The login screen's state: the last event and the last answer of each call. */
data class PageState(
    @JvmField val pageEvent: LoginViewModel.PageEvent = LoginViewModel.PageEvent.INITIAL,
    @JvmField val generateAccessTokenApiState: GenerateAccessTokenApiState = GenerateAccessTokenApiState.Initial,
    @JvmField val getCustomerApiState: GetCustomerApiState = GetCustomerApiState.Initial,
    @JvmField val registerUserApiState: RegisterUserApiState = RegisterUserApiState.Initial,
    @JvmField val isUserExistsApiState: IsUserExistsApiState = IsUserExistsApiState.Initial,
    @JvmField val resendTwoFactorOTPApiState: ResendTwoFactorOTPApiState = ResendTwoFactorOTPApiState.Initial,
)
