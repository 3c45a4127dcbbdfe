/*
 * Holds one immutable snapshot of the cart screen: the current page event plus the request state
 * of every cart, favorites, recently viewed and variant call it shows. A new snapshot comes from
 * copy$default, which takes each passed state unless a mask bit says to keep the old one, so a
 * caller can change one request's state and carry the rest over. Equality, hashing and the text
 * form cover the page event and the twelve request states, but not the event field, which only
 * mirrors the page event.
 */
package com.rennetor.pelroro.features.cart.presentation;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CreateCardApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.RemoveGiftCardFromCartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState;

import kotlin.jvm.internal.Intrinsics;

import app.pelroro.core.DeleteProductFromBasketApiState;

public final class CartPageState {
    public final AddToFavoriteApiState addToFavoriteApiState;
    public final CartApiState cartApiState;
    public final CheckCartStatusApiState checkCartStatusApiState;
    public final CreateCardApiState createCardApiState;
    public final DeleteFromFavoriteApiState deleteFromFavoriteApiState;
    public final DeleteProductFromBasketApiState deleteProductFromBasketApiState;
    public final EntriesApiState entriesApiState;
    public final FavoriteListApiState favoriteListApiState;
    public final LastViewedProductsApiState lastViewedProductsApiState;
    /**
     * Always the same reference as event, set from the single pageEvent argument. Equality,
     * hashing and toString read only this field.
     */
    public final CartViewModel.PageEvent pageState;
    /** The page event under the name the state handler reads it by. */
    public final CartViewModel.PageEvent event;
    public final RemoveGiftCardFromCartApiState removeGiftCardFromCartApiState;
    public final UpdateCartApiState updateCartApiState;
    public final VariantOptionsApiState variantOptionsApiState;

