/*
 * Asks the use case whether a user with the given email and phone number already exists, then
 * reports the answer through pageStateFlow. Success and failure both set
 * IS_USER_EXISTS_RESPONSE_RECEIVED as the page event, so a screen watching the event reacts once
 * and reads isUserExistsApiState to tell the outcomes apart.
 */
package com.rennetor.pelroro.features.login.presentation

import com.rennetor.pelroro.features.login.data.dto.request.IsUserExistsRequestDto
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun LoginViewModel.checkUserExists(email: String, phoneNumber: String) {
    // pageType is always "LOGIN" here, which marks this check as part of signing in.
    val requestDto =
        IsUserExistsRequestDto(
            email = email,
            phoneNumber = phoneNumber,
            pageType = "LOGIN",
        )
    // apiStateFlow goes to the use case together with showLoading = true, and the result is
    // matched on its success and failure subtypes.
    when (val response = isUserExistsUseCase.invoke(requestDto, apiStateFlow, showLoading = true)) {
        is DomainSuccess -> {
            // update reads, copies and writes the state as one step, so every field other than the
            // event and isUserExistsApiState keeps its value.
            pageStateFlow.update {
                it.copy(
                    pageEvent = LoginViewModel.PageEvent.IS_USER_EXISTS_RESPONSE_RECEIVED,
                    isUserExistsApiState = IsUserExistsApiState.Success(response.value as IsUserExistsUiModel?),
                )
            }
        }

        is DomainError -> {
            pageStateFlow.update {
                it.copy(
                    pageEvent = LoginViewModel.PageEvent.IS_USER_EXISTS_RESPONSE_RECEIVED,
                    isUserExistsApiState = IsUserExistsApiState.Error(response.error),
                )
            }
        }
    }
}
