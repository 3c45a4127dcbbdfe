package com.rennetor.pelroro.features.register.presentation

import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun RegisterPageState.copy(
    pageEvent: RegisterMailViewModel.PageEvent = this.pageEvent,
    isUserExistsState: IsUserExistsApiState = this.isUserExistsState,
    registerAgreementsState: GetRegisterAgreementsApiState = this.registerAgreementsState,
    sendOtpState: SendOtpApiState = this.sendOtpState,
    accessTokenState: GenerateAccessTokenApiState = this.accessTokenState
) = RegisterPageState(pageEvent, isUserExistsState, registerAgreementsState, sendOtpState, accessTokenState)

