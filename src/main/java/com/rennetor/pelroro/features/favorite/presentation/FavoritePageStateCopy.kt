package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun FavoritePageState.copy(
    pageState: FavoriteProductsViewModel.PageEvent = this.pageState,
    favoriteListApiState: FavoriteListApiState = this.favoriteListApiState,
    deleteFromFavoriteApiState: DeleteFromFavoriteApiState = this.deleteFromFavoriteApiState,
    productApiState: ProductApiState = this.productApiState,
    cartApiState: CartApiState = this.cartApiState,
    checkCartStatusApiState: CheckCartStatusApiState = this.checkCartStatusApiState,
    variantOptionsApiState: VariantOptionsApiState = this.variantOptionsApiState,
    entriesApiState: EntriesApiState = this.entriesApiState
) = FavoritePageState(pageState, favoriteListApiState, deleteFromFavoriteApiState, productApiState, cartApiState, checkCartStatusApiState, variantOptionsApiState, entriesApiState)

