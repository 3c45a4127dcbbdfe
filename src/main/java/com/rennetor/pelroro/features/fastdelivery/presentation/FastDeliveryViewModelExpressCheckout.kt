/*
 * Sends an express checkout request built from requestId and records the outcome in pageStateFlow
 * under EXPRESS_CHECKOUT_RESPONSE_RECEIVED. A failure becomes an Error and a success becomes a
 * Success holding the model, and the observer acts on either.
 */
package com.rennetor.pelroro.features.fastdelivery.presentation

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.ExpressCheckoutRequestDto
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ExpressCheckoutApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ExpressCheckoutUiModel

internal suspend fun FastDeliveryViewModel.expressCheckout(requestId: String) {
    when (val r = expressCheckoutUseCase(
        ExpressCheckoutRequestDto(requestId),
        sharedFlow,
        true
    )) {
        is DomainError -> pageStateFlow.update {
            // copy changes only the event and the express checkout state, so the location states
            // already held stay in place.
            it.copy(
                pageState = FastDeliveryViewModel.PageEvent.EXPRESS_CHECKOUT_RESPONSE_RECEIVED,
                expressCheckoutApiState = ExpressCheckoutApiState.Error(r.error)
            )
        }

        is DomainSuccess -> pageStateFlow.update {
            // The value may be null; the observer then stores a null selectedStore and still
            // navigates to the home page.
            it.copy(
                pageState = FastDeliveryViewModel.PageEvent.EXPRESS_CHECKOUT_RESPONSE_RECEIVED,
                expressCheckoutApiState = ExpressCheckoutApiState.Success(r.value as ExpressCheckoutUiModel?)
            )
        }
    }
}
