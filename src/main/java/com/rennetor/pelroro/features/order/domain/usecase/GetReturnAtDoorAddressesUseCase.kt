/*
 * Fetches addresses for return at the door: builds the URL from the base URL and a users path,
 * casts params, and forwards the loading flow and flag to the repository.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.GetReturnAtDoorAddressesRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetReturnAtDoorAddressesUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        /**
         * This users path has no trailing slash, unlike the users path used by the order list,
         * order detail and bank information cases.
         */
        const val END_POINT_GET_RETURN_AT_DOOR = "/maviwebservices/v2/mavi/users"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_RETURN_AT_DOOR
        return orderRepository.getReturnAtDoorAddresses(
            params as GetReturnAtDoorAddressesRequestDto, loadingFlow, showLoading, url
        )
    }
}
