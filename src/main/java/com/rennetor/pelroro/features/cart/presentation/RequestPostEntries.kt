/*
 * Adds one unit of the selected variant to the user's current cart and passes the empty-cart and
 * favourite-products flags straight into the request. On success it starts a separate coroutine
 * that loads the product for add-to-cart analytics, then publishes POST_ENTRIES_RESPONSE_RECEIVED
 * with the entries model. On failure it publishes the same event with the error.
 */
package com.rennetor.pelroro.features.cart.presentation

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import com.rennetor.pelroro.features.cart.presentation.CartViewModel.PageEvent
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun CartViewModel.requestPostEntries(emptyCart: Boolean, favouriteProducts: Boolean) {
        // The variant code is read from the view model's selectedVariantCode field, and the
        // quantity is always 1.
        val requestDto = EntriesRequestDto(
            user = clientPreferences.userEmail,
            userCart = "current",
            code = selectedVariantCode,
            quantity = 1,
            favouriteProducts = favouriteProducts,
            emptyCart = emptyCart
        )
        postEntriesUseCase(requestDto, loadingFlow, true).let { result ->
            when (result) {
                is DomainSuccess -> {
                    val data = result.value as EntriesUiModel?

                    viewModelScope.launch {
                        // This is launched, not awaited, so the page state below is updated
                        // without waiting for the product request. productCode is the view model
                        // field and is not derived from selectedVariantCode.
                        requestProduct(productCode, "addToCart")
                    }

                    pageState.update { state ->
                        state.copy(
                            pageEvent = PageEvent.POST_ENTRIES_RESPONSE_RECEIVED,
                            postEntriesApiState = EntriesApiState.Success(data)
                        )
                    }
                }

                is DomainError -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.POST_ENTRIES_RESPONSE_RECEIVED,
                        postEntriesApiState = EntriesApiState.Error(result.error)
                    )
                }
            }
        }
    }
