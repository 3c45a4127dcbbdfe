/*
 * Loads one page of the user's return orders and appends it to the view model's accumulated
 * returnOrders list. The currentPage counter is shared between calls, so the scroll listener can
 * call this repeatedly to page forward. Each call publishes the page-result event.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.order.data.dto.request.GetReturnOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListApiState
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.MyReturnOrdersViewModel.PageEvent
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListUiModel

internal fun MyReturnOrdersViewModel.getReturnOrders() = viewModelScope.launch {
     // Nothing is requested once every page has been fetched. For example, with currentPage 3 and
     // totalPages 3 the coroutine returns without calling the use case, so extra scroll triggers
     // cost nothing.
     if (currentPage >= totalPages) return@launch
     // The phone number and customer ID fall back to an empty string when no customer is stored.
     val requestDto = GetReturnOrdersRequestDto(
          user = clientPreferences.getUserEmail().toString(),
          page = currentPage.toString(),
          pageSize = pageSize.toString(),
          type = "return",
          phoneNumber = clientPreferences.getCustomer()?.customer?.mobilePhone.orEmpty(),
          show = "Page",
          customerID = clientPreferences.getCustomer()?.customer?.hybrisCustomerId.orEmpty()
     )

     when (val result = getReturnOrdersUseCase(requestDto, loadingState, true)) {
          is DomainSuccess -> {
               // The counter advances only when the page actually returned items. An empty or null
               // page leaves currentPage unchanged, so the next call asks for the same page again.
               if (!(result.data as ReturnOrderListUiModel?)?.returnOrders.isNullOrEmpty()) currentPage++
               _pageState.update {
                    (result.data as ReturnOrderListUiModel?)?.returnOrders?.let { returnOrders -> this@getReturnOrders.returnOrders.addAll(returnOrders) }
                    // The Success state carries only this page's model, while the full list built
                    // across pages lives in returnOrders.
                    it.copy(
                         pageEvent = PageEvent.GET_RETURN_ORDERS_RESPONSE_RECEIVED,
                         returnOrderListApiState = ReturnOrderListApiState.Success(result.data as ReturnOrderListUiModel?)
                    )
               }
          }

          is DomainFailure -> _pageState.update {
               it.copy(
                    pageEvent = PageEvent.GET_RETURN_ORDERS_RESPONSE_RECEIVED,
                    returnOrderListApiState = ReturnOrderListApiState.Error(result.error)
               )
          }
     }
}
