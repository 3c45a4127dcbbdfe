/*
 * Asks the backend for the status of the user's current cart and records the answer in the page
 * state. Success and failure both set CHECK_CART_STATUS_RESPONSE_RECEIVED and differ only in the
 * api state, which holds either the possibly null status model or the error. Observers read
 * checkCartStatusApiState to tell the two apart.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import com.rennetor.pelroro.features.cart.presentation.CartViewModel.PageEvent
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.requestCheckCartStatus() {
        // The cart is addressed by the literal "current" together with the stored user email, not
        // by a cart id.
        val requestDto = CheckCartStatusRequestDto(
            userCart = "current",
            user = clientPreferences.userEmail
        )
        checkCartStatusUseCase(requestDto, loadingFlow, true).let { result ->
            when (result) {
                is DomainSuccess -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                        checkCartStatusApiState = CheckCartStatusApiState.Success(result.value as CheckCartStatusUiModel?)
                    )
                }

                is DomainError -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED,
                        checkCartStatusApiState = CheckCartStatusApiState.Error(result.error)
                    )
                }
            }
        }
    }
