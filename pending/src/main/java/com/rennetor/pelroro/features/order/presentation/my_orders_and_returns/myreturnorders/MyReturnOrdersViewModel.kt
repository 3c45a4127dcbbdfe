/*
 * Cancels a return or exchange by order number and publishes the result to the view model's page
 * state. The request is built from the number alone, the use case is awaited, and its answer is
 * mapped to cancelOrderApiState.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myreturnorders

import com.rennetor.pelroro.features.order.data.dto.request.CancelOrderRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import xc.GenericError

/**
 * Only orderNumber is passed to the request.
 */
private fun MyReturnOrdersViewModel.getCancelReturnOrderAndExchangeRequestDto(
    orderNumber:String
): CancelOrderRequestDto {
    return CancelOrderRequestDto(
        orderNumber = orderNumber
    )
}

private suspend fun MyReturnOrdersViewModel.cancelReturnOrderAndExchange(
    orderNumber:String
) {
    // Both outcomes post the same event, so the screen must read cancelOrderApiState to tell
    // success from failure.
    when (val apiState = cancelOrderUseCase(getCancelReturnOrderAndExchangeRequestDto(orderNumber), viewModelScope, true)) {
        is ApiSuccess -> {
            // A successful call still counts as an error unless the returned message is exactly
            // "SUCCESS". A null value or any other message becomes a generic error with fixed
            // text.
            pageState.update {
                it.copy(
                    event = MyReturnOrdersViewModel.PageEvent.CANCEL_RETURN_ORDER_AND_EXCHANGE_RESPONSE_RECEIVED,
                    cancelOrderApiState =  if (apiState.value?.message == "SUCCESS")
                        CancelOrderApiState.Success(value = apiState.value)
                    else CancelOrderApiState.Error(error = GenericError("Bir Hata Oluştu."))
                )
            }
        }

        is ApiFailure -> {
            // The use case's own error is passed through unchanged.
            pageState.update {
                it.copy(
                    event = MyReturnOrdersViewModel.PageEvent.CANCEL_RETURN_ORDER_AND_EXCHANGE_RESPONSE_RECEIVED,
                    cancelOrderApiState = CancelOrderApiState.Error(error = apiState.error)
                )
            }
        }
    }

}
