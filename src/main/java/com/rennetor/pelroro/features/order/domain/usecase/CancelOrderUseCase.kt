/*
 * Cancels an order: each call joins the stored base URL with the cancel path, narrows the generic
 * params to a cancel request, and passes both to the repository with the loading options
 * unchanged.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.CancelOrderRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class CancelOrderUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_CANCEL_ORDER = "/maviwebservices/v2/mavi/order/cancel/"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_CANCEL_ORDER
        // The cast throws if params is null or of another type; otherwise the repository's
        // ApiResult is returned as is, with no mapping.
        return orderRepository.cancelOrder(
            params as CancelOrderRequestDto, loadingFlow, showLoading, url
        )
    }
}
