/*
 * Updates the cart through the repository and, on success, raises the shared counter in
 * DeeplinkStateHolder by the quantity the response reports; the repository's result is returned
 * unchanged in every branch.
 */
package com.rennetor.pelroro.features.cart.domain.usecase

import app.di.ClientPreferences
import app.di.DeeplinkStateHolder
import com.rennetor.pelroro.features.cart.data.dto.request.UpdateCartRequestDto
import com.rennetor.pelroro.features.cart.domain.CartRepository
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartUiModel
import core.ApiResult
import result.DomainResult
import result.DomainResult.DomainSuccess
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class UpdateCartUseCase(
    private val cartRepository: CartRepository,
    private val clientPreferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_UPDATE_CART = "/maviwebservices/v2/mavi/users"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val url = clientPreferences.baseUrl + END_POINT_UPDATE_CART
        // params must be an UpdateCartRequestDto; null or another type makes the cast throw before
        // the update is sent.
        val result = cartRepository.updateCart(
            params as UpdateCartRequestDto,
            loadingFlow,
            showLoading,
            url
        )

        return when (result) {
            is DomainSuccess -> {
                // Raise the shared counter by the quantity the server reports as added
                if (DeeplinkStateHolder.deeplinkCounter.value > 0) {
                    // Applies only when the counter is already above zero; result.value is cast to
                    // UpdateCartUiModel?, and a null model or quantityAdded adds 0, so counter 3
                    // with quantityAdded 2 emits 5, while counter 0 stays 0.
                    val count = DeeplinkStateHolder.deeplinkCounter.value + ((result.value as UpdateCartUiModel?)?.quantityAdded ?: 0)
                    DeeplinkStateHolder.deeplinkCounter.emit(count)
                }
                result
            }

            is DomainResult -> {
                if (DeeplinkStateHolder.deeplinkCounter.value > 0) {
                }
                result
            }
        }
    }
}
