/*
 * Requests the districts for one province code and writes the result into the view model's page
 * state, as either a success or an error. Both outcomes raise the same page event.
 */
package com.rennetor.pelroro.features.product_detail.presentation.dialogs

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.product_detail.presentation.dialogs.AlriNiaViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun AlriNiaViewModel.getDistricts(provinceCode: String) {
    // The use case gets a request DTO wrapping the province code, the view model's dataSource and
    // true; the province call passes false instead.
    when (val result = getDistrictsUseCase.invoke(
        DistrictsRequestDto(provinceCode),
        dataSource,
        true
    )) {
        is ApiSuccess -> {
            // update retries its lambda until a compare-and-set succeeds, so a concurrent change
            // to another field of the page state is kept, not overwritten.
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                    districtsState = DistrictsApiState.Success(result.value)
                )
            }
        }

        is ApiFailure -> {
            // The failure branch raises the same event as success, so an observer has to check
            // districtsState to tell the two apart.
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.DISTRICTS_RESPONSE_RECEIVED,
                    districtsState = DistrictsApiState.Error(result.error)
                )
            }
        }
    }
}
