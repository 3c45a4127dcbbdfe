/*
 * Loads the next page of the user's orders and appends it to the view model's order list, paging
 * with the view model's currentPage, pageSize and totalPages fields. No request is made once
 * currentPage has reached totalPages. On success totalPages is refreshed from the response and the
 * page counter moves only when the page held orders. Both outcomes set the
 * GET_ALL_ORDERS_RESPONSE_RECEIVED page event.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders

import com.rennetor.pelroro.features.order.data.dto.request.GetAllOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListApiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListUiModel

internal class MyOrdersViewModelGetAllOrders1(
    private val viewModel: MyOrdersViewModel,
) {

    suspend operator fun CoroutineScope.invoke() {
        // Example: with currentPage 3 and totalPages 3 the method returns at once and the UI state
        // is left unchanged.
        if (viewModel.currentPage >= viewModel.totalPages) {
            return
        }

        val response = viewModel.getAllOrdersUseCase.invoke(
            GetAllOrdersRequestDto(
                user = viewModel.userPreferences.getUserEmail().toString(),
                currentPage = viewModel.currentPage,
                pageSize = viewModel.pageSize,
            ),
            viewModel.loadingState,
            true,
        )
        when (response) {
            is DomainSuccess -> {
                val result = response.data as OrderListUiModel?
                viewModel.totalPages = result?.pagination?.totalPages ?: 0

                // An empty or missing page leaves currentPage unchanged, so the next call asks for
                // the same page again.
                if (!result?.replacementOrder.isNullOrEmpty()) {
                    viewModel.currentPage++
                    if (viewModel.currentPage >= viewModel.totalPages) {
                        // Example: on page 4 of 5, the increment makes currentPage 5, which equals
                        // totalPages and marks the last page.
                        viewModel.isLastPage = true
                    }
                }

                viewModel.uiState.update {
                    it.copy(
                        pageEvent = MyOrdersViewModel.PageEvent.GET_ALL_ORDERS_RESPONSE_RECEIVED,
                        orderListApiState =
                            OrderListApiState.Success(result),
                    ).also {
                        result?.replacementOrder?.let { viewModel.orders.addAll(it) }
                    }
                }
            }
            is DomainFailure -> {
                viewModel.uiState.update {
                    it.copy(
                        pageEvent = MyOrdersViewModel.PageEvent.GET_ALL_ORDERS_RESPONSE_RECEIVED,
                        orderListApiState =
                            OrderListApiState.Error(
                                response.error,
                            ),
                    )
                }
            }
        }
    }
}
