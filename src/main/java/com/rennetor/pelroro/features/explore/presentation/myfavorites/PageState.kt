package com.rennetor.pelroro.features.explore.presentation.myfavorites

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState

/**
 * Snapshot of the favorites page: the event that caused this emission plus the latest result of
 * each request. All fields are final, so every change means building a new instance, usually
 * through copy.
 */
data class PageState(
    @JvmField val pageEvent: FavoriteProductsInExploreViewModel.PageEvent,
    @JvmField val favoriteListState: FavoriteListApiState,
    @JvmField val deleteFromFavoriteState: DeleteFromFavoriteApiState,
    @JvmField val productState: ProductApiState,
    @JvmField val cartState: CartApiState,
    @JvmField val checkCartStatusState: CheckCartStatusApiState,
    @JvmField val variantOptionsState: VariantOptionsApiState,
    @JvmField val entriesState: EntriesApiState
)
