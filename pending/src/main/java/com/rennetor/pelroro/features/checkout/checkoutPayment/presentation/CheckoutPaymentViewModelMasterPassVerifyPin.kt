package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassVerifyPinRequestDto
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Success and failure both set MASTER_PASS_VERIFY_PIN_RESPONSE_RECEIVED, so observers must read
 * masterPassVerificationApiState to tell them apart.
 */
internal suspend fun CheckoutPaymentViewModel.masterPassVerifyPin(
    requestDto: MasterPassVerifyPinRequestDto
) {
    masterPassVerifyPinUseCase(
        requestModel = requestDto, sharedFlow = sharedFlow, needToShowLoading = true
    ).let { result ->
        when (result) {
            is DomainSuccess -> {
                // update applies this copy atomically and may retry it, leaving the other state
                // fields untouched.
                stateFlow.update {
                    it.copy(
                        pageState = PageEvent.MASTER_PASS_VERIFY_PIN_RESPONSE_RECEIVED,
                        masterPassVerificationApiState = MasterPassVerificationApiState.Success(
                            result.value
                        )
                    )

                }
            }

            is DomainResult -> {
                stateFlow.update {
                    it.copy(
                        pageState = PageEvent.MASTER_PASS_VERIFY_PIN_RESPONSE_RECEIVED,
                        masterPassVerificationApiState = MasterPassVerificationApiState.Error(
                            result.error
                        )
                    )
                }
            }

        }
    }
}
