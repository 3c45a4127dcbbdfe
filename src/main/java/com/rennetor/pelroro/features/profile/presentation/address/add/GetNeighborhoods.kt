/*
 * Loads the neighborhoods of one district and stores the outcome in the page state. The districtId
 * is sent as the request's district code. After the use case returns,
 * NEIGHBORHOODS_RESPONSE_RECEIVED is set together with either a Success or an Error in
 * neighborhoodsApiState. A null result changes nothing.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.NeighborhoodsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

suspend fun AddAddressViewModel.loadNeighborhoods(districtId: String) {
    val mutableStateFlow = pageStateFlow
    val requestDto = NeighborhoodsRequestDto(districtCode = districtId)
    getAddressNeighborhoodsUseCase
        .invoke(requestDto, requestFlow, true)
        .apply {
            when (this) {
                is DomainError -> {
                    // The failure's error is wrapped as it is. pageState is set in the same copy,
                    // so observers see the event and its data in a single emission.
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.NEIGHBORHOODS_RESPONSE_RECEIVED,
                            neighborhoodsApiState = NeighborhoodsApiState.Error(error)
                        )
                    }
                }
                is DomainSuccess -> {
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.NEIGHBORHOODS_RESPONSE_RECEIVED,
                            neighborhoodsApiState = NeighborhoodsApiState.Success(data as NeighborhoodsUiModel?)
                        )
                    }
                }
                null -> Unit
            }
        }
}
