/*
 * Cancels a return or exchange through the same steps as order cancellation, differing only in the
 * path and in which repository method receives the URL.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.CancelOrderRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class CancelReturnOrderAndExchangeUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_CANCEL_RETURN_ORDER_AND_EXCHANGE = "/maviwebservices/v2/mavi/return/cancel/"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_CANCEL_RETURN_ORDER_AND_EXCHANGE
        // Takes the same CancelOrderRequestDto as order cancellation, so one request type serves
        // both; a null or mismatched params makes the cast throw before any call.
        return orderRepository.cancelReturnOrderAndExchange(
            params as CancelOrderRequestDto, loadingFlow, showLoading, url
        )
    }
}
