package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState

/**
 * Immutable snapshot of the page: the event to handle plus the latest result of each API call; the
 * state handler reads only the result matching pageEvent.
 */
data class PageState(
    @JvmField val pageEvent: PasswordAndSecurityViewModel.PageEvent = PasswordAndSecurityViewModel.PageEvent.INITIAL,
    @JvmField val registerUserApiState: RegisterUserApiState = RegisterUserApiState.Initial,
    @JvmField val updateTwoFactorVerificationApiState: UpdateTwoFactorVerificationApiState = UpdateTwoFactorVerificationApiState.Initial,
    @JvmField val updatePasswordApiState: UpdatePasswordApiState = UpdatePasswordApiState.Initial,
    @JvmField val resendTwoFactorOTPApiState: ResendTwoFactorOTPApiState = ResendTwoFactorOTPApiState.Initial,
)
