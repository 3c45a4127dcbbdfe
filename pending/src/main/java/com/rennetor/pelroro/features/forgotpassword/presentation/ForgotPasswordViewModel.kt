package com.rennetor.pelroro.features.forgotpassword.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.login.data.dto.request.ForgotPasswordRequestDto
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.login.domain.usecase.ForgotPasswordUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val loadingState:MutableStateFlow<Boolean>,
    private val _pageState: MutableStateFlow<PageState> = MutableStateFlow(PageState())
): ViewModel() {

    val pageState: StateFlow<PageState> = _pageState

    enum class PageEvent {
        FORGOT_PASSWORD_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN
    }

    data class PageState(
        val lastEvent: PageEvent? = null,
        val forgotPasswordApiState: LoginApiState = LoginApiState.Idle
    )

    /**
     * Success and failure both set the same lastEvent; observers tell them apart through
     * forgotPasswordApiState.
     */
    fun forgotPassword(phoneNumber: String) {
        viewModelScope.launch {
            // Passing the shared loadingState with triggerLoading lets the use case drive the
            // loading indicator for this call.
            val result = forgotPasswordUseCase(
                ForgotPasswordRequestDto(phoneNumber),
                loadingState,
                triggerLoading = true
            )
            when (result) {
                is DomainSuccess -> {
                    _pageState.update {
                        it.copy(
                            lastEvent = PageEvent.FORGOT_PASSWORD_RESPONSE_RECEIVED,
                            forgotPasswordApiState = LoginApiState.Success(result.data)
                        )
                    }
                }

                is DomainError -> {
                    _pageState.update {
                        it.copy(
                            lastEvent = PageEvent.FORGOT_PASSWORD_RESPONSE_RECEIVED,
                            forgotPasswordApiState = LoginApiState.Error(result.error)
                        )
                    }
                }
            }
        }
    }

    /**
     * StateFlow replays its latest value to new collectors, so changing lastEvent here keeps a
     * returning screen from handling the same response twice.
     */
    fun setPageNavigateToNextScreen() {
        viewModelScope.launch {
            _pageState.update { it.copy(lastEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN) }
        }
    }
}
