/*
 * Fetches the full cart for sessionStore.userEmail and emits its total item count on
 * DeeplinkStateHolder.deeplinkCounter, without touching pageStateFlow.
 */
package com.rennetor.pelroro.features.login.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import app.di.DeeplinkStateHolder

internal suspend fun LoginViewModel.refreshCartQuantity() {
    val cartRequestDto = CartRequestDto(
        field = "FULL",
        refreshCart = false,
        user = sessionStore.userEmail
    )
    when (val cartResponse = getCartUseCase.invoke(cartRequestDto, apiStateFlow, true)) {
        is DomainSuccess -> {
            // A missing quantity counts as zero, and a null model or entry list gives 0:
            // quantities 2, null and 3 sum to 5. A failure emits nothing, so the counter keeps its
            // last value.
            val totalQuantity = (cartResponse.value as CartUiModel?)?.entries?.sumOf { it.quantity ?: 0 } ?: 0
            DeeplinkStateHolder.deeplinkCounter.emit(totalQuantity)
        }
        is DomainError -> { }
    }
}
