/*
 * Checks whether the given phone number is already registered, using the same use case and
 * REGISTER page type as the email check. It places the phone number in the email field and the
 * country code in the phoneNumber field of the request. The answer lands in pageState under
 * IS_USER_EXISTS_PHONE_NUMBER_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.register.presentation

import com.rennetor.pelroro.features.login.data.dto.request.IsUserExistsRequestDto
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsUiModel
import com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun RegisterMailViewModel.checkUserPhoneNumberExists(phoneNumber: String, countryCode: String) {
    // The email check shares isUserExistsState with this call, so a newer result from either call
    // replaces the older one.
    val response = isUserExistsUseCase.invoke(
        IsUserExistsRequestDto(email = phoneNumber, phoneNumber = countryCode, pageType = "REGISTER"),
        loadingState,
        false,
    )
    when (response) {
        is DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.IS_USER_EXISTS_PHONE_NUMBER_RESPONSE_RECEIVED,
                    isUserExistsState = IsUserExistsApiState.Success(response.value as IsUserExistsUiModel?)
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.IS_USER_EXISTS_PHONE_NUMBER_RESPONSE_RECEIVED,
                    isUserExistsState = IsUserExistsApiState.Error(response.error)
                )
            }
        }
    }
}
