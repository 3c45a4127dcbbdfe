/*
 * Loads the next page of return orders and publishes the outcome through pageState. The request
 * reads currentPage and pageSize, so each call asks for the page the counter points at. A
 * non-empty success appends the orders to returnOrdersList and advances the counter.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myreturnorders

import com.rennetor.pelroro.features.order.data.dto.request.GetReturnOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * Paging values go as strings; mobilePhone is empty when d() or its customer is null.
 */
private fun MyReturnOrdersViewModel.getReturnOrdersRequestDto() = GetReturnOrdersRequestDto(
    customerId = preferences.u().toString(),
    page = currentPage.toString(),
    pageSize = pageSize.toString(),
    returnType = "return",
    mobilePhone = preferences.d()?.customer?.mobilePhone ?: "",
    orderBy = "Page",
    email = "customer%40mail.example"
)



private suspend fun MyReturnOrdersViewModel.getReturnOrders() {
    // Stops once the counter reaches totalPages: currentPage 3 with totalPages 3 returns without a
    // request.
    if (currentPage >= totalPages) return

    when (val apiState = getReturnOrdersUseCase(getReturnOrdersRequestDto(), viewModelScope, true)) {
        is ApiSuccess -> {
            // A null or empty page leaves currentPage unchanged, so the next call repeats that
            // page.
            if (!apiState.value?.returnOrders.isNullOrEmpty())
                currentPage++
            pageState.update {
                apiState.value?.returnOrders?.let { orders -> returnOrdersList.addAll(orders) }
                it.copy(
                    event = MyReturnOrdersViewModel.PageEvent.GET_RETURN_ORDERS_RESPONSE_RECEIVED,
                    returnOrderApiState = ReturnOrderListApiState.Success(value = apiState.value)
                )
            }
        }

        is ApiFailure -> {
            pageState.update {
                it.copy(
                    event = MyReturnOrdersViewModel.PageEvent.GET_RETURN_ORDERS_RESPONSE_RECEIVED,
                    returnOrderApiState = ReturnOrderListApiState.Error(error = apiState.error)
                )
            }
        }
    }

}
