/*
 * Builds the cart-status URL from the stored base URL and passes it, with the request and loading
 * settings, to the repository, returning the repository's result as is.
 */
package com.rennetor.pelroro.features.cart.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.CartRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class CheckCartStatusUseCase(
    private val cartsRepository: CartRepository,
    private val preferences: ClientPreferences,
) : UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_CHECK_CART_STATUS
        // params must be a CheckCartStatusRequestDto; null or any other type makes the cast throw
        // before the repository is called.
        return cartsRepository.checkCartStatus(
            params as CheckCartStatusRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }

    companion object {
        const val END_POINT_GET_CHECK_CART_STATUS = "/maviwebservices/v2/mavi/users"
    }
}
