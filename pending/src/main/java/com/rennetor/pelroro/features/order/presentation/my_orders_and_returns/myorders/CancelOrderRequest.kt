/*
 * Sends a cancel request for one order code through the view model's use case and dispatcher, then
 * writes the outcome into the view model's page state. All three outcomes set the same
 * CANCEL_ORDER_RESPONSE_RECEIVED event, so observers react to that event and read cancelOrderState
 * to tell success from error.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myorders

import com.rennetor.pelroro.features.order.data.dto.request.CancelOrderRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState
import kotlinx.coroutines.flow.update
import network.ApiException
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * Cancels the given order and publishes the result to the page state.
 * Only a "SUCCESS" message counts as a successful cancellation.
 */
internal suspend fun cancelOrderRequest(orderCode: String, viewModel: MyOrdersViewModel){
            // The result is matched on the aliased domain result types, and the response object is
            // reused inside each branch.
            when (val response = viewModel.cancelOrderUseCase(
                CancelOrderRequestDto(
                    orderCode = orderCode
                ),
                viewModel.dispatcher,
                true
            )) {
                is ApiSuccess -> {
                    val domainData = response.data
                    // A null data payload or any other message text falls to the error branch,
                    // even though the call itself succeeded.
                    if (domainData?.message == "SUCCESS") {
                        viewModel.pageState.update {
                            it.copy(
                                cancelOrderState = CancelOrderApiState.Success(domainData),
                                pageEvent = MyOrdersViewModel.PageEvent.CANCEL_ORDER_RESPONSE_RECEIVED
                            )
                        }
                    } else {
                        // A server answer without the success message has no failure object to
                        // pass on, so it is reported as an error with a fixed message.
                        viewModel.pageState.update {
                            it.copy(
                                cancelOrderState = CancelOrderApiState.Error(ApiException("Bir Hata Oluştu.")),
                                pageEvent = MyOrdersViewModel.PageEvent.CANCEL_ORDER_RESPONSE_RECEIVED
                            )
                        }
                    }

                }

                is ApiFailure -> {
                    // The use case's own error is forwarded unchanged.
                    viewModel.pageState.update {
                        it.copy(
                            cancelOrderState = CancelOrderApiState.Error(response.error),
                            pageEvent = MyOrdersViewModel.PageEvent.CANCEL_ORDER_RESPONSE_RECEIVED
                        )
                    }
                }
            }
        }
