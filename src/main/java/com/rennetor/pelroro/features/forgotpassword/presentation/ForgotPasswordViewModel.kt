package com.rennetor.pelroro.features.forgotpassword.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.login.data.dto.request.ForgotPasswordRequestDto
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel
import com.rennetor.pelroro.features.login.domain.usecase.ForgotPasswordUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import flow.LoadingFlow
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

class ForgotPasswordViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
): ViewModel() {

    private val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    private val _pageState: MutableStateFlow<PageState> = MutableStateFlow(PageState(ForgotPasswordViewModel.PageEvent.INITIAL, LoginApiState.Initial))

    val pageState: StateFlow<PageState> = _pageState

    /** Ordinals are read by ForgotPasswordPageStateHandler. */
    enum class PageEvent {
        INITIAL,
        FORGOT_PASSWORD_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN
    }

    /**
     * Success and failure both set the same pageEvent; observers tell them apart through
     * forgotPasswordApiState.
     */
    fun forgotPassword(phoneNumber: String) {
        viewModelScope.launch {
            // Passing the shared loadingState with showLoading lets the use case drive the
            // loading indicator for this call.
            val result = forgotPasswordUseCase(
                ForgotPasswordRequestDto(phoneNumber),
                loadingState,
                showLoading = true
            )
            when (result) {
                is DomainSuccess -> {
                    _pageState.update {
                        it.copy(
                            pageEvent = PageEvent.FORGOT_PASSWORD_RESPONSE_RECEIVED,
                            forgotPasswordApiState = LoginApiState.Success(result.data as LoginUiModel?)
                        )
                    }
                }

                is DomainError -> {
                    _pageState.update {
                        it.copy(
                            pageEvent = PageEvent.FORGOT_PASSWORD_RESPONSE_RECEIVED,
                            forgotPasswordApiState = LoginApiState.Error(result.error)
                        )
                    }
                }
            }
        }
    }

    /**
     * StateFlow replays its latest value to new collectors, so changing pageEvent here keeps a
     * returning screen from handling the same response twice.
     */
    fun setPageNavigateToNextScreen() {
        viewModelScope.launch {
            _pageState.update { it.copy(pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN) }
        }
    }
}
