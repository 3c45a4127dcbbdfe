/*
 * Fetches the neighborhoods for a code through the view model's neighborhoods use case and writes
 * the result into pageState. Success and failure both set the same NEIGHBORHOODS_RESPONSE_RECEIVED
 * event, next to a Success or Error neighborhoods state, so observers must read
 * neighborhoodsApiState to tell them apart. A null response leaves the state untouched.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.NeighborhoodsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel

suspend fun CheckoutAddressViewModel.getNeighborhoods(cityCode: String) {

    // The cityCode argument is sent as the request's districtCode field.
    val requestDto = NeighborhoodsRequestDto(districtCode = cityCode)
    when (val response = getAddressNeighborhoodsUseCase(
        params = requestDto,
        loadingFlow = loadingState,
        showLoading = true
    )) {
        is DomainSuccess -> {
            // update applies the copy atomically, so the event and the new API state appear
            // together, and all other page fields are kept.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.NEIGHBORHOODS_RESPONSE_RECEIVED,
                    neighborhoodsApiState = NeighborhoodsApiState.Success(
                        uiModel = (response as DomainSuccess).data as NeighborhoodsUiModel?
                    )
                )
            }
        }
        is DomainError -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.NEIGHBORHOODS_RESPONSE_RECEIVED,
                    neighborhoodsApiState = NeighborhoodsApiState.Error(
                        error = (response as DomainError).error
                    )
                )
            }
        }
        null -> Unit
    }
}
