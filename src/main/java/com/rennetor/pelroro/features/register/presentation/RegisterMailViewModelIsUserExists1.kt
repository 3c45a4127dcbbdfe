/*
 * Checks whether an account already exists for the given email by calling the shared
 * user-existence use case with a fixed REGISTER page type. It then stores the answer in pageState
 * under IS_USER_EXISTS_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.register.presentation

import com.rennetor.pelroro.features.login.data.dto.request.IsUserExistsRequestDto
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsUiModel
import com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun RegisterMailViewModel.checkUserExists(mail: String) {
    // Unlike the token, agreement and OTP calls, this passes false as the third argument to the
    // use case.
    val response = isUserExistsUseCase.invoke(
        IsUserExistsRequestDto(email = mail, phoneNumber = "1", pageType = "REGISTER"),
        loadingState,
        false,
    )
    when (response) {
        is DomainSuccess -> {
            // The phone-number check writes the same isUserExistsState field, so only the event
            // tells which check produced the value.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.IS_USER_EXISTS_RESPONSE_RECEIVED,
                    isUserExistsState = IsUserExistsApiState.Success(response.value as IsUserExistsUiModel?)
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.IS_USER_EXISTS_RESPONSE_RECEIVED,
                    isUserExistsState = IsUserExistsApiState.Error(response.error)
                )
            }
        }
    }
}
