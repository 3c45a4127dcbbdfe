package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productlist.domain.SearchProductsApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import recommendation.RecommendationApiState

/**
 * Immutable snapshot of the product list screen: the current page event plus one API state per
 * request the screen makes.
 */
data class PageState(
    @JvmField val pageState: ProductListViewModel.PageEvent,
    @JvmField val searchProductsApiState: SearchProductsApiState,
    @JvmField val productApiState: ProductApiState,
    @JvmField val cartApiState: CartApiState,
    @JvmField val checkCartStatusApiState: CheckCartStatusApiState,
    @JvmField val entriesApiState: EntriesApiState,
    @JvmField val variantOptionsApiState: VariantOptionsApiState,
    @JvmField val deleteFromFavoriteApiState: DeleteFromFavoriteApiState,
    @JvmField val addToFavoriteApiState: AddToFavoriteApiState,
    @JvmField val recommendationApiState: RecommendationApiState,
    @JvmField val lastViewedProductsApiState: LastViewedProductsApiState
)
