/*
 * Fetches one page of the signed-in user's orders and advances the paging counters held on the
 * view model. The currentPage, totalPages and hasReachedEnd fields are read and written here, and
 * each loaded page is appended to the view model's orders list, so repeated calls build up the
 * list in page order. The page state carries only the latest response, with a
 * GET_ALL_ORDERS_RESPONSE_RECEIVED event.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myorders

import com.rennetor.pelroro.features.order.data.dto.request.GetAllOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * Loads the next page of orders, unless the last page was already loaded,
 * and publishes the result to the page state.
 */
internal suspend fun getAllOrdersRequest(viewModel: MyOrdersViewModel){
            // Guards against requests past the last page: once totalPages is known, for example 3,
            // a call with currentPage 3 returns without calling the use case.
            if (viewModel.currentPage >= viewModel.totalPages) return
            val result =
                viewModel.getAllOrdersUseCase(
                    GetAllOrdersRequestDto(
                        userId = viewModel.userSession.userId().toString(),
                        page = viewModel.currentPage,
                        pageSize = viewModel.pageSize,
                    ), viewModel.dispatcher, true
                )
            when (result) {
                is ApiSuccess -> {
                    val domainData = result.data
                    // A response without pagination sets totalPages to 0, and the guard above then
                    // stops every later call.
                    viewModel.totalPages = domainData?.pagination?.totalPages ?: 0
                    if (domainData?.replacementOrder?.isNotEmpty() == true) {
                        // The page only advances when it brought orders, so an empty page is
                        // requested again next time. For example, currentPage 2 with totalPages 3
                        // becomes 3 and marks the end.
                        viewModel.currentPage++
                        if (viewModel.currentPage >= viewModel.totalPages) {
                            viewModel.hasReachedEnd = true
                        }
                    }
                    viewModel.pageState.update {
                        // The new page is appended to the shared orders list, while the state
                        // holds only this response's data.
                        domainData?.replacementOrder?.let { it1 ->
                            viewModel.orders.addAll(
                                it1
                            ) }
                        it.copy(
                            pageEvent = MyOrdersViewModel.PageEvent.GET_ALL_ORDERS_RESPONSE_RECEIVED,
                            orderListState = OrderListApiState.Success(domainData)
                        )
                    }
                }

                is ApiFailure -> {
                    // On failure the counters stay as they were, so the next call requests the
                    // same page again.
                    viewModel.pageState.update {
                        it.copy(
                            pageEvent = MyOrdersViewModel.PageEvent.GET_ALL_ORDERS_RESPONSE_RECEIVED,
                            orderListState = OrderListApiState.Error(result.error)
                        )
                    }
                }
            }
        }
