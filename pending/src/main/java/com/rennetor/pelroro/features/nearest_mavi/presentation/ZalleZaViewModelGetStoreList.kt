/*
 * Fetches the stores of a district through storeListUseCase without asking it to show loading,
 * unlike getDistricts and getProvinces. The result goes into storeListState with the
 * GET_STORE_LIST_RESPONSE_RECEIVED page event, and on success the store list is also copied into
 * the view model's stores field.
 */
package com.rennetor.pelroro.features.nearest_mavi.presentation

import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ZalleZaViewModel.getStoreList(district: String) {
    val request = GetStoreListRequestDto(
        district = district
    )
    when (val response = storeListUseCase(
        request = request,
        language = language,
        showLoading = false
    )) {
        is ApiSuccess -> {
            // retry until the compare-and-set on the state wins
            var isSaved = true
            while (isSaved) {
                val oldState = state.value
                val newState = oldState.copy(
                    pageEvent = ZalleZaViewModel.PageEvent.GET_STORE_LIST_RESPONSE_RECEIVED,
                    storeListState = StoreListApiState.Success(response.data)
                )
                // stores is set on every pass, before the compareAndSet, and becomes null when
                // response.data or its stores is null.
                stores = response.data?.stores
                isSaved = !state.compareAndSet(oldValue = oldState, newValue = newState)
            }

        }

        is ApiFailure -> {
            // A failure leaves stores as it was, and only storeListState receives the error.
            var isSaved = true
            while (isSaved) {
                val oldState = state.value
                val newState = oldState.copy(
                    pageEvent = ZalleZaViewModel.PageEvent.GET_STORE_LIST_RESPONSE_RECEIVED,
                    storeListState = StoreListApiState.Error(response.error)
                )

                isSaved = !state.compareAndSet(oldValue = oldState, newValue = newState)
            }
        }
    }
}
