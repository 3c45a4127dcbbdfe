package com.rennetor.pelroro.features.zalleza.presentation

import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

class GetStoreList(val address : String,val viewModel: ZalleZaViewModel) {
    suspend operator fun invoke(){
        val request = GetStoreListRequestDto(address = address)
        // DomainSuccess must precede DomainResult, since when picks the first match.
        when (val apiResult =
            viewModel.storeListUseCase(loadingCallback = false, tuple = viewModel.loading, request = request)){
            is DomainSuccess -> {
                // update can rerun this lambda if another writer races it, so the stores
                // assignment must stay repeatable. Null data leaves stores null.
                viewModel.pageStateFlow.update {
                    // Stores are cached before the new state is published
                    viewModel.stores = apiResult.data?.stores
                    it.copy(pageState = ZalleZaViewModel.PageEvent.GET_STORE_LIST_RESPONSE_RECEIVED,
                        storeListApiState = StoreListApiState.Success(response = apiResult.data))
                }

            }
            is DomainResult -> {
                // On error, stores keeps whatever the last successful call cached.
                viewModel.pageStateFlow.update {
                    it.copy(pageState = ZalleZaViewModel.PageEvent.GET_STORE_LIST_RESPONSE_RECEIVED,
                        storeListApiState = StoreListApiState.Error(apiError = apiResult.error))
                }

            }
        }
    }
}
