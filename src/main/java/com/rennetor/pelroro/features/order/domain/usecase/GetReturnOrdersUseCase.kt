/*
 * Fetches return orders by joining the base URL with the order users path, ending in a slash, and
 * handing the typed request and loading options to the repository.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.GetReturnOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetReturnOrdersUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_GET_RETURN_ORDERS = "/maviwebservices/v2/mavi/order/users/"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_RETURN_ORDERS
        // The URL passed equals the one built by the replacement return form submission, which
        // adds the slash at call time instead of in its constant.
        return orderRepository.getReturnOrders(
            params as GetReturnOrdersRequestDto, loadingFlow, showLoading, url
        )
    }
}
