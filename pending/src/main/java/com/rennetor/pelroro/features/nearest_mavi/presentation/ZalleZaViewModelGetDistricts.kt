/*
 * Asks districtsUseCase for the districts of one province and writes the outcome into the view
 * model's state, tagging it with the DISTRICTS_RESPONSE_RECEIVED page event. Success stores the
 * returned data and failure stores the error, while copy keeps every other state field.
 */
package com.rennetor.pelroro.features.nearest_mavi.presentation

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ZalleZaViewModel.getDistricts(provinceId: String) {
    val request = DistrictsRequestDto(
        provinceId = provinceId
    )
    when (val response =
        districtsUseCase(request = request, language = language, showLoading = true)) {
        is ApiSuccess -> {
            // retry until the compare-and-set on the state wins
            var isSaved = true
            while (isSaved) {
                val oldState = state.value
                val newState = oldState.copy(
                    pageEvent = ZalleZaViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                    districtsState = DistrictsApiState.Success(data = response.data)
                )
                isSaved = !state.compareAndSet(oldValue = oldState, newValue = newState)
            }
        }

        is ApiFailure -> {
            var isSaved = true
            while (isSaved) {
                // State is re-read on each pass, so a change made elsewhere between the read and
                // the set is kept instead of overwritten.
                val oldState = state.value
                val newState = oldState.copy(
                    pageEvent = ZalleZaViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                    districtsState = DistrictsApiState.Error(response.error)
                )
                isSaved = !state.compareAndSet(oldValue = oldState, newValue = newState)
            }
        }
    }
}
