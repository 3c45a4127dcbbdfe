package com.rennetor.pelroro.features.cart.presentation

import app.pelroro.core.DeleteProductFromBasketApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CreateCardApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.RemoveGiftCardFromCartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState

/**
 * Immutable snapshot of the whole cart page: the page event that caused it and the latest answer
 * to each request. All fields are non-null.
 */
data class CartPageState(
    @JvmField val pageState: CartViewModel.PageEvent,
    @JvmField val checkCartStatusApiState: CheckCartStatusApiState,
    @JvmField val addToFavoriteApiState: AddToFavoriteApiState,
    @JvmField val deleteFromFavoriteApiState: DeleteFromFavoriteApiState,
    @JvmField val favoriteListApiState: FavoriteListApiState,
    @JvmField val lastViewedProductsApiState: LastViewedProductsApiState,
    @JvmField val variantOptionsApiState: VariantOptionsApiState,
    @JvmField val cartApiState: CartApiState,
    @JvmField val entriesApiState: EntriesApiState,
    @JvmField val deleteProductFromBasketApiState: DeleteProductFromBasketApiState,
    @JvmField val createCardApiState: CreateCardApiState,
    @JvmField val updateCartApiState: UpdateCartApiState,
    @JvmField val removeGiftCardFromCartApiState: RemoveGiftCardFromCartApiState
)
