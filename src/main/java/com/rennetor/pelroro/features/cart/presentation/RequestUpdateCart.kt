/*
 * Sends a change to a cart quantity, tracks it in analytics and publishes the result under
 * UPDATE_CART_RESPONSE_RECEIVED. The analytics data comes from the caller, not from the response,
 * while the direction of the change is read from the response's quantityAdded. A failure publishes
 * the error and sends no analytics.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.UpdateCartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartUiModel
import com.rennetor.pelroro.features.cart.presentation.CartViewModel.PageEvent
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.requestUpdateCart(
        updateCartRequestDto: UpdateCartRequestDto,
        analyticsData: AnalyticsUiModel?
    ) {
        updateCartUseCase(updateCartRequestDto, loadingFlow, true).also { result ->
            when (result) {
                is DomainSuccess -> {
                    // A null model or a null quantityAdded counts as adding 1, so a response
                    // without a quantity is tracked as an add.
                    val updateCart = result.value as UpdateCartUiModel?
                    val quantityChange = updateCart?.quantityAdded ?: 1

                    // A quantityAdded of -2 tracks a removal of -2 with the item's index from
                    // analyticsData. Values of 0 or 3 go to the add branch.
                    if (quantityChange < 0) {
                        analyticsTracker.trackRemoveFromCart(
                            analyticsData,
                            quantityChange,
                            analyticsData?.index
                        )
                    } else {
                        analyticsTracker.trackAddToCart(
                            analyticsData,
                            analyticsSource
                        )
                        // The quantity sent here is the actual change, whereas requestProduct
                        // always reports 1.
                        analyticsTracker.trackAddToCartInbound(
                            analyticsData,
                            quantityChange,
                            0,
                            "basket_fragment",
                            "Basket Fragment",
                            "cart"
                        )
                    }
                    // Analytics are sent before this update, so the tracking calls have already
                    // run by the time observers see the result.
                    pageState.update { state ->
                        state.copy(
                            pageEvent = PageEvent.UPDATE_CART_RESPONSE_RECEIVED,
                            updateCartApiState = UpdateCartApiState.Success(updateCart)
                        )
                    }
                }

                is DomainError -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.UPDATE_CART_RESPONSE_RECEIVED,
                        updateCartApiState = UpdateCartApiState.Error(result.error)
                    )
                }
            }
        }
    }
