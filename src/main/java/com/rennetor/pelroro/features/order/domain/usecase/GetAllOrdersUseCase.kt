/*
 * Fetches the user's orders by joining the base URL, read on each call, with a users path and
 * passing the typed request, loading flow and flag to the repository.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.GetAllOrdersRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetAllOrdersUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        /**
         * Same string as the bank information and order detail paths; within this code only the
         * repository method and the DTO type set these requests apart.
         */
        const val END_POINT_GET_ALL_ORDERS = "/maviwebservices/v2/mavi/users/"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_ALL_ORDERS
        return orderRepository.getAllOrders(
            params as GetAllOrdersRequestDto, loadingFlow, showLoading, url
        )
    }
}
