package com.rennetor.pelroro.features.register.presentation

import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/** The register page's state: the last event and the last answer of each call. */
data class RegisterPageState(
    @JvmField val pageEvent: RegisterMailViewModel.PageEvent = RegisterMailViewModel.PageEvent.INITIAL,
    @JvmField val isUserExistsState: IsUserExistsApiState = IsUserExistsApiState.Initial,
    @JvmField val registerAgreementsState: GetRegisterAgreementsApiState = GetRegisterAgreementsApiState.Initial,
    @JvmField val sendOtpState: SendOtpApiState = SendOtpApiState.Initial,
    @JvmField val accessTokenState: GenerateAccessTokenApiState = GenerateAccessTokenApiState.Initial,
)
