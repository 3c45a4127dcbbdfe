/*
 * Fetches stores near a map position through storeListWithLocationUseCase and records the outcome
 * in storeListWithLocationState with its own page event, separate from the district-based list. On
 * success it also overwrites the shared stores field, so whichever of getStoreList and
 * getStoreListWithLocation finishes last decides its content.
 */
package com.rennetor.pelroro.features.nearest_mavi.presentation

import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListWithLocationRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ZalleZaViewModel.getStoreListWithLocation(latLng: LatLng) {
    // Coordinates go out as Double.toString text, so latitude 41.0082 becomes "41.0082", and
    // district is always sent as null.
    val request = GetStoreListWithLocationRequestDto(
        latitude = latLng.latitude.toString(),
        longitude = latLng.longitude.toString(),
        district = null
    )
    when (val response = storeListWithLocationUseCase(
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
                    pageEvent = ZalleZaViewModel.PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                    storeListWithLocationState = StoreListApiState.Success(response.data)
                )
                // Assigned inside the retry loop, so a failed compareAndSet writes the same list
                // again before the next attempt.
                stores = response.data?.stores
                isSaved = !state.compareAndSet(oldValue = oldState, newValue = newState)
            }

        }

        is ApiFailure -> {
            var isSaved = true
            while (isSaved) {
                val oldState = state.value
                val newState = oldState.copy(
                    pageEvent = ZalleZaViewModel.PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                    storeListWithLocationState = StoreListApiState.Error(response.error)
                )

                isSaved = !state.compareAndSet(oldValue = oldState, newValue = newState)
            }
        }
    }
}
