/*
 * Fetches stores near a latitude and longitude for a variant and publishes the result into the
 * view model's page state flow. It uses its own response event and storeListWithLocationApiState,
 * so it does not overwrite the district-based result.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.presentation

import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListWithLocationRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.domain.NearMaviListUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoresByAddressUiModel
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

class GetStoreListWithLocationAction(val uiModel: NearMaviListUiModel, private val viewModel: NearMaviListViewModel) {
    suspend fun load() {
        viewModel.apply {
            val pageStateFlow = pageStateFlow
            // The coordinates are sent as their toString() text; only variantCode gets an
            // empty-string fallback.
            val getStoreListWithLocationRequestDto = GetStoreListWithLocationRequestDto(
                latitude = uiModel.latitude.toString(),
                longitude = uiModel.longitude.toString(),
                variantCode = uiModel.variantCode.orEmpty()
            )
            // A null response is ignored, leaving the page state and cached stores unchanged.
            when (val response = getStoreListWithLocationUseCase.invoke(getStoreListWithLocationRequestDto, dataFlow, true)) {
                null -> Unit
                is DomainSuccess<*> -> {
                    // A success replaces the view model's stores, the same field the
                    // district-based load fills, so whichever load succeeds last decides its
                    // value.
                    pageStateFlow.update { currentValue ->
                        // Stores are cached on the view model before the new page state is published
                        stores = (response.data as StoresByAddressUiModel?)?.stores
                        // The other fields of the state, including storeListApiState, are copied
                        // unchanged.
                        currentValue.copy(
                            pageState = NearMaviListViewModel.PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                            storeListWithLocationApiState = StoreListApiState.Success(response.data as StoresByAddressUiModel?)
                        )
                    }
                }
                is DomainFailure -> {
                    // The error is kept in storeListWithLocationApiState, and the previously
                    // cached stores stay as they were.
                    pageStateFlow.update { currentValue ->
                        currentValue.copy(
                            pageState = NearMaviListViewModel.PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                            storeListWithLocationApiState = StoreListApiState.Error(response.error)
                        )
                    }
                }
            }
        }
    }
}
