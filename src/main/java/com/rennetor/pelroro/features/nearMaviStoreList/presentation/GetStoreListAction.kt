/*
 * Fetches stores for a district and variant through the view model's use case, then publishes the
 * outcome into the view model's page state flow. A success also caches the returned list on the
 * view model, while a failure records only the error.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.presentation

import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import com.rennetor.pelroro.features.nearMaviStoreList.domain.NearMaviListUiModel
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoresByAddressUiModel
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

class GetStoreListAction(val uiModel: NearMaviListUiModel, private val viewModel: NearMaviListViewModel) {
    suspend fun load() {
        viewModel.apply {
            val pageStateFlow = pageStateFlow
            // Missing district or variant codes become empty strings, so the request is always
            // built.
            val getStoreListRequestDto = GetStoreListRequestDto(districtCode = uiModel.districtCode.orEmpty(), variantCode = uiModel.variantCode.orEmpty())
            // A null result leaves the page state untouched, so no response event is emitted.
            when (val result = getStoreListUseCase.invoke(getStoreListRequestDto, dataFlow, true)) {
                null -> Unit
                is DomainSuccess<*> -> {
                    // MutableStateFlow.update may rerun this lambda if another writer changes the
                    // state at the same time; the assignment inside sets the same list on each
                    // run.
                    pageStateFlow.update { currentValue ->
                        // Stores are cached on the view model before the new page state is published
                        stores = (result.data as StoresByAddressUiModel?)?.stores
                        currentValue.copy(
                            pageState = NearMaviListViewModel.PageEvent.GET_STORE_LIST_RESPONSE_RECEIVED,
                            storeListApiState = StoreListApiState.Success(result.data as StoresByAddressUiModel?)
                        )
                    }
                }
                is DomainFailure -> {
                    // Only the page event and storeListApiState change; stores keeps whatever an
                    // earlier success cached.
                    pageStateFlow.update { currentValue ->
                        currentValue.copy(
                            pageState = NearMaviListViewModel.PageEvent.GET_STORE_LIST_RESPONSE_RECEIVED,
                            storeListApiState = StoreListApiState.Error(result.error)
                        )
                    }
                }
            }
        }
    }
}
