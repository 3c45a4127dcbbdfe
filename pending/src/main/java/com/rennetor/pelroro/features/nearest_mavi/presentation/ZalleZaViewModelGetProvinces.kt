/*
 * Loads the province list through provincesUseCase with a null request and records the outcome in
 * the view model's state under the PROVINCES_RESPONSE_RECEIVED page event. Success keeps the
 * returned data and failure keeps the error, each written with the same compare-and-set retry loop
 * as getDistricts.
 */
package com.rennetor.pelroro.features.nearest_mavi.presentation

import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ZalleZaViewModel.getProvinces() {
    when (val response = provincesUseCase(
        request = null, language = language, showLoading = true
    )) {
        is ApiSuccess -> {
            // retry until the compare-and-set on the state wins
            var isSaved = true
            while (isSaved) {
                val oldState = state.value
                val newState = oldState.copy(
                    pageEvent = ZalleZaViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED,
                    provincesState = GetAddressProvincesApiState.Success(response.data)
                )
                // A failed compareAndSet means another writer changed state after it was read, and
                // the loop then rebuilds newState from the fresh value.
                isSaved = !state.compareAndSet(oldValue = oldState, newValue = newState)
            }
        }

        is ApiFailure -> {
            var isSaved = true
            while (isSaved) {
                val oldState = state.value
                val newState = oldState.copy(
                    pageEvent = ZalleZaViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED,
                    provincesState = GetAddressProvincesApiState.Error(response.error)
                )
                isSaved = !state.compareAndSet(oldValue = oldState, newValue = newState)
            }
        }
    }
}
