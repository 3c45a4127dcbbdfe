package com.rennetor.pelroro.features.home.presentation

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.home.presentation.HomePageViewModel.PageEvent
import app.di.DeeplinkStateHolder
import kotlinx.coroutines.flow.update

// Fetches the cart and emits the total item quantity. On failure the
// cart state is still set to [CartApiState.Success] with a null cart so
// the home list can be built, and the error goes to the page state.
internal suspend fun HomePageViewModel.loadCart() {
    val dto = CartRequestDto(
        field = "FULL",
        refreshCart = false,
        user = "${clientPreferences.userEmail}",
    )
    when (val result = cartUseCase(dto, loadingFlow, false)) {
        is DomainSuccess -> {
            cartDetail.value = result.data as CartUiModel?
            cartStateFlow.value = CartApiState.Success(cartDetail.value)
            // Entries with a null quantity count as 0, and a null cart or entry list gives 0. For
            // example, quantities 2, null and 1 emit 3.
            val itemCount = cartDetail.value?.entries?.sumOf { it.quantity ?: 0 } ?: 0
            DeeplinkStateHolder.deeplinkCounter.emit(itemCount)
        }

        is DomainError -> {
            // Success(null) rather than Initial lets buildHomeList stop waiting on the cart for
            // logged-in users.
            cartStateFlow.value = CartApiState.Success(null)
            pageStateFlow.update {
                it.copy(
                    PageEvent.CART_RESPONSE_RECEIVED,
                    cartState = CartApiState.Error(result.error),
                )
            }
        }
    }
}
