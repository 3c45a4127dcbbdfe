package com.rennetor.pelroro.features.sendresetemaillink.presentation

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState

/** The last event of the screen and the answer of the last resend. */
data class PageState(
    @JvmField val pageEvent: SendResetEmailLinkViewModel.PageEvent = SendResetEmailLinkViewModel.PageEvent.INITIAL,
    @JvmField val forgotPasswordApiState: LoginApiState = LoginApiState.Initial,
)
