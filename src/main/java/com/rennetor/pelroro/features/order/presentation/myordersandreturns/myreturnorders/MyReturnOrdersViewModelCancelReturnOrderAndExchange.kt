/*
 * Cancels the return or exchange for one order number on the view model's scope and records the
 * outcome in the page state. Both branches emit the same page event, so the screen reacts once and
 * reads cancelOrderApiState to tell success from error.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.order.data.dto.request.CancelOrderRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.MyReturnOrdersViewModel.PageEvent
import result.DomainConnectionError
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderUiModel

internal fun MyReturnOrdersViewModel.cancelReturnOrderAndExchange(
     orderNumber: String,
) = viewModelScope.launch {
     val request = CancelOrderRequestDto(
          orderCode = orderNumber,
     )

     // A DomainSuccess alone is not enough: the result counts as Success only when its message
     // equals "SUCCESS" exactly. Any other message, or null data, becomes an Error carrying a
     // fixed connection error text. A DomainFailure passes the use case's own error through.
     when (val result = cancelReturnOrderAndExchangeUseCase(request, loadingState, true)) {
          is DomainSuccess -> {
               _pageState.update {
                    it.copy(
                         pageEvent = PageEvent.CANCEL_RETURN_ORDER_AND_EXCHANGE_RESPONSE_RECEIVED,
                         cancelOrderApiState = if((result.data as CancelOrderUiModel?)?.message == "SUCCESS") CancelOrderApiState.Success(result.data as CancelOrderUiModel?) else CancelOrderApiState.Error(DomainConnectionError("Bir Hata Oluştu."))
                    )
               }
          }
          is DomainFailure -> {
               _pageState.update {
                    it.copy(
                         pageEvent = PageEvent.CANCEL_RETURN_ORDER_AND_EXCHANGE_RESPONSE_RECEIVED,
                         cancelOrderApiState = CancelOrderApiState.Error(result.error)
                    )
               }
          }
     }
}
