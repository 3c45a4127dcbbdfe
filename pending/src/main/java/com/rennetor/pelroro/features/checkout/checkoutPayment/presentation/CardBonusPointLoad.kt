package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCardBonusPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel.PageEvent
import result.DomainResult
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

/**
 * Fetches bonus points for the card in the request and stores either the points or the API error
 * in cardBonusPointApiState. Both outcomes set GET_CARD_BONUS_POINTS_RESPONSE_RECEIVED as the page
 * event.
 */
internal suspend fun CheckoutPaymentViewModel.loadCardBonusPoint(
    getCardBonusPointRequestDto: GetCardBonusPointRequestDto
) {
    val stateFlow = pageStateFlow

    val result =
        getCardBonusPointUseCase.invoke(getCardBonusPointRequestDto, requestStateFlow, true)

    when (result) {
        is DomainSuccess -> {
            stateFlow.update {
                // The cast throws ClassCastException if a success carries data of a type other
                // than GetCardBonusPointsUiModel.
                it.copy(
                    pageEvent = PageEvent.GET_CARD_BONUS_POINTS_RESPONSE_RECEIVED,
                    cardBonusPointApiState = GetCardBonusPointsApiState.Success(result.data as GetCardBonusPointsUiModel)
                )
            }
        }

        is DomainResult -> {
            stateFlow.value = stateFlow.value.copy(
                pageEvent = PageEvent.GET_CARD_BONUS_POINTS_RESPONSE_RECEIVED,
                cardBonusPointApiState = GetCardBonusPointsApiState.Error(result.apiError)
            )
        }
    }
}
