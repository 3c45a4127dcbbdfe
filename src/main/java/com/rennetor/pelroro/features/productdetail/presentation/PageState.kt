package com.rennetor.pelroro.features.productdetail.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.productdetail.domain.ComingSoonApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState
import recommendation.RecommendationApiState

/**
 * Immutable state of the product detail screen: the page event plus one API state per request the
 * screen makes.
 */
data class PageState(
    @JvmField val pageState: ProductDetailViewModel.PageEvent,
    @JvmField val productApiState: ProductApiState,
    @JvmField val addFavoriteApiState: AddToFavoriteApiState,
    @JvmField val deleteFavoriteApiState: DeleteFromFavoriteApiState,
    @JvmField val variantOptionsApiState: VariantOptionsApiState,
    @JvmField val cartApiState: CartApiState,
    @JvmField val checkCartStatusApiState: CheckCartStatusApiState,
    @JvmField val entriesApiState: EntriesApiState,
    @JvmField val melsaZoApiState: MelsaZoApiState,
    @JvmField val recommendationApiState: RecommendationApiState,
    @JvmField val lastViewedProductsApiState: LastViewedProductsApiState,
    @JvmField val comingSoonApiState: ComingSoonApiState
)
