/*
 * Fetches stores for a district code through the store list use case, then records the result both
 * in the view model's storeList field and in the page state flow. Success and failure share the
 * GET_STORE_LIST_RESPONSE_RECEIVED event. Only success touches storeList, so after a failure it
 * keeps its earlier value.
 */
package com.rennetor.pelroro.features.zalleza.presentation

import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoresByAddressUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

class GetStoreList(val address : String,val viewModel: ZalleZaViewModel) {
    suspend operator fun invoke(){
        // The constructor's address value is sent as the district code.
        val request = GetStoreListRequestDto(districtCode = address)
        when (val apiResult =
            viewModel.storeListUseCase(request, viewModel.loading, false)){
            is DomainSuccess -> {
                // MutableStateFlow.update may rerun this lambda if another writer changes the
                // state in the meantime, and the storeList assignment is then repeated with the
                // same value. A null payload sets storeList to null.
                viewModel.pageStateFlow.update {
                    // Stores are cached before the new state is published
                    viewModel.storeList = (apiResult.data as StoresByAddressUiModel?)?.stores
                    it.copy(pageState = ZalleZaViewModel.PageEvent.GET_STORE_LIST_RESPONSE_RECEIVED,
                        storeListApiState = StoreListApiState.Success(uiModel = apiResult.data as StoresByAddressUiModel?))
                }

            }
            is DomainFailure -> {
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.GET_STORE_LIST_RESPONSE_RECEIVED,
                        storeListApiState = StoreListApiState.Error(error = apiResult.error))
                }

            }
            // A null result publishes nothing and leaves storeList as it was.
            null -> {}
        }
    }
}
