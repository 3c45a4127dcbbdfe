/*
 * Runs the QR update use case in the view model's scope and writes the outcome into the UI state.
 * Success and failure both carry the same GET_UPDATE_QR_RESPONSE_RECEIVED event, so the screen
 * tells them apart by the type of updateQrApiState.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.brasarex

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrApiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrUiModel
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

fun BrasaRexViewModel.updateCustomerBarcode() {
        viewModelScope.launch {
            // The use case suspends here, and the coroutine resumes with either a DomainSuccess or
            // a DomainFailure.
            when (val updateQrApiState = updateQrUseCase(null, loadingState, true)) {
                is DomainSuccess -> {
                    _uiState.update {
                        it.copy(
                            pageEvent = BrasaRexViewModel.PageEvent.GET_UPDATE_QR_RESPONSE_RECEIVED,
                            updateQrApiState = UpdateQrApiState.Success(updateQrApiState.value as UpdateQrUiModel?)
                        )
                    }
                }

                is DomainFailure -> {
                    _uiState.update {
                        it.copy(
                            pageEvent = BrasaRexViewModel.PageEvent.GET_UPDATE_QR_RESPONSE_RECEIVED,
                            updateQrApiState = UpdateQrApiState.Error(updateQrApiState.error)
                        )
                    }
                }
            }
        }
    }
