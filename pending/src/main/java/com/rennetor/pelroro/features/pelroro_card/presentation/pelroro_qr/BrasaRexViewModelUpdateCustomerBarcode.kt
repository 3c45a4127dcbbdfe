/*
 * Sends the view model's customerBarcode to the QR update use case and records the outcome in
 * pageState, with the same response event for both a Success carrying the returned data and an
 * Error carrying the exception.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.pelroro_qr

import androidx.lifecycle.viewModelScope

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrApiState

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Returns at once. Callers see the result only later, through pageState.
 */
internal fun BrasaRexViewModel.updateCustomerBarcode() {
    // Launched in viewModelScope, so clearing the view model cancels the request and skips the
    // state update.
    viewModelScope.launch {
        // Sends customerBarcode as a QR code update.
        when (val result =
            updateQrCodeUC.performAction(barcodeResult = customerBarcode, isQrCode = true)) {
            is ApiSuccess -> pageState.update { oldState ->
                oldState.copy(
                    event = BrasaRexViewModel.PageEvent.GET_UPDATE_QR_RESPONSE_RECEIVED,
                    updateQrApiState = UpdateQrApiState.Success(
                        uiModel = result.data
                    )
                )
            }

            is ApiFailure -> pageState.update { oldState ->
                oldState.copy(
                    event = BrasaRexViewModel.PageEvent.GET_UPDATE_QR_RESPONSE_RECEIVED,
                    updateQrApiState = UpdateQrApiState.Error(
                        exception = result.exception
                    )
                )
            }
        }
    }
}
