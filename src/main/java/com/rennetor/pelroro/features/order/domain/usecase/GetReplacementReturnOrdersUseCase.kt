/*
 * Fetches replacement and return orders by joining the base URL with an order users path and
 * passing the typed request and loading options to the repository.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.GetReplacementReturnOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetReplacementReturnOrdersUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        /**
         * No trailing slash here, whereas the return orders case stores the same path with one and
         * the form submission adds one at call time.
         */
        const val END_POINT_GET_REPLACEMENT_RETURN_ORDERS = "/maviwebservices/v2/mavi/order/users"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_REPLACEMENT_RETURN_ORDERS
        return orderRepository.getReplacementReturnOrders(
            params as GetReplacementReturnOrdersRequestDto, loadingFlow, showLoading, url
        )
    }
}
