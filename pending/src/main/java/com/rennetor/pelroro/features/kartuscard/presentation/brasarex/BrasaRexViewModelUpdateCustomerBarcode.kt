package com.rennetor.pelroro.features.kartuscard.presentation.brasarex

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrApiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult
import result.DomainResult.DomainSuccess
import usecase.executeUseCase

internal fun BrasaRexViewModel.updateCustomerBarcode() {
        viewModelScope.launch {
            // Loading is reported through loadingState while the use case runs.
            when (val updateQrApiState = updateQrUseCase.executeUseCase(loadingFlow = loadingState, showLoading = true)) {
                is DomainSuccess -> {
                    _uiState.update {
                        it.copy(
                            pageEvent = BrasaRexViewModel.PageEvent.GET_UPDATE_QR_RESPONSE_RECEIVED,
                            updateQrApiState = UpdateQrApiState.Success(updateQrApiState.value)
                        )
                    }
                }

                is DomainResult -> {
                    // Both outcomes post the same page event, and the state records whether the
                    // update succeeded.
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
