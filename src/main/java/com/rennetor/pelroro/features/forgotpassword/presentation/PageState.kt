package com.rennetor.pelroro.features.forgotpassword.presentation

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState

/**
 * Pairs the page event with the request state. Equality and hash cover both fields, so two
 * emissions with the same pair compare equal.
 */
data class PageState(
    @JvmField val pageEvent: ForgotPasswordViewModel.PageEvent = ForgotPasswordViewModel.PageEvent.INITIAL,
    @JvmField val forgotPasswordApiState: LoginApiState = LoginApiState.Initial,
)
