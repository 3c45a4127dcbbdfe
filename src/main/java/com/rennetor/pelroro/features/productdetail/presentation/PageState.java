/*
 * Holds one immutable snapshot of the product detail screen: the latest page event plus one state
 * object for each of eleven feature areas (product, favorite add and delete, variant options,
 * cart, cart status, entries, melsaZo, recommendations, last viewed and coming soon). The
 * constructor rejects null for all twelve values, so every field read later is non-null. A new
 * snapshot is built from an old one through copy$default, which takes the new event and, per mask
 * bit, either the old or the new state. equals, hashCode and toString cover all twelve values in
 * constructor order, and State republishes the view model's event constants for code that matches
 * on pageState.
 */
package com.rennetor.pelroro.features.productdetail.presentation;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState;
import com.rennetor.pelroro.features.productdetail.domain.ComingSoonApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState;

import recommendation.RecommendationApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {

    /**
     * Holds the page event, not a PageState; equals compares it by reference, so two snapshots
     * match only when they hold the very same event object.
     */
    public final ProductDetailViewModel.PageEvent pageState;

    /**
     * Every state field below is final and set only by the constructor, so a snapshot never
     * changes after creation; updating the screen means building a new PageState.
     */
    public final ProductApiState productApiState;

    public final AddToFavoriteApiState addFavoriteApiState;

    public final DeleteFromFavoriteApiState deleteFavoriteApiState;

    public final VariantOptionsApiState variantOptionsApiState;

    public final CartApiState cartApiState;

    public final CheckCartStatusApiState checkCartStatusApiState;

    public final EntriesApiState entriesApiState;

    public final MelsaZoApiState melsaZoApiState;

    public final RecommendationApiState recommendationApiState;

    public final LastViewedProductsApiState lastViewedProductsApiState;

    public final ComingSoonApiState comingSoonApiState;

    public PageState(
            ProductDetailViewModel.PageEvent pageState,
            ProductApiState productApiState,
            AddToFavoriteApiState addFavoriteApiState,
            DeleteFromFavoriteApiState deleteFavoriteApiState,
            VariantOptionsApiState variantOptionsApiState,
            CartApiState cartApiState,
            CheckCartStatusApiState checkCartStatusApiState,
            EntriesApiState entriesApiState,
            MelsaZoApiState melsaZoApiState,
            RecommendationApiState recommendationApiState,
            LastViewedProductsApiState lastViewedProductsApiState,
            ComingSoonApiState comingSoonApiState
    ) {
        // Each check throws an exception naming the parameter before any field is assigned, so a
        // rejected call leaves no half-built object; this is also what lets hashCode call hashCode
        // on every field without a null test.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(productApiState, "productApiState");
        Intrinsics.checkNotNullParameter(addFavoriteApiState, "addFavoriteApiState");
        Intrinsics.checkNotNullParameter(deleteFavoriteApiState, "deleteFavoriteApiState");
        Intrinsics.checkNotNullParameter(variantOptionsApiState, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(cartApiState, "cartApiState");
        Intrinsics.checkNotNullParameter(checkCartStatusApiState, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(entriesApiState, "entriesApiState");
        Intrinsics.checkNotNullParameter(melsaZoApiState, "melsaZoApiState");
        Intrinsics.checkNotNullParameter(recommendationApiState, "recommendationApiState");
        Intrinsics.checkNotNullParameter(lastViewedProductsApiState, "lastViewedProductsApiState");
        Intrinsics.checkNotNullParameter(comingSoonApiState, "comingSoonApiState");

        // Assignments follow the constructor's parameter order, which the mask bits in
        // copy$default, equals, hashCode and toString all mirror.
        this.pageState = pageState;
        this.productApiState = productApiState;
        this.addFavoriteApiState = addFavoriteApiState;
        this.deleteFavoriteApiState = deleteFavoriteApiState;
        this.variantOptionsApiState = variantOptionsApiState;
        this.cartApiState = cartApiState;
        this.checkCartStatusApiState = checkCartStatusApiState;
        this.entriesApiState = entriesApiState;
        this.melsaZoApiState = melsaZoApiState;
        this.recommendationApiState = recommendationApiState;
        this.lastViewedProductsApiState = lastViewedProductsApiState;
        this.comingSoonApiState = comingSoonApiState;
    }

    // The page event is always taken from the arguments; bits 2..2048 of the mask keep the current value.
    public static PageState copy$default(
            PageState pageState,
            ProductDetailViewModel.PageEvent p, ProductApiState pa,
            AddToFavoriteApiState afa, DeleteFromFavoriteApiState dfa,
            VariantOptionsApiState voa, CartApiState cart,
            CheckCartStatusApiState ccs, EntriesApiState entries,
            MelsaZoApiState ig, RecommendationApiState rec,
            LastViewedProductsApiState last, ComingSoonApiState csa, int mask
    ) {
        // Mask 4094 (every bit from 2 to 2048) keeps all eleven states and replaces only the
        // event, while mask 32 alone takes every state from the arguments except cartApiState,
        // which stays. Values taken from the arguments still pass the constructor's null checks,
        // so a null event, or a null argument whose bit is clear, throws.
        return new PageState(
                p,
                (mask & 2) != 0 ? pageState.productApiState : pa,
                (mask & 4) != 0 ? pageState.addFavoriteApiState : afa,
                (mask & 8) != 0 ? pageState.deleteFavoriteApiState : dfa,
                (mask & 16) != 0 ? pageState.variantOptionsApiState : voa,
                (mask & 32) != 0 ? pageState.cartApiState : cart,
                (mask & 64) != 0 ? pageState.checkCartStatusApiState : ccs,
                (mask & 128) != 0 ? pageState.entriesApiState : entries,
                (mask & 256) != 0 ? pageState.melsaZoApiState : ig,
                (mask & 512) != 0 ? pageState.recommendationApiState : rec,
                (mask & 1024) != 0 ? pageState.lastViewedProductsApiState : last,
                (mask & 2048) != 0 ? pageState.comingSoonApiState : csa
        );
    }


    /**
     * Identity returns early; anything that is not a PageState, null included, fails the
     * instanceof test and returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageState)) return false;
        PageState that = (PageState) o;
        // The event uses ==, the eleven states use Intrinsics.areEqual, which calls equals on
        // them; the && chain stops at the first differing field, checked in constructor order.
        return this.pageState == that.pageState &&
                Intrinsics.areEqual(this.productApiState, that.productApiState) &&
                Intrinsics.areEqual(this.addFavoriteApiState, that.addFavoriteApiState) &&
                Intrinsics.areEqual(this.deleteFavoriteApiState, that.deleteFavoriteApiState) &&
                Intrinsics.areEqual(this.variantOptionsApiState, that.variantOptionsApiState) &&
                Intrinsics.areEqual(this.cartApiState, that.cartApiState) &&
                Intrinsics.areEqual(this.checkCartStatusApiState, that.checkCartStatusApiState) &&
                Intrinsics.areEqual(this.entriesApiState, that.entriesApiState) &&
                Intrinsics.areEqual(this.melsaZoApiState, that.melsaZoApiState) &&
                Intrinsics.areEqual(this.recommendationApiState, that.recommendationApiState) &&
                Intrinsics.areEqual(this.lastViewedProductsApiState, that.lastViewedProductsApiState) &&
                Intrinsics.areEqual(this.comingSoonApiState, that.comingSoonApiState);
    }

    @Override
    public int hashCode() {
        // Each step computes result = 31 * result + hash, so with hashes h0..h11 the value is
        // h0*31^11 + h1*31^10 + ... + h11, wrapping on int overflow; for example hashes 1 and 2
        // for the first two fields give 31 * 1 + 2 = 33 after the second step. Equal snapshots get
        // equal results as long as each state's hashCode agrees with its equals.
        int result = pageState.hashCode();
        result = 31 * result + productApiState.hashCode();
        result = 31 * result + addFavoriteApiState.hashCode();
        result = 31 * result + deleteFavoriteApiState.hashCode();
        result = 31 * result + variantOptionsApiState.hashCode();
        result = 31 * result + cartApiState.hashCode();
        result = 31 * result + checkCartStatusApiState.hashCode();
        result = 31 * result + entriesApiState.hashCode();
        result = 31 * result + melsaZoApiState.hashCode();
        result = 31 * result + recommendationApiState.hashCode();
        result = 31 * result + lastViewedProductsApiState.hashCode();
        result = 31 * result + comingSoonApiState.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints each field as name=value in constructor order using the value's own toString,
        // giving text shaped like PageState(pageState=..., productApiState=..., ...).
        return "PageState(" +
                "pageState=" + pageState +
                ", productApiState=" + productApiState +
                ", addFavoriteApiState=" + addFavoriteApiState +
                ", deleteFavoriteApiState=" + deleteFavoriteApiState +
                ", variantOptionsApiState=" + variantOptionsApiState +
                ", cartApiState=" + cartApiState +
                ", checkCartStatusApiState=" + checkCartStatusApiState +
                ", entriesApiState=" + entriesApiState +
                ", melsaZoApiState=" + melsaZoApiState +
                ", recommendationApiState=" + recommendationApiState +
                ", lastViewedProductsApiState=" + lastViewedProductsApiState +
                ", comingSoonApiState=" + comingSoonApiState +
                ')';
    }

    /** The view model's page events under the name the state handler gives them. */
    public static final class State {
        /**
         * Each constant is the very object held by ProductDetailViewModel.PageEvent, so testing
         * pageState == PageState.State.Success gives the same answer as testing against the view
         * model's constant, matching the reference comparison in equals.
         */
        public static final ProductDetailViewModel.PageEvent Initial = ProductDetailViewModel.PageEvent.Initial;
        public static final ProductDetailViewModel.PageEvent SuccessCartStatus = ProductDetailViewModel.PageEvent.SuccessCartStatus;
        public static final ProductDetailViewModel.PageEvent Loading = ProductDetailViewModel.PageEvent.Loading;
        public static final ProductDetailViewModel.PageEvent Success = ProductDetailViewModel.PageEvent.Success;
        public static final ProductDetailViewModel.PageEvent SuccessRecommendations = ProductDetailViewModel.PageEvent.SuccessRecommendations;
        public static final ProductDetailViewModel.PageEvent SuccessMelsaZo = ProductDetailViewModel.PageEvent.SuccessMelsaZo;
        public static final ProductDetailViewModel.PageEvent AddedFavorite = ProductDetailViewModel.PageEvent.AddedFavorite;
        public static final ProductDetailViewModel.PageEvent SuccessLastViewedProducts = ProductDetailViewModel.PageEvent.SuccessLastViewedProducts;
        public static final ProductDetailViewModel.PageEvent SuccessComingSoon = ProductDetailViewModel.PageEvent.SuccessComingSoon;
        public static final ProductDetailViewModel.PageEvent DeletedFavorite = ProductDetailViewModel.PageEvent.DeletedFavorite;
        public static final ProductDetailViewModel.PageEvent AddCartSuccess = ProductDetailViewModel.PageEvent.AddCartSuccess;
        public static final ProductDetailViewModel.PageEvent EntrySuccess = ProductDetailViewModel.PageEvent.EntrySuccess;
        public static final ProductDetailViewModel.PageEvent SuccessVariantOptions = ProductDetailViewModel.PageEvent.SuccessVariantOptions;
    }
}
