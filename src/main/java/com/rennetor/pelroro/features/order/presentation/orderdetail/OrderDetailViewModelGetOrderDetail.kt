/*
 * Loads one order's detail for the stored user email and publishes it to the page state. On
 * success it also keeps the delivery tracking URL on the view model for later use. Success and
 * failure share one page event, and the two are told apart by orderDetailApiState.
 */
package com.rennetor.pelroro.features.order.presentation.orderdetail

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.order.data.dto.request.GetOrderDetailRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState
import com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailViewModel.PageEvent
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel

internal fun OrderDetailViewModel.getOrderDetail(orderId: String) = viewModelScope.launch {
     val requestDto =
          GetOrderDetailRequestDto(
               user = clientPreferences.getUserEmail().toString(),
               orderCode = orderId
          )

     when (val result = getOrderDetailUseCase(requestDto, loadingState, true)) {
          is DomainSuccess -> {
               _pageState.update {
                    it.copy(
                         pageEvent = PageEvent.GET_ORDER_DETAIL_RESPONSE_RECEIVED,
                         orderDetailApiState = OrderDetailApiState.Success(result.data as OrderDetailUiModel?)
                    )
               }
               // The tracking URL is set only after a successful call and after the page state has
               // already been updated. A failure keeps the previous value, and null data sets it
               // to null.
               trackingUrl = (result.data as OrderDetailUiModel?)?.deliveryTrackingUrl
          }

          is DomainFailure -> _pageState.update {
               // On failure only the page state changes, and trackingUrl is left untouched.
               it.copy(
                    pageEvent = PageEvent.GET_ORDER_DETAIL_RESPONSE_RECEIVED,
                    orderDetailApiState = OrderDetailApiState.Error(result.error)
               )
          }
     }
}
