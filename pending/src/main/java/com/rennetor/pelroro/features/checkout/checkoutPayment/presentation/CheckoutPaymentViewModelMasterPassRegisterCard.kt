package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassRegisterCardRequestModel
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassRegisterApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Always ends with MASTER_PASS_REGISTER_CARD_RESPONSE_RECEIVED; whether the call worked is carried
 * only by masterPassRegisterCardApiState.
 */
internal suspend fun CheckoutPaymentViewModel.masterPassRegisterCard(
    requestModel: MasterPassRegisterCardRequestModel
) {
    masterPassRegisterCardUseCase(
        requestModel = requestModel, sharedFlow = sharedFlow, needToShowLoading = true
    ).let { result ->
        when (result) {
            is DomainSuccess -> {
                // update may rerun this lambda if the state changed concurrently, so it only
                // builds the copy; copy leaves every other field as it was.
                stateFlow.update {
                    it.copy(
                        pageState = PageEvent.MASTER_PASS_REGISTER_CARD_RESPONSE_RECEIVED,
                        masterPassRegisterCardApiState = MasterPassRegisterApiState.Success(
                            result.value
                        )
                    )

                }
            }

            is DomainResult -> {
                // Any result not matched as DomainSuccess lands here, because when branches are
                // tried in order.
                stateFlow.update {
                    it.copy(
                        pageState = PageEvent.MASTER_PASS_REGISTER_CARD_RESPONSE_RECEIVED,
                        masterPassRegisterCardApiState = MasterPassRegisterApiState.Error(
                            result.error
                        )
                    )
                }
            }

        }
    }
}
