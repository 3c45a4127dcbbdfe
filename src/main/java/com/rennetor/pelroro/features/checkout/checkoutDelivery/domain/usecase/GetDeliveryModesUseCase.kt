/*
 * Builds the delivery-modes lookup URL for one user's cart and passes the request to the
 * repository, returning its ApiResult unchanged. The URL is preferences.baseUrl followed by the
 * endpoint template, with both placeholders filled from the request.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.DeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.DeliveryModesRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetDeliveryModesUseCase(
    private val deliveryModesRepository: DeliveryModesRepository,
    private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_DELIVERY_MODES =
            "/shopwebservices/v2/shop/users/{user}/carts/{cartCode}/deliverymodes"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow, showLoading: Boolean
    ): ApiResult {
        // params must be a DeliveryModesRequestDto, since a null or any other type makes this cast
        // throw.
        val requestDto = params as DeliveryModesRequestDto
        // Each placeholder is swapped for text. For example, user u1 and cartCode c9 give baseUrl
        // + .../users/u1/carts/c9/deliverymodes.
        val url = (preferences.baseUrl + END_POINT_DELIVERY_MODES)
            .replace(("{user}"), requestDto.user.toString())
            .replace(("{cartCode}"), requestDto.cartCode.toString())
        return deliveryModesRepository.getDeliveryModes(requestDto, loadingFlow, showLoading, url)
    }
}
