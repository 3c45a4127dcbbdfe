/*
 * Fetches the cart: the stored base URL plus the endpoint path becomes the request URL, and the
 * repository's result is returned unchanged.
 */
package com.rennetor.pelroro.features.cart.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.CartRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetCartUseCase(
    private val cartsRepository: CartRepository,
    private val preferences: ClientPreferences,
) : UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_CART
        // params must be a CartRequestDto; a null or mistyped value makes the cast throw before
        // any request is made.
        return cartsRepository.getCart(
            params as CartRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }

    companion object {
        const val END_POINT_GET_CART = "/maviwebservices/v2/mavi/users"
    }
}
