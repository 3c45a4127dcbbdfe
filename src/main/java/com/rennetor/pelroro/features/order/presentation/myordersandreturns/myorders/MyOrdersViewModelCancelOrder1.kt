/*
 * Sends a cancel request for one order code through the view model's cancel use case and writes
 * the outcome into the view model's UI state. Every branch sets the page event to
 * CANCEL_ORDER_RESPONSE_RECEIVED, so observers get one signal per response; only
 * cancelOrderApiState differs. Success needs both a DomainSuccess and a payload message equal to
 * "SUCCESS"; any other message becomes an Error carrying a fixed DomainConnectionError, while a
 * DomainFailure passes its own error through.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders

import com.rennetor.pelroro.features.order.data.dto.request.CancelOrderRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import result.DomainConnectionError
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderUiModel

internal class MyOrdersViewModelCancelOrder1(
    private val orderCode: String,
    private val viewModel: MyOrdersViewModel,
) {

    /**
     * Runs as a CoroutineScope extension and suspends until the use case returns; the view model's
     * loadingState is handed to that call.
     */
    suspend operator fun CoroutineScope.invoke() {
        val response = viewModel.cancelOrderUseCase.invoke(
            CancelOrderRequestDto(orderCode),
            viewModel.loadingState,
            true,
        )
        when (response) {
            is DomainSuccess -> {
                // The cast is to a nullable model, so null data gives a null result and lands in
                // the Error branch below.
                val result = response.data as CancelOrderUiModel?
                if (result?.message == "SUCCESS") {
                    viewModel.uiState.update {
                        it.copy(
                            pageEvent = MyOrdersViewModel.PageEvent.CANCEL_ORDER_RESPONSE_RECEIVED,
                            cancelOrderApiState =
                                CancelOrderApiState.Success(result),
                        )
                    }
                } else {
                    viewModel.uiState.update {
                        it.copy(
                            pageEvent = MyOrdersViewModel.PageEvent.CANCEL_ORDER_RESPONSE_RECEIVED,
                            cancelOrderApiState =
                                CancelOrderApiState.Error(
                                    DomainConnectionError("Bir Hata Oluştu."),
                                ),
                        )
                    }
                }
            }
            is DomainFailure -> {
                viewModel.uiState.update {
                    it.copy(
                        pageEvent = MyOrdersViewModel.PageEvent.CANCEL_ORDER_RESPONSE_RECEIVED,
                        cancelOrderApiState =
                            CancelOrderApiState.Error(
                                response.error,
                            ),
                    )
                }
            }
        }
    }
}
