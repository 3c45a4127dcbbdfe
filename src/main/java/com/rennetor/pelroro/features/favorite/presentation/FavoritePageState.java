/*
 * Immutable snapshot of the favorites screen. It holds one page event for the part that changed
 * last, plus the latest result of each of seven remote calls: favorite list, delete, product,
 * cart, cart status check, variant options and cart entries. copy builds the next snapshot by
 * replacing the parts whose mask bit is clear. FavoritePageStateHandler reads the page event to
 * choose which single part to act on. Equality and hashing cover all eight fields.
 */
package com.rennetor.pelroro.features.favorite.presentation;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePageState {
    public final CartApiState cartApiState;
    public final CheckCartStatusApiState checkCartStatusApiState;
    public final DeleteFromFavoriteApiState deleteFromFavoriteApiState;
    public final EntriesApiState entriesApiState;
    public final FavoriteListApiState favoriteListApiState;
    /**
     * Named pageState but holds a PageEvent; its ordinal selects the branch in
     * FavoritePageStateHandler.
     */
    public final FavoriteProductsViewModel.PageEvent pageState;
    public final ProductApiState productApiState;
    public final VariantOptionsApiState variantOptionsApiState;

    /**
     * Every argument must be non-null. Intrinsics.checkNotNullParameter throws on the first null
     * and names that parameter, before any field is assigned.
     */
    public FavoritePageState(FavoriteProductsViewModel.PageEvent pageState, FavoriteListApiState favoriteListApiState, DeleteFromFavoriteApiState deleteFromFavoriteApiState, ProductApiState productApiState, CartApiState cartApiState, CheckCartStatusApiState checkCartStatusApiState, VariantOptionsApiState variantOptionsApiState, EntriesApiState entriesApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(favoriteListApiState, "favoriteListApiState");
        Intrinsics.checkNotNullParameter(deleteFromFavoriteApiState, "deleteFromFavoriteApiState");
        Intrinsics.checkNotNullParameter(productApiState, "productApiState");
        Intrinsics.checkNotNullParameter(cartApiState, "cartApiState");
        Intrinsics.checkNotNullParameter(checkCartStatusApiState, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(variantOptionsApiState, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(entriesApiState, "entriesApiState");
        this.pageState = pageState;
        this.favoriteListApiState = favoriteListApiState;
        this.deleteFromFavoriteApiState = deleteFromFavoriteApiState;
        this.productApiState = productApiState;
        this.cartApiState = cartApiState;
        this.checkCartStatusApiState = checkCartStatusApiState;
        this.variantOptionsApiState = variantOptionsApiState;
        this.entriesApiState = entriesApiState;
    }

    /**
     * Copies the state; a set bit in the mask keeps the old value of the matching api state.
     * The page event is always taken from the argument.
     */
    public static FavoritePageState copy(FavoritePageState favoritePageState, FavoriteProductsViewModel.PageEvent pageEvent, FavoriteListApiState favoriteListApiState, DeleteFromFavoriteApiState deleteFromFavoriteApiState, ProductApiState productApiState, CartApiState cartApiState, CheckCartStatusApiState checkCartStatusApiState, VariantOptionsApiState variantOptionsApiState, EntriesApiState entriesApiState, int mask) {
        // Mask bits follow argument order: 2 list, 4 delete, 8 product, 16 cart, 32 cart status,
        // 64 variant options, 128 entries; bit 1 changes nothing because the event is never kept.
        // Example: mask 252 (4+8+16+32+64+128) keeps every old state except the favorite list, so
        // the result has the new list and the new event.
        FavoriteListApiState newFavoriteListApiState = (mask & 2) != 0 ? favoritePageState.favoriteListApiState : favoriteListApiState;
        DeleteFromFavoriteApiState newDeleteFromFavoriteApiState = (mask & 4) != 0 ? favoritePageState.deleteFromFavoriteApiState : deleteFromFavoriteApiState;
        ProductApiState newProductApiState = (mask & 8) != 0 ? favoritePageState.productApiState : productApiState;
        CartApiState newCartApiState = (mask & 16) != 0 ? favoritePageState.cartApiState : cartApiState;
        CheckCartStatusApiState newCheckCartStatusApiState = (mask & 32) != 0 ? favoritePageState.checkCartStatusApiState : checkCartStatusApiState;
        VariantOptionsApiState newVariantOptionsApiState = (mask & 64) != 0 ? favoritePageState.variantOptionsApiState : variantOptionsApiState;
        EntriesApiState newEntriesApiState = (mask & 128) != 0 ? favoritePageState.entriesApiState : entriesApiState;
        // The checks run on the chosen values, so a null argument passes when its bit is set,
        // because the old value replaces it.
        Intrinsics.checkNotNullParameter(newFavoriteListApiState, "favoriteListApiState");
        Intrinsics.checkNotNullParameter(newDeleteFromFavoriteApiState, "deleteFromFavoriteApiState");
        Intrinsics.checkNotNullParameter(newProductApiState, "productApiState");
        Intrinsics.checkNotNullParameter(newCartApiState, "cartApiState");
        Intrinsics.checkNotNullParameter(newCheckCartStatusApiState, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(newVariantOptionsApiState, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(newEntriesApiState, "entriesApiState");
        // pageEvent is not checked in copy; a null one is rejected by the constructor.
        return new FavoritePageState(pageEvent, newFavoriteListApiState, newDeleteFromFavoriteApiState, newProductApiState, newCartApiState, newCheckCartStatusApiState, newVariantOptionsApiState, newEntriesApiState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoritePageState)) {
            return false;
        }
        FavoritePageState favoritePageState = (FavoritePageState) other;
        // The page event is an enum, so identity comparison equals value comparison. The states
        // use Intrinsics.areEqual, which accepts nulls and otherwise calls equals.
        if (this.pageState != favoritePageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteListApiState, favoritePageState.favoriteListApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteFromFavoriteApiState, favoritePageState.deleteFromFavoriteApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productApiState, favoritePageState.productApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartApiState, favoritePageState.cartApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkCartStatusApiState, favoritePageState.checkCartStatusApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantOptionsApiState, favoritePageState.variantOptionsApiState)) {
            return false;
        }
        return Intrinsics.areEqual(this.entriesApiState, favoritePageState.entriesApiState);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with multiplier 31 in field order: start with the page event's hash,
        // then h = h * 31 + next hash for each of the seven states. Equal snapshots therefore give
        // equal hashes.
        return this.entriesApiState.hashCode() + ((this.variantOptionsApiState.hashCode() + ((this.checkCartStatusApiState.hashCode() + ((this.cartApiState.hashCode() + ((this.productApiState.hashCode() + ((this.deleteFromFavoriteApiState.hashCode() + ((this.favoriteListApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "PageState(", not the class name, so log searches must use that
        // prefix.
        return "PageState(pageState=" + this.pageState + ", favoriteListApiState=" + this.favoriteListApiState + ", deleteFromFavoriteApiState=" + this.deleteFromFavoriteApiState + ", productApiState=" + this.productApiState + ", cartApiState=" + this.cartApiState + ", checkCartStatusApiState=" + this.checkCartStatusApiState + ", variantOptionsApiState=" + this.variantOptionsApiState + ", entriesApiState=" + this.entriesApiState + ")";
    }
}
