package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import kotlinx.coroutines.flow.update

/**
 * Saves the customer from saveCustomerRequestDto and publishes SAVE_CUSTOMER_RESPONSE_RECEIVED
 * either way. saveCustomerApiState carries the saved model or the error.
 */
suspend fun HaveMembershipMaviViewModel.saveCustomer(saveCustomerRequestDto: SaveCustomerRequestDto) {
    val result = saveCustomerUseCase(
        requestBody = saveCustomerRequestDto,
        coroutineScope = coroutineScope,
        interactedWithButton = true
    )
    // Only the state copy happens inside update, which may run its lambda more than once. The save
    // itself runs once.
    pageStateFlow.update { pageState ->
        when (result) {
            is DomainSuccess -> pageState.copy(
                pageState = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                saveCustomerApiState = SaveCustomerApiState.Success(
                    saveCustomerUiModel = result.successValue
                ))

            is DomainFailure -> pageState.copy(
                pageState = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                saveCustomerApiState = SaveCustomerApiState.Error(exception = result.errorException)
            )
        }
    }
}
