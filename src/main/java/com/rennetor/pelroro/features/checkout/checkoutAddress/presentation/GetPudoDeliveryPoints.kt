/*
 * Fetches PUDO delivery points for a request built by the caller and records them in pageState
 * under GET_PUDO_DELIVERY_POINTS. The request DTO is passed through unchanged, and the use case
 * also receives the shared loadingState with showLoading set. Success and failure share the event
 * and differ only in pudoDeliveryPointsApiState, which holds either the cast delivery-points model
 * or the failure's error.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.PudoDeliveryPointsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsUiModel

suspend fun CheckoutAddressViewModel.getPudoDeliveryPoints(requestDto: PudoDeliveryPointsRequestDto) {

    when (val response = getPudoDeliveryPointsUseCase(
        params = requestDto,
        loadingFlow = loadingState,
        showLoading = true
    )) {
        is DomainSuccess -> {
            // A null data value becomes a Success with a null model; data of any other type makes
            // the cast throw.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_PUDO_DELIVERY_POINTS,
                    pudoDeliveryPointsApiState = PudoDeliveryPointsApiState.Success(
                        uiModel = response.data as PudoDeliveryPointsUiModel?
                    )
                )
            }
        }

        is DomainError -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_PUDO_DELIVERY_POINTS,
                    pudoDeliveryPointsApiState = PudoDeliveryPointsApiState.Error(
                        error = response.error
                    )
                )
            }
        }
    }
}
