/*
 * Sends the cart's delivery address. Params must be a BillingAndDeliveryAddressRequestDto, whose
 * user and cartCode fill the placeholders in the delivery path, and the repository's
 * setDeliveryAddress receives the dto with the resulting URL.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.BillingAndDeliveryAddressRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class PutDeliveryAddressUseCase(
    private val clickAndCollectRepository: ClickAndCollectRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val dto = params as BillingAndDeliveryAddressRequestDto
        // The replace calls bind to the path constant before + runs, so only the path's
        // placeholders are filled. For example, user "u1" and cartCode "c9" give the base URL plus
        // /maviwebservices/v2/mavi/users/u1/carts/c9/addresses/delivery.
        return clickAndCollectRepository.setDeliveryAddress(
            dto, loadingFlow, showLoading,
            preferences.baseUrl + END_POINT_SET_DELIVERY
                .replace("{user}", dto.user)
                .replace("{cartCode}", dto.cartCode)
        )
    }

    companion object {
        const val END_POINT_SET_DELIVERY =
            "/maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/addresses/delivery"
    }
}
