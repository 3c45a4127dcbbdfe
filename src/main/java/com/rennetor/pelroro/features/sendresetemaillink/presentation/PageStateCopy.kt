package com.rennetor.pelroro.features.sendresetemaillink.presentation

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageEvent: SendResetEmailLinkViewModel.PageEvent = this.pageState,
    forgotPasswordApiState: LoginApiState = this.forgotPasswordApiState
) = PageState(pageEvent, forgotPasswordApiState)

/** The Kotlin name of the field [PageState.pageState]. */
val PageState.pageEvent: SendResetEmailLinkViewModel.PageEvent get() = pageState

