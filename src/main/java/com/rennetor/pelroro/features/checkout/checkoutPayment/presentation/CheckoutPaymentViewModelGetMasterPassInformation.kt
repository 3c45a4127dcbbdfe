/*
 * Loads MasterPass information for a request, shows the loading overlay while it runs, and writes
 * the result into getMasterPassInformationApiState on the page state, after which the caller's
 * onDone callback continues the flow, but only when the call succeeds.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.data.dto.request.mavi.GetMasterPassInformationRequestDto
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as Error
import result.DomainResult.DomainSuccess as Success
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationUiModel

/**
 * Both outcomes emit GET_MASTERPASS_INFO_RESPONSE_RECEIVED; only
 * getMasterPassInformationApiState tells them apart.
 */
internal suspend fun CheckoutPaymentViewModel.getMasterPassInformation(requestDto: GetMasterPassInformationRequestDto, onDone: () -> Unit) {
    when (val result = getMasterPassInformationUseCase.invoke(requestDto, loadingFlow = loadingFlow, showLoading = true)) {
        is Success -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_MASTERPASS_INFO_RESPONSE_RECEIVED,
                    getMasterPassInformationApiState = GetMasterPassInformationApiState.Success(result.value as GetMasterPassInformationUiModel?)
                )
            }
            // Runs only after the success state is written, so the callback sees the new state;
            // the error branch never calls it, so a caller that chains work on onDone gets no
            // signal from it on failure.
            onDone()
        }
        is Error -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_MASTERPASS_INFO_RESPONSE_RECEIVED,
                    getMasterPassInformationApiState = GetMasterPassInformationApiState.Error(result.error)
                )
            }
        }
    }
}
