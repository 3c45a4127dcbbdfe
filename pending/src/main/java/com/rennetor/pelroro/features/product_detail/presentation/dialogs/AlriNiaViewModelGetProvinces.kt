/*
 * Requests the province list and records it in the page state as ProvincesApiState.Success or
 * Error. In both cases pageEvent is set to PROVINCES_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.product_detail.presentation.dialogs

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.product_detail.presentation.dialogs.AlriNiaViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun AlriNiaViewModel.getProvinces() {
    // Unlike the district and variant calls, this one sends no request object (null) and passes
    // false as the last argument.
    when (val result = getProvincesUseCase.invoke(
        null,
        dataSource,
        false
    )) {
        is ApiSuccess -> {
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.PROVINCES_RESPONSE_RECEIVED,
                    provincesState = ProvincesApiState.Success(result.value)
                )
            }
        }

        is ApiFailure -> {
            // The event is the same as on success; provincesState is what tells the observer
            // whether the call failed.
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.PROVINCES_RESPONSE_RECEIVED,
                    provincesState = ProvincesApiState.Error(result.error)
                )
            }
        }
    }
}
