/*
 * Sends the caller's PIN verification DTO through masterPassVerifyPinUseCase and stores the result
 * in the shared pageState flow. The call suspends until a DomainResult arrives. The view model's
 * loadingFlow travels with it, with showLoading = true. Only the page event and the verification
 * state change; every other field is copied over.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassVerifyPinRequestDto
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationUiModel

/**
 * Success and failure both set MASTERPASS_VERIFY_PIN_RESPONSE_RECEIVED, so observers must read
 * masterPassVerificationApiState to tell them apart.
 */
internal suspend fun CheckoutPaymentViewModel.masterPassVerifyPin(
    requestDto: MasterPassVerifyPinRequestDto
) {
    // requestDto is passed on unchanged; any checks on it happen outside this function.
    masterPassVerifyPinUseCase(
        params = requestDto, loadingFlow = loadingFlow, showLoading = true
    ).let { result ->
        when (result) {
            is DomainSuccess -> {
                // Because update retries its lambda on a concurrent write, the lambda only
                // computes a new copy of the current state.
                pageState.update {
                    // If the value is null the state becomes Success(null); a non-null value that
                    // is not a MasterPassVerificationUiModel makes the cast throw
                    // ClassCastException.
                    it.copy(
                        pageState = PageEvent.MASTERPASS_VERIFY_PIN_RESPONSE_RECEIVED,
                        masterPassVerificationApiState = MasterPassVerificationApiState.Success(
                            result.value as MasterPassVerificationUiModel?
                        )
                    )

                }
            }

            is DomainFailure -> {
                // The error is wrapped without change, so its type is whatever the use case
                // produced.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.MASTERPASS_VERIFY_PIN_RESPONSE_RECEIVED,
                        masterPassVerificationApiState = MasterPassVerificationApiState.Error(
                            result.error
                        )
                    )
                }
            }

        }
    }
}
