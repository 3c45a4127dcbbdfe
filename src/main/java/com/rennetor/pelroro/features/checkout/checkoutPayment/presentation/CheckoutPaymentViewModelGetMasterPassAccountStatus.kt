/*
 * Asks for the MasterPass account status with no request parameters and the loading overlay shown,
 * then stores either the status or the error in getMasterPassAccountStatusApiState.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.GetMasterPassAccountStatusApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as Error
import result.DomainResult.DomainSuccess as Success
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassAccountStatus

internal suspend fun CheckoutPaymentViewModel.getMasterPassAccountStatus() {
    // Both branches set GET_MASTERPASS_ACCOUNT_STATUS_RESPONSE_RECEIVED, so observers must check
    // getMasterPassAccountStatusApiState to tell success from failure.
    when (val result = getMasterPassAccountStatusUseCase.invoke(null, loadingFlow = loadingFlow, showLoading = true)) {
        is Success -> {
            // update applies the copy atomically and retries if another writer changed pageState
            // in between, so concurrent fetches do not drop each other's fields.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_MASTERPASS_ACCOUNT_STATUS_RESPONSE_RECEIVED,
                    getMasterPassAccountStatusApiState = GetMasterPassAccountStatusApiState.Success(result.value as MasterPassAccountStatus?)
                )
            }
        }
        is Error -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_MASTERPASS_ACCOUNT_STATUS_RESPONSE_RECEIVED,
                    getMasterPassAccountStatusApiState = GetMasterPassAccountStatusApiState.Error(result.error)
                )
            }
        }
    }
}
