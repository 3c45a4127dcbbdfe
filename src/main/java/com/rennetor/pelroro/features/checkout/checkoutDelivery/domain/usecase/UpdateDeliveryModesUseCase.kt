/*
 * Sends a cart's chosen delivery mode to the repository's update call and returns its ApiResult as
 * is. The URL is built the same way as in the delivery-modes lookup.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.UpdateDeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.DeliveryModesRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class UpdateDeliveryModesUseCase(
    private val deliveryModesRepository: DeliveryModesRepository,
    private val preferences: ClientPreferences
) : UseCase {
    companion object {
        /**
         * This path ends in the singular deliverymode, while the lookup's path ends in
         * deliverymodes, even though both constants have the same name.
         */
        const val END_POINT_DELIVERY_MODES =
            "/shopwebservices/v2/shop/users/{user}/carts/{cartCode}/deliverymode"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow, showLoading: Boolean
    ): ApiResult {
        // A null params or one of another type makes this cast throw before any URL is built.
        val requestDto = params as UpdateDeliveryModesRequestDto
        val url = (preferences.baseUrl + END_POINT_DELIVERY_MODES)
            .replace(("{user}"), requestDto.user.toString())
            .replace(("{cartCode}"), requestDto.cartCode.toString())
        return deliveryModesRepository.updateDeliveryModes(
            requestDto,
            loadingFlow,
            showLoading,
            url
        )
    }
}
