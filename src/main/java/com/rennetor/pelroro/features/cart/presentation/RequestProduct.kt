/*
 * Loads the full product for the given id, stores it in the view model's product field and sends
 * analytics based on the source string. "addToCart" sends an add-to-cart event plus an inbound
 * add-to-cart with quantity 1 tagged as coming from the basket screen. "favorite" sends an
 * add-to-favorite event. Every other source, "favoriteDetail" and "update" included, only stores
 * the product. A failed request changes nothing and leaves the previous product in place.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun CartViewModel.requestProduct(productId: String,source:String) {
        // Passes false as the third argument, like requestLastViewedProducts and unlike the
        // cart-changing requests.
        getProductUseCase(
            ProductRequestDto(productId, "FULL"), loadingFlow, false
        ).let { result ->
            when (result) {
                is DomainSuccess -> run {
                    // The product is assigned before tracking so the analytics calls read the new
                    // product; a null value makes them receive null analytics data.
                    product = result.value as ProductUiModel?
                    when (source) {
                        "addToCart" -> {
                            analyticsTracker.trackAddToCart(
                                product?.analyticsData,
                                analyticsSource
                            )

                            // Track inbound add-to-cart event from Basket Fragment
                            analyticsTracker.trackAddToCartInbound(
                                product?.analyticsData,
                                1,
                                0,
                                "basket_fragment",
                                "Basket Fragment",
                                "cart"
                            )
                        }
                        "favorite" -> {
                            // Track inbound add-to-favorite event from Basket Fragment
                            analyticsTracker.trackAddToFavorite(
                                product?.analyticsData,
                                0,
                                "basket_fragment",
                                "Basket Fragment",
                                "cart"
                            )
                        }
                        "favoriteDetail", "update" -> {
                            // These sources don't generate additional analytics events
                        }
                        else -> {
                        }
                    }

                }

                is DomainError -> run {

                }
            }
        }
    }
