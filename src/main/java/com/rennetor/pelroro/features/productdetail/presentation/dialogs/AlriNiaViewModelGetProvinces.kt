/*
 * Loads the province list with a null request. It writes PROVINCES_RESPONSE_RECEIVED into page
 * state together with a Success or Error provinces state, using the same compareAndSet retry
 * pattern as the districts call.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun AlriNiaViewModel.getProvinces() {
    val result = getProvincesUseCase(null, sourceFlow, false)
    when (result) {
        is DomainSuccess<*> -> {
            while (true) {
                val value = pageState.value
                // The cast assumes the success payload is a ProvincesUiModel; any other type
                // throws ClassCastException.
                val uiModel = result.data as ProvincesUiModel
                val update = value.copy(
                    pageEvent = AlriNiaViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED,
                    provincesApiState = ProvincesApiState.Success(uiModel)
                )
                if (pageState.compareAndSet(value, update)) return
            }
        }
        is DomainError -> {
            // On failure only the event and provincesApiState change, and every other page field
            // keeps the value from the snapshot being copied.
            while (true) {
                val value = pageState.value
                val err = result.error
                val update = value.copy(
                    pageEvent = AlriNiaViewModel.PageEvent.PROVINCES_RESPONSE_RECEIVED,
                    provincesApiState = ProvincesApiState.Error(err)
                )
                if (pageState.compareAndSet(value, update)) return
            }
        }
    }
}
