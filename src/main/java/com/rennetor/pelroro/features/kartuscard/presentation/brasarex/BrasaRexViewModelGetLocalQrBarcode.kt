/*
 * Copies the stored customer's mobile barcode from preferences into the UI state, marked with the
 * GET_QR_LOCAL_RECEIVED page event. When no customer is stored, an empty string is published
 * instead.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.brasarex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun BrasaRexViewModel.getLocalQrBarcode() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    pageEvent = BrasaRexViewModel.PageEvent.GET_QR_LOCAL_RECEIVED,
                    localQrApiState = getCustomerStoragePrefs.customer?.customer?.mobileBarcode
                        ?: ""
                )
            }
        }
    }