    /**
     * Every argument must be non-null. A null one fails at once and is reported by its parameter
     * name, except that pageEvent is reported as "pageState".
     */
    public CartPageState(CartViewModel.PageEvent pageEvent, CheckCartStatusApiState checkCartStatusApiState, AddToFavoriteApiState addToFavoriteApiState, DeleteFromFavoriteApiState deleteFromFavoriteApiState, FavoriteListApiState favoriteListApiState, LastViewedProductsApiState lastViewedProductsApiState, VariantOptionsApiState variantOptionsApiState, CartApiState cartApiState, EntriesApiState entriesApiState, DeleteProductFromBasketApiState deleteProductFromBasketApiState, CreateCardApiState createCardApiState, UpdateCartApiState updateCartApiState, RemoveGiftCardFromCartApiState removeGiftCardFromCartApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(checkCartStatusApiState, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(addToFavoriteApiState, "addToFavoriteApiState");
        Intrinsics.checkNotNullParameter(deleteFromFavoriteApiState, "deleteFromFavoriteApiState");
        Intrinsics.checkNotNullParameter(favoriteListApiState, "favoriteListApiState");
        Intrinsics.checkNotNullParameter(lastViewedProductsApiState, "lastViewedProductsApiState");
        Intrinsics.checkNotNullParameter(variantOptionsApiState, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(cartApiState, "cartApiState");
        Intrinsics.checkNotNullParameter(entriesApiState, "entriesApiState");
        Intrinsics.checkNotNullParameter(deleteProductFromBasketApiState, "deleteProductFromBasketApiState");
        Intrinsics.checkNotNullParameter(createCardApiState, "createCardApiState");
        Intrinsics.checkNotNullParameter(updateCartApiState, "updateCartApiState");
        Intrinsics.checkNotNullParameter(removeGiftCardFromCartApiState, "removeGiftCardFromCartApiState");
        // The same object is stored twice so that readers using either name see one value, and a
        // copy cannot make the two differ.
        this.pageState = pageEvent;
        this.event = pageEvent;
        this.checkCartStatusApiState = checkCartStatusApiState;
        this.addToFavoriteApiState = addToFavoriteApiState;
        this.deleteFromFavoriteApiState = deleteFromFavoriteApiState;
        this.favoriteListApiState = favoriteListApiState;
        this.lastViewedProductsApiState = lastViewedProductsApiState;
        this.variantOptionsApiState = variantOptionsApiState;
        this.cartApiState = cartApiState;
        this.entriesApiState = entriesApiState;
        this.deleteProductFromBasketApiState = deleteProductFromBasketApiState;
        this.createCardApiState = createCardApiState;
        this.updateCartApiState = updateCartApiState;
        this.removeGiftCardFromCartApiState = removeGiftCardFromCartApiState;
    }

    /**
     * In the mask, a set bit keeps the source's value and a clear bit takes the argument. Bit 2 is
     * for checkCartStatus, 16 for favoriteList, 32 for lastViewed, 64 for variantOptions, 128 for
     * cart, 256 for entries, 512 for deleteProduct, 2048 for updateCart and 4096 for
     * removeGiftCard. For example, i = 130 (2 + 128) keeps the old check-status and cart states
     * and takes every other passed state. The page event is always taken from the argument.
     */
    public static CartPageState copy$default(CartPageState cartPageState, CartViewModel.PageEvent pageEvent, CheckCartStatusApiState checkCartStatusApiState, FavoriteListApiState favoriteListApiState, LastViewedProductsApiState lastViewedProductsApiState, VariantOptionsApiState variantOptionsApiState, CartApiState cartApiState, EntriesApiState entriesApiState, DeleteProductFromBasketApiState deleteProductFromBasketApiState, UpdateCartApiState updateCartApiState, RemoveGiftCardFromCartApiState removeGiftCardFromCartApiState, int i) {
        CheckCartStatusApiState checkCartStatusApiState2 = (i & 2) != 0 ? cartPageState.checkCartStatusApiState : checkCartStatusApiState;
        // The add-to-favorite, delete-from-favorite and create-card states have no parameter here,
        // so every copy keeps the source's values for them.
        AddToFavoriteApiState addToFavoriteApiState = cartPageState.addToFavoriteApiState;
        DeleteFromFavoriteApiState deleteFromFavoriteApiState = cartPageState.deleteFromFavoriteApiState;
        FavoriteListApiState favoriteListApiState2 = (i & 16) != 0 ? cartPageState.favoriteListApiState : favoriteListApiState;
        LastViewedProductsApiState lastViewedProductsApiState2 = (i & 32) != 0 ? cartPageState.lastViewedProductsApiState : lastViewedProductsApiState;
        VariantOptionsApiState variantOptionsApiState2 = (i & 64) != 0 ? cartPageState.variantOptionsApiState : variantOptionsApiState;
        CartApiState cartApiState2 = (i & 128) != 0 ? cartPageState.cartApiState : cartApiState;
        EntriesApiState entriesApiState2 = (i & 256) != 0 ? cartPageState.entriesApiState : entriesApiState;
        DeleteProductFromBasketApiState deleteProductFromBasketApiState2 = (i & 512) != 0 ? cartPageState.deleteProductFromBasketApiState : deleteProductFromBasketApiState;
        CreateCardApiState createCardApiState = cartPageState.createCardApiState;
        UpdateCartApiState updateCartApiState2 = (i & 2048) != 0 ? cartPageState.updateCartApiState : updateCartApiState;
        RemoveGiftCardFromCartApiState removeGiftCardFromCartApiState2 = (i & 4096) != 0 ? cartPageState.removeGiftCardFromCartApiState : removeGiftCardFromCartApiState;
        cartPageState.getClass();
        // A clear bit paired with a null argument fails here before any new state is built, so
        // partial snapshots are never created.
        Intrinsics.checkNotNullParameter(checkCartStatusApiState2, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(addToFavoriteApiState, "addToFavoriteApiState");
        Intrinsics.checkNotNullParameter(deleteFromFavoriteApiState, "deleteFromFavoriteApiState");
        Intrinsics.checkNotNullParameter(favoriteListApiState2, "favoriteListApiState");
        Intrinsics.checkNotNullParameter(lastViewedProductsApiState2, "lastViewedProductsApiState");
        Intrinsics.checkNotNullParameter(variantOptionsApiState2, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(cartApiState2, "cartApiState");
        Intrinsics.checkNotNullParameter(entriesApiState2, "entriesApiState");
        Intrinsics.checkNotNullParameter(deleteProductFromBasketApiState2, "deleteProductFromBasketApiState");
        Intrinsics.checkNotNullParameter(createCardApiState, "createCardApiState");
        Intrinsics.checkNotNullParameter(updateCartApiState2, "updateCartApiState");
        Intrinsics.checkNotNullParameter(removeGiftCardFromCartApiState2, "removeGiftCardFromCartApiState");
        // The passed pageEvent is checked for null only inside the constructor, which also copies
        // it into both page-event fields.
        return new CartPageState(pageEvent, checkCartStatusApiState2, addToFavoriteApiState, deleteFromFavoriteApiState, favoriteListApiState2, lastViewedProductsApiState2, variantOptionsApiState2, cartApiState2, entriesApiState2, deleteProductFromBasketApiState2, createCardApiState, updateCartApiState2, removeGiftCardFromCartApiState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartPageState)) {
            return false;
        }
        CartPageState cartPageState = (CartPageState) obj;
        // The page event is compared by identity, while the request states use null-tolerant
        // equals. Two snapshots with equal request states but different page-event instances are
        // therefore unequal.
        return this.pageState == cartPageState.pageState && Intrinsics.areEqual(this.checkCartStatusApiState, cartPageState.checkCartStatusApiState) && Intrinsics.areEqual(this.addToFavoriteApiState, cartPageState.addToFavoriteApiState) && Intrinsics.areEqual(this.deleteFromFavoriteApiState, cartPageState.deleteFromFavoriteApiState) && Intrinsics.areEqual(this.favoriteListApiState, cartPageState.favoriteListApiState) && Intrinsics.areEqual(this.lastViewedProductsApiState, cartPageState.lastViewedProductsApiState) && Intrinsics.areEqual(this.variantOptionsApiState, cartPageState.variantOptionsApiState) && Intrinsics.areEqual(this.cartApiState, cartPageState.cartApiState) && Intrinsics.areEqual(this.entriesApiState, cartPageState.entriesApiState) && Intrinsics.areEqual(this.deleteProductFromBasketApiState, cartPageState.deleteProductFromBasketApiState) && Intrinsics.areEqual(this.createCardApiState, cartPageState.createCardApiState) && Intrinsics.areEqual(this.updateCartApiState, cartPageState.updateCartApiState) && Intrinsics.areEqual(this.removeGiftCardFromCartApiState, cartPageState.removeGiftCardFromCartApiState);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 accumulation, starting from the page event and folding in
        // the twelve request states in constructor order. The constructor's null checks make each
        // hashCode call safe to make. Equal snapshots share the same page-event instance, so their
        // hashes match.
        return this.removeGiftCardFromCartApiState.hashCode() + ((this.updateCartApiState.hashCode() + ((this.createCardApiState.hashCode() + ((this.deleteProductFromBasketApiState.hashCode() + ((this.entriesApiState.hashCode() + ((this.cartApiState.hashCode() + ((this.variantOptionsApiState.hashCode() + ((this.lastViewedProductsApiState.hashCode() + ((this.favoriteListApiState.hashCode() + ((this.deleteFromFavoriteApiState.hashCode() + ((this.addToFavoriteApiState.hashCode() + ((this.checkCartStatusApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The label reads "PageState" rather than the class name, and event is left out because it
        // repeats pageState.
        return "PageState(pageState=" + this.pageState + ", checkCartStatusApiState=" + this.checkCartStatusApiState + ", addToFavoriteApiState=" + this.addToFavoriteApiState + ", deleteFromFavoriteApiState=" + this.deleteFromFavoriteApiState + ", favoriteListApiState=" + this.favoriteListApiState + ", lastViewedProductsApiState=" + this.lastViewedProductsApiState + ", variantOptionsApiState=" + this.variantOptionsApiState + ", cartApiState=" + this.cartApiState + ", entriesApiState=" + this.entriesApiState + ", deleteProductFromBasketApiState=" + this.deleteProductFromBasketApiState + ", createCardApiState=" + this.createCardApiState + ", updateCartApiState=" + this.updateCartApiState + ", removeGiftCardFromCartApiState=" + this.removeGiftCardFromCartApiState + ")";
    }
}
