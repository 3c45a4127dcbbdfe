/*
 * Part of the checkout payment view model's loaders: it runs the card bonus point use case once
 * per call and reports the result only through pageState, with no return value or callback.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCardBonusPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

/**
 * Fetches bonus points for the card in the request and stores either the points or the API error
 * in getCardBonusPointApiState. Both outcomes set V3_CARD_BIN_GET_RESPONSE_RECEIVED as the page
 * event.
 */
internal suspend fun CheckoutPaymentViewModel.loadCardBonusPoint(
    getCardBonusPointRequestDto: GetCardBonusPointRequestDto
) {
    val stateFlow = pageState

    // The third argument is always true here, and the view model's loadingFlow is handed to the
    // use case for the duration of the call.
    val result =
        getCardBonusPointUseCase.invoke(getCardBonusPointRequestDto, loadingFlow, true)

    when (result) {
        is DomainSuccess -> {
            // The success data is cast to GetCardBonusPointsUiModel; any other type throws
            // ClassCastException before the state changes.
            stateFlow.update {
                it.copy(
                    pageEvent = PageEvent.V3_CARD_BIN_GET_RESPONSE_RECEIVED,
                    cardBonusPointApiState = GetCardBonusPointsApiState.Success(result.data as GetCardBonusPointsUiModel)
                )
            }
        }

        is DomainFailure -> {
            stateFlow.value = stateFlow.value.copy(
                pageEvent = PageEvent.V3_CARD_BIN_GET_RESPONSE_RECEIVED,
                cardBonusPointApiState = GetCardBonusPointsApiState.Error(result.error)
            )
        }
    }
}
