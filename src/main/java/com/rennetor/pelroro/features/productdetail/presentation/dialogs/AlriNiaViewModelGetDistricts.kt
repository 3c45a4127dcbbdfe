/*
 * Fetches the districts for one province code and records the outcome in the view model's page
 * state. Either outcome sets the event to DISTRICTS_RESPONSE_RECEIVED. A success stores a Success
 * state holding the districts model, and a failure stores an Error state holding the failure. Both
 * branches write through a compareAndSet retry loop, so page fields changed concurrently are kept.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun AlriNiaViewModel.getDistricts(cityCode: String) {
    // The city code argument is sent as the request's province code.
    val dto = DistrictsRequestDto(provinceCode = cityCode)
    val result = getDistrictsUseCase(dto, sourceFlow, true)
    when (result) {
        is DomainSuccess<*> -> {
            // Read, copy and compareAndSet repeat until no other write lands in between. A plain
            // assignment could overwrite a concurrent change to another page field.
            while (true) {
                val value = pageState.value
                // The cast assumes the success payload is a DistrictsUiModel; any other type
                // throws ClassCastException.
                val uiModel = result.data as DistrictsUiModel
                val update = value.copy(
                    pageEvent = AlriNiaViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                    districtsApiState = DistrictsApiState.Success(uiModel)
                )
                if (pageState.compareAndSet(value, update)) return
            }
        }
        is DomainError -> {
            while (true) {
                val value = pageState.value
                val err = result.error
                val update = value.copy(
                    pageEvent = AlriNiaViewModel.PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                    districtsApiState = DistrictsApiState.Error(err)
                )
                if (pageState.compareAndSet(value, update)) return
            }
        }
    }
}
