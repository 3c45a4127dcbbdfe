/*
 * Fetches one order's detail using the same base URL plus users path as the order list, passing
 * the detail request and loading options to the repository.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.GetOrderDetailRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetOrderDetailUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_GET_ORDER_DETAIL = "/maviwebservices/v2/mavi/users/"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_ORDER_DETAIL
        // Params must be a GetOrderDetailRequestDto; null or any other type makes the cast throw
        // instead of reaching the repository.
        return orderRepository.getOrderDetail(
            params as GetOrderDetailRequestDto, loadingFlow, showLoading, url
        )
    }
}
