/*
 * Loads the user's cart with field "FULL" and refreshCart set to false, then stores a CartApiState
 * in the state flow under the CART_RESPONSE_RECEIVED event. Success wraps the cart model and Error
 * wraps the use case's error.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun ProductListViewModel.getCartCoroutine() {
    val cartRequestDto = CartRequestDto(field = "FULL", refreshCart = false, user = preferences.userEmail)
    val apiResult = getCartUseCase(cartRequestDto, loadingFlow, true)
    if (apiResult is DomainSuccess) {
        // The cast relies on the use case returning a CartUiModel on success; a different type
        // throws ClassCastException inside this coroutine.
        val cartUiModel = apiResult.value as CartUiModel
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.CART_RESPONSE_RECEIVED, cartApiState = CartApiState.Success(cartUiModel))
        }
    } else if (apiResult is DomainFailure) {
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.CART_RESPONSE_RECEIVED, cartApiState = CartApiState.Error(apiResult.error))
        }
    }

}
