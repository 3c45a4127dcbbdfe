package com.rennetor.pelroro.features.forgotpassword.presentation

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageEvent: ForgotPasswordViewModel.PageEvent = this.pageEvent,
    forgotPasswordApiState: LoginApiState = this.forgotPasswordApiState
) = PageState(pageEvent, forgotPasswordApiState)

