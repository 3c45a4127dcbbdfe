/*
 * Submits a delivery-mode update that the caller has already built and mirrors the result into the
 * page state. The use case outcome becomes an UpdateDeliveryModesApiState Success or Error. Either
 * branch sets UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED, so observers learn that a response arrived,
 * whatever its outcome.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.UpdateDeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesApiState
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesUiModel

internal suspend fun CheckoutAddressViewModel.updateDeliveryModesRequest(
    updateDeliveryRequestDto: UpdateDeliveryModesRequestDto
) {
    // Suspends until the use case returns; loadingState and the true flag are handed on as is.
    when (val result = updateDeliveryModesUseCase(updateDeliveryRequestDto, loadingState, true)) {
        is DomainSuccess -> {
            pageState.update {
                // update applies the copy atomically, so other page state fields changed meanwhile
                // are kept.
                it.copy(
                    pageEvent = CheckoutAddressViewModel.PageEvent.UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED,
                    updateDeliveryModesApiState = UpdateDeliveryModesApiState.Success(result.data as UpdateDeliveryModesUiModel?)
                )
            }
        }

        is DomainError -> {
            pageState.update {
                it.copy(
                    pageEvent = CheckoutAddressViewModel.PageEvent.UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED,
                    updateDeliveryModesApiState = UpdateDeliveryModesApiState.Error(result.error)
                )
            }
        }
    }
}
