package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageEvent: PasswordAndSecurityViewModel.PageEvent = this.pageEvent,
    registerUserApiState: RegisterUserApiState = this.registerUserApiState,
    updateTwoFactorVerificationApiState: UpdateTwoFactorVerificationApiState = this.updateTwoFactorVerificationApiState,
    updatePasswordApiState: UpdatePasswordApiState = this.updatePasswordApiState,
    resendTwoFactorOTPApiState: ResendTwoFactorOTPApiState = this.resendTwoFactorOTPApiState
) = PageState(pageEvent, registerUserApiState, updateTwoFactorVerificationApiState, updatePasswordApiState, resendTwoFactorOTPApiState)

