package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageEvent: FavoriteProductsInExploreViewModel.PageEvent = this.pageEvent,
    favoriteListState: FavoriteListApiState = this.favoriteListState,
    deleteFromFavoriteState: DeleteFromFavoriteApiState = this.deleteFromFavoriteState,
    productState: ProductApiState = this.productState,
    cartState: CartApiState = this.cartState,
    checkCartStatusState: CheckCartStatusApiState = this.checkCartStatusState,
    variantOptionsState: VariantOptionsApiState = this.variantOptionsState,
    entriesState: EntriesApiState = this.entriesState
) = PageState(pageEvent, favoriteListState, deleteFromFavoriteState, productState, cartState, checkCartStatusState, variantOptionsState, entriesState)

