/*
 * Runs masterPassRegisterCardUseCase with the caller's request and folds the DomainResult it
 * returns into the shared pageState flow in one atomic update. It suspends until the use case
 * returns, so it must be called from a coroutine. The view model's loadingFlow goes to the use
 * case with showLoading = true.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassRegisterCardRequestModel
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassRegisterApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassRegisterUiModel

/**
 * Always ends with MASTERPASS_REGISTER_RESPONSE_RECEIVED; whether the call worked is carried
 * only by masterPassRegisterCardApiState.
 */
internal suspend fun CheckoutPaymentViewModel.masterPassRegisterCard(
    requestModel: MasterPassRegisterCardRequestModel
) {
    masterPassRegisterCardUseCase(
        params = requestModel, loadingFlow = loadingFlow, showLoading = true
    ).let { result ->
        when (result) {
            is DomainSuccess -> {
                // update may rerun this lambda if pageState changes at the same moment, so the
                // lambda only builds a copy; copy keeps every other field as it was.
                pageState.update {
                    // A null value gives Success(null); a non-null value of any other type than
                    // MasterPassRegisterUiModel makes the cast throw ClassCastException.
                    it.copy(
                        pageState = PageEvent.MASTERPASS_REGISTER_RESPONSE_RECEIVED,
                        masterPassRegisterCardApiState = MasterPassRegisterApiState.Success(
                            result.value as MasterPassRegisterUiModel?
                        )
                    )

                }
            }

            is DomainFailure -> {
                // The failure's error object is stored as it is, with no mapping or retry here.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.MASTERPASS_REGISTER_RESPONSE_RECEIVED,
                        masterPassRegisterCardApiState = MasterPassRegisterApiState.Error(
                            result.error
                        )
                    )
                }
            }

        }
    }
}
