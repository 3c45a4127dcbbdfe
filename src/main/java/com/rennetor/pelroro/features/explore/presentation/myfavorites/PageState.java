/*
 * Immutable snapshot of the favorites page: one page event plus the latest state of seven requests
 * (favorite list, delete, product, cart, cart status, variant options and cart entries). The
 * constructor rejects null for every field. copy builds a new snapshot from an earlier one and a
 * bit mask that picks which states to carry over. equals, hashCode and toString cover all eight
 * fields, so snapshots with equal contents compare equal. PageStateHandler switches on the event
 * and then reads the one state field that event concerns.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final CartApiState cartState;
    public final CheckCartStatusApiState checkCartStatusState;
    public final DeleteFromFavoriteApiState deleteFromFavoriteState;
    public final EntriesApiState entriesState;
    public final FavoriteListApiState favoriteListState;
    /**
     * An enum whose ordinal picks the branch in PageStateHandler; it is compared by reference in
     * equals.
     */
    public final FavoriteProductsInExploreViewModel.PageEvent pageEvent;
    public final ProductApiState productState;
    public final VariantOptionsApiState variantOptionsState;

    public PageState(FavoriteProductsInExploreViewModel.PageEvent pageEvent, FavoriteListApiState favoriteListApiState, DeleteFromFavoriteApiState deleteFromFavoriteApiState, ProductApiState productApiState, CartApiState cartApiState, CheckCartStatusApiState checkCartStatusApiState, VariantOptionsApiState variantOptionsApiState, EntriesApiState entriesApiState) {
        // The null check reports the page event under the name pageState, the same label toString
        // prints for it.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(favoriteListApiState, "favoriteListApiState");
        Intrinsics.checkNotNullParameter(deleteFromFavoriteApiState, "deleteFromFavoriteApiState");
        Intrinsics.checkNotNullParameter(productApiState, "productApiState");
        Intrinsics.checkNotNullParameter(cartApiState, "cartApiState");
        Intrinsics.checkNotNullParameter(checkCartStatusApiState, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(variantOptionsApiState, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(entriesApiState, "entriesApiState");
        this.pageEvent = pageEvent;
        this.favoriteListState = favoriteListApiState;
        this.deleteFromFavoriteState = deleteFromFavoriteApiState;
        this.productState = productApiState;
        this.cartState = cartApiState;
        this.checkCartStatusState = checkCartStatusApiState;
        this.variantOptionsState = variantOptionsApiState;
        this.entriesState = entriesApiState;
    }

    // Each set bit in mask keeps the corresponding state of the given instance; the page event is always replaced.
    public static PageState copy(PageState state, FavoriteProductsInExploreViewModel.PageEvent pageEvent, FavoriteListApiState favoriteListState, DeleteFromFavoriteApiState deleteFromFavoriteState, ProductApiState productState, CartApiState cartState, CheckCartStatusApiState checkCartStatusState, VariantOptionsApiState variantOptionsState, EntriesApiState entriesState, int mask) {
        // Each bit from 2 to 128 maps to one state in declaration order. For example, mask 18 (2 +
        // 16) keeps favoriteListState and cartState from state and takes the other five states
        // from the arguments, and mask 0 takes all of them from the arguments.
        if ((mask & 2) != 0) {
            favoriteListState = state.favoriteListState;
        }
        if ((mask & 4) != 0) {
            deleteFromFavoriteState = state.deleteFromFavoriteState;
        }
        if ((mask & 8) != 0) {
            productState = state.productState;
        }
        if ((mask & 16) != 0) {
            cartState = state.cartState;
        }
        if ((mask & 32) != 0) {
            checkCartStatusState = state.checkCartStatusState;
        }
        if ((mask & 64) != 0) {
            variantOptionsState = state.variantOptionsState;
        }
        if ((mask & 128) != 0) {
            entriesState = state.entriesState;
        }
        // Dereferences state, so a null state throws NullPointerException even when mask is 0 and
        // no field of it was read above.
        state.getClass();
        // Checks the merged values, so a null argument whose bit is clear fails here, before the
        // constructor is reached.
        Intrinsics.checkNotNullParameter(favoriteListState, "favoriteListApiState");
        Intrinsics.checkNotNullParameter(deleteFromFavoriteState, "deleteFromFavoriteApiState");
        Intrinsics.checkNotNullParameter(productState, "productApiState");
        Intrinsics.checkNotNullParameter(cartState, "cartApiState");
        Intrinsics.checkNotNullParameter(checkCartStatusState, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(variantOptionsState, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(entriesState, "entriesApiState");
        return new PageState(pageEvent, favoriteListState, deleteFromFavoriteState, productState, cartState, checkCartStatusState, variantOptionsState, entriesState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        // Reference comparison is equality for enum constants; the states use Intrinsics.areEqual,
        // a null-aware equals.
        if (this.pageEvent != pageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteListState, pageState.favoriteListState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteFromFavoriteState, pageState.deleteFromFavoriteState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productState, pageState.productState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartState, pageState.cartState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkCartStatusState, pageState.checkCartStatusState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantOptionsState, pageState.variantOptionsState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entriesState, pageState.entriesState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Polynomial hash over the fields in constructor order: start from pageEvent's hash, then
        // for each following field multiply the running value by 31 and add that field's hash,
        // ending with entriesState; int overflow wraps silently.
        return this.entriesState.hashCode() + ((this.variantOptionsState.hashCode() + ((this.checkCartStatusState.hashCode() + ((this.cartState.hashCode() + ((this.productState.hashCode() + ((this.deleteFromFavoriteState.hashCode() + ((this.favoriteListState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        FavoriteProductsInExploreViewModel.PageEvent pageEvent = this.pageEvent;
        FavoriteListApiState favoriteListApiState = this.favoriteListState;
        DeleteFromFavoriteApiState deleteFromFavoriteApiState = this.deleteFromFavoriteState;
        ProductApiState productApiState = this.productState;
        CartApiState cartApiState = this.cartState;
        CheckCartStatusApiState checkCartStatusApiState = this.checkCartStatusState;
        VariantOptionsApiState variantOptionsApiState = this.variantOptionsState;
        EntriesApiState entriesApiState = this.entriesState;
        // Labels follow the constructor's parameter names, so the event prints as pageState= and
        // each state with an ApiState suffix.
        StringBuilder sb = new StringBuilder("PageState(pageState=");
        sb.append(pageEvent);
        sb.append(", favoriteListApiState=");
        sb.append(favoriteListApiState);
        sb.append(", deleteFromFavoriteApiState=");
        sb.append(deleteFromFavoriteApiState);
        sb.append(", productApiState=");
        sb.append(productApiState);
        sb.append(", cartApiState=");
        sb.append(cartApiState);
        sb.append(", checkCartStatusApiState=");
        sb.append(checkCartStatusApiState);
        sb.append(", variantOptionsApiState=");
        sb.append(variantOptionsApiState);
        sb.append(", entriesApiState=");
        sb.append(entriesApiState);
        sb.append(")");
        return sb.toString();
    }
}
