/*
 * Sends a new place-order request and records the outcome in pageState under
 * POST_CREATE_NEW_PLACE_ORDER. The request is built from the stored customer email, the payment id
 * and a caller-supplied placeholder DTO.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import result.DomainResult
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CreateNewPlaceOrderRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.PlaceHolderRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CreateNewPlaceOrderApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel.PageEvent
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CreateNewPlaceOrderUiModel

/**
 * paymentId is stored in the request field named isCCPoint, and requestDto is nested as
 * placeHolderRequestDto. Neither is checked, so an empty id is sent as is.
 */
internal suspend fun CheckoutAgreementViewModel.postCreateNewPlaceOrderAction(paymentId: String, requestDto: PlaceHolderRequestDto) {
    postCreateNewPlaceOrderUseCase.invoke(
        CreateNewPlaceOrderRequestDto(
            user = clientPreferences.getCustomerEmail(),
            isCCPoint = paymentId,
            placeHolderRequestDto = requestDto
        ), scope, true
    ).also { domainResult ->
        when (domainResult) {
            is DomainSuccess -> {
                // Success may hold null when the use case returns no data. A payload of another
                // type makes the cast throw inside update, and then the state is not changed.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.POST_CREATE_NEW_PLACE_ORDER,
                        createNewPlaceOrderApiState = CreateNewPlaceOrderApiState.Success(domainResult.data as CreateNewPlaceOrderUiModel?)
                    )
                }
            }

            is DomainResult.DomainFailure -> {
                // Both branches share one event, so a collector must check
                // createNewPlaceOrderApiState for Success or Error rather than relying on the
                // event.
                pageState.update {
                    it.copy(
                        pageState = PageEvent.POST_CREATE_NEW_PLACE_ORDER,
                        createNewPlaceOrderApiState = CreateNewPlaceOrderApiState.Error(domainResult.error)
                    )
                }
            }
        }
    }
}
