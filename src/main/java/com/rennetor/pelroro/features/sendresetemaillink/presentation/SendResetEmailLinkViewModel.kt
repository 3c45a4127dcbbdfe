/*
 * Holds the screen's state in one MutableStateFlow, pageState, which is also exposed as events.
 * forgotPassword launches the request in viewModelScope and returns its Job.
 */
package com.rennetor.pelroro.features.sendresetemaillink.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.login.domain.usecase.ForgotPasswordUseCase
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState

/** The "reset link sent" screen: sends the reset link again for the same phone number. */
class SendResetEmailLinkViewModel(
    val forgotPasswordUseCase: ForgotPasswordUseCase,
) : ViewModel() {

    /**
     * PageState's first field, named pageState, holds this event.
     */
    enum class PageEvent {
        INITIAL,
        FORGOT_PASSWORD_RESPONSE_RECEIVED,
    }

    val sessionFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = MutableStateFlow(PageState(SendResetEmailLinkViewModel.PageEvent.INITIAL, LoginApiState.Initial))

    val events: StateFlow<PageState> get() = pageState

    /**
     * Can be called again for the same number, and each call starts its own request.
     */
    fun forgotPassword(phoneNumber: String): Job =
        viewModelScope.launch { forgotPasswordRequest(this@SendResetEmailLinkViewModel, phoneNumber) }
}
