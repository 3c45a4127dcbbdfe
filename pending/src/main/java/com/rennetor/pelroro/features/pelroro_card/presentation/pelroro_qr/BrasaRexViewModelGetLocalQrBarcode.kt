/*
 * Publishes the cached customer's mobile barcode into page state with the GET_QR_LOCAL_RECEIVED
 * event; a missing customer or barcode yields an empty string.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.pelroro_qr

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun BrasaRexViewModel.getLocalQrBarcode() {
    viewModelScope.launch {
        pageState.update { oldState ->
            oldState.copy(
                event = BrasaRexViewModel.PageEvent.GET_QR_LOCAL_RECEIVED,
                mobileBarcode = customerCache.value?.customer?.mobileBarcode.orEmpty()
            )
        }
    }
}
