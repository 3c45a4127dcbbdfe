package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.data.dto.request.mavi.GetMasterPassInformationRequestDto
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as Error
import result.DomainResult.DomainSuccess as Success

/**
 * Both outcomes emit GET_MASTER_PASS_INFORMATION_RESPONSE_RECEIVED; only
 * getMasterPassInformationApiState tells them apart.
 */
internal suspend fun CheckoutPaymentViewModel.getMasterPassInformation(requestDto: GetMasterPassInformationRequestDto, onDone: () -> Unit) {
    when (val result = getMasterPassInformationUseCase.invoke(requestDto, pageEvents = pageEvents, showGlassLoadingProgressBar = true)) {
        is Success -> {
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_MASTER_PASS_INFORMATION_RESPONSE_RECEIVED,
                    getMasterPassInformationApiState = GetMasterPassInformationApiState.Success(result.value)
                )
            }
            // Runs only on success and only after the success state is stored. On error onDone is
            // never called, and the caller gets only the error state.
            onDone()
        }
        is Error -> {
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_MASTER_PASS_INFORMATION_RESPONSE_RECEIVED,
                    getMasterPassInformationApiState = GetMasterPassInformationApiState.Error(result.error)
                )
            }
        }
    }
}
