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

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageState: ProductListViewModel.PageEvent = this.pageState,
    searchProductsApiState: SearchProductsApiState = this.searchProductsApiState,
    productApiState: ProductApiState = this.productApiState,
    cartApiState: CartApiState = this.cartApiState,
    checkCartStatusApiState: CheckCartStatusApiState = this.checkCartStatusApiState,
    entriesApiState: EntriesApiState = this.entriesApiState,
    variantOptionsApiState: VariantOptionsApiState = this.variantOptionsApiState,
    deleteFromFavoriteApiState: DeleteFromFavoriteApiState = this.deleteFromFavoriteApiState,
    addToFavoriteApiState: AddToFavoriteApiState = this.addToFavoriteApiState,
    recommendationApiState: RecommendationApiState = this.recommendationApiState,
    lastViewedProductsApiState: LastViewedProductsApiState = this.lastViewedProductsApiState
) = PageState(pageState, searchProductsApiState, productApiState, cartApiState, checkCartStatusApiState, entriesApiState, variantOptionsApiState, deleteFromFavoriteApiState, addToFavoriteApiState, recommendationApiState, lastViewedProductsApiState)

