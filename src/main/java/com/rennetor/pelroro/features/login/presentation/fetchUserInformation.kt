/*
 * Looks up a user's information by email and stores the outcome in registerUserApiState, a
 * register-feature state type, under the USER_INFORMATION_RESPONSE_RECEIVED event.
 */
package com.rennetor.pelroro.features.login.presentation

import com.rennetor.pelroro.features.register.data.dto.request.GetUserInformationRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun LoginViewModel.fetchUserInformation(email: String) {
    // The email is sent as the user field, and no other field is set here.
    val requestDto =
        GetUserInformationRequestDto(
            user = email,
        )
    when (val response = getUserInformationUseCase.invoke(requestDto, apiStateFlow, showLoading = true)) {
        is DomainSuccess -> {
            pageStateFlow.update {
                it.copy(
                    pageEvent = LoginViewModel.PageEvent.USER_INFORMATION_RESPONSE_RECEIVED,
                    registerUserApiState = RegisterUserApiState.Success(response.value as RegisterUserUiModel?),
                )
            }
        }
        is DomainError -> {
            // A failure still sets the same event as success, so the screen must check whether
            // registerUserApiState is Success or Error before using it.
            pageStateFlow.update {
                it.copy(
                    pageEvent = LoginViewModel.PageEvent.USER_INFORMATION_RESPONSE_RECEIVED,
                    registerUserApiState = RegisterUserApiState.Error(response.error),
                )
            }
        }
    }
}
