package com.rennetor.pelroro.features.favorite.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState

/**
 * Snapshot of the favorites page: the last page event plus the latest state of each request. Every
 * field is non-null.
 */
data class FavoritePageState(
    @JvmField val pageState: FavoriteProductsViewModel.PageEvent,
    @JvmField val favoriteListApiState: FavoriteListApiState,
    @JvmField val deleteFromFavoriteApiState: DeleteFromFavoriteApiState,
    @JvmField val productApiState: ProductApiState,
    @JvmField val cartApiState: CartApiState,
    @JvmField val checkCartStatusApiState: CheckCartStatusApiState,
    @JvmField val variantOptionsApiState: VariantOptionsApiState,
    @JvmField val entriesApiState: EntriesApiState
)
