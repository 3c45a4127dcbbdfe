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

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun CartPageState.copy(
    pageEvent: CartViewModel.PageEvent = this.pageState,
    checkCartStatusApiState: CheckCartStatusApiState = this.checkCartStatusApiState,
    addToFavoriteApiState: AddToFavoriteApiState = this.addToFavoriteApiState,
    deleteFromFavoriteApiState: DeleteFromFavoriteApiState = this.deleteFromFavoriteApiState,
    favoritesApiState: FavoriteListApiState = this.favoriteListApiState,
    lastViewedState: LastViewedProductsApiState = this.lastViewedProductsApiState,
    getVariantOptionsApiState: VariantOptionsApiState = this.variantOptionsApiState,
    cartApiState: CartApiState = this.cartApiState,
    postEntriesApiState: EntriesApiState = this.entriesApiState,
    deleteProductFromBasketApiState: DeleteProductFromBasketApiState = this.deleteProductFromBasketApiState,
    createCardApiState: CreateCardApiState = this.createCardApiState,
    updateCartApiState: UpdateCartApiState = this.updateCartApiState,
    removeGiftCardFromCartApiState: RemoveGiftCardFromCartApiState = this.removeGiftCardFromCartApiState
) = CartPageState(pageEvent, checkCartStatusApiState, addToFavoriteApiState, deleteFromFavoriteApiState, favoritesApiState, lastViewedState, getVariantOptionsApiState, cartApiState, postEntriesApiState, deleteProductFromBasketApiState, createCardApiState, updateCartApiState, removeGiftCardFromCartApiState)

