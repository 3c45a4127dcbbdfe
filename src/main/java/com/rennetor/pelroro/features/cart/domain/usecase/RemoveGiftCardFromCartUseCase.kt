/*
 * Removes a gift card from the cart by sending the request to the repository at the stored base
 * URL plus the endpoint path, returning the repository's result unchanged.
 */
package com.rennetor.pelroro.features.cart.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.cart.data.dto.request.RemoveGiftCardFromCartRequestDto
import com.rennetor.pelroro.features.cart.domain.CartRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class RemoveGiftCardFromCartUseCase(
    private val cartsRepository: CartRepository,
    private val clientPreferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_REMOVE_GIFT_CARD_FROM_CART = "/maviwebservices/v2/mavi/users"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val url = clientPreferences.baseUrl + END_POINT_REMOVE_GIFT_CARD_FROM_CART

        // params must be a RemoveGiftCardFromCartRequestDto; null or another type makes the cast
        // throw before any call is made.
        return cartsRepository.removeGiftCardFromCart(
            params as RemoveGiftCardFromCartRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }
}
