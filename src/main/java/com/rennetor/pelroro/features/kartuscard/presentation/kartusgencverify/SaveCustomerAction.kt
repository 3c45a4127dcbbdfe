/*
 * Submits a save-customer request built by the caller and maps the domain result onto
 * saveCustomerApiState under the SAVE_CUSTOMER_RESPONSE_RECEIVED event. Unlike the get-customer
 * action, it builds no request itself and writes nothing to preferences.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyViewModel.PageEvent
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerUiModel
import kotlinx.coroutines.flow.update

/**
 * The caller supplies the complete request, so every field is sent as given.
 */
internal suspend fun PelroroGencVerifyViewModel.runSaveCustomer(requestDto: SaveCustomerRequestDto) {
    val result = saveCustomerUseCase(requestDto, sessionFlow, true)

    when (result) {
        is DomainSuccess -> {
            // The value is cast to a nullable model, so a null success value is carried as
            // Success(null).
            _pageState.update { current ->
                current.copy(
                    PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                    saveCustomerApiState = SaveCustomerApiState.Success(result.value as SaveCustomerUiModel?)
                )
            }
        }
        is DomainError -> {
            // The failure is forwarded unchanged with the same event as success, so observers tell
            // the two apart only by the state type.
            _pageState.update { current ->
                current.copy(
                    PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                    saveCustomerApiState = SaveCustomerApiState.Error(result.error)
                )
            }
        }
    }
}
