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

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageState: ProductDetailViewModel.PageEvent = this.pageState,
    productApiState: ProductApiState = this.productApiState,
    addFavoriteApiState: AddToFavoriteApiState = this.addFavoriteApiState,
    deleteFavoriteApiState: DeleteFromFavoriteApiState = this.deleteFavoriteApiState,
    variantOptionsApiState: VariantOptionsApiState = this.variantOptionsApiState,
    cartApiState: CartApiState = this.cartApiState,
    checkCartStatusApiState: CheckCartStatusApiState = this.checkCartStatusApiState,
    entriesApiState: EntriesApiState = this.entriesApiState,
    melsaZoApiState: MelsaZoApiState = this.melsaZoApiState,
    recommendationApiState: RecommendationApiState = this.recommendationApiState,
    lastViewedProductsApiState: LastViewedProductsApiState = this.lastViewedProductsApiState,
    comingSoonApiState: ComingSoonApiState = this.comingSoonApiState
) = PageState(pageState, productApiState, addFavoriteApiState, deleteFavoriteApiState, variantOptionsApiState, cartApiState, checkCartStatusApiState, entriesApiState, melsaZoApiState, recommendationApiState, lastViewedProductsApiState, comingSoonApiState)

