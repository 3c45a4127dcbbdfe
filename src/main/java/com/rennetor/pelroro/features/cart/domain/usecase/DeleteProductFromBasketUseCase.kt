/*
 * Removes a product from the basket through the repository and, on success, lowers the shared
 * counter in DeeplinkStateHolder; the repository's result is returned unchanged in every branch.
 */
package com.rennetor.pelroro.features.cart.domain.usecase

import app.di.ClientPreferences
import app.di.DeeplinkStateHolder
import com.rennetor.pelroro.features.cart.data.dto.request.DeleteProductFromBasketRequestDto
import com.rennetor.pelroro.features.cart.domain.CartRepository
import core.ApiResult
import result.DomainResult
import result.DomainResult.DomainSuccess
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class DeleteProductFromBasketUseCase(
    private val cartRepository: CartRepository,
    private val clientPreferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_DELETE_PRODUCT_FROM_CART = "/maviwebservices/v2/mavi/users"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val url = clientPreferences.baseUrl + END_POINT_DELETE_PRODUCT_FROM_CART
        // params must be a DeleteProductFromBasketRequestDto; the cast throws on null or another
        // type, and the smart cast lets the success branch read params.quantity.
        val result = cartRepository.deleteProductFromBasket(
            params as DeleteProductFromBasketRequestDto,
            loadingFlow,
            showLoading,
            url
        )

        return when (result) {
            is DomainSuccess -> {
                // Lower the shared counter by the removed quantity
                if (DeeplinkStateHolder.deeplinkCounter.value > 0) {
                    // Runs only when the counter is above zero; a null quantity counts as 0, so
                    // counter 5 with quantity 2 emits 3.
                    val count = DeeplinkStateHolder.deeplinkCounter.value - (params.quantity ?: 0)
                    DeeplinkStateHolder.deeplinkCounter.emit(count)
                }
                result
            }

            is DomainResult -> {
                if (DeeplinkStateHolder.deeplinkCounter.value > 0) {
                }
                // Non-success results return here with the counter unchanged.
                result
            }
        }
    }
}
