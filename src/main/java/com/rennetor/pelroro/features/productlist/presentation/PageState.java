/*
 * Holds one snapshot of the product list screen: a page event plus ten API result states, all of
 * which must be non-null. The constructor rejects nulls through Intrinsics.checkNotNullParameter
 * before storing anything, so every instance has all eleven fields set. The static copy builds a
 * new snapshot from an existing one, taking each API state either from the source or from its
 * argument according to a bit mask. equals, hashCode and toString each cover all eleven fields in
 * the same order, so two snapshots with equal fields compare equal and hash the same.
 */
package com.rennetor.pelroro.features.productlist.presentation;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;
import com.rennetor.pelroro.features.productlist.domain.SearchProductsApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState;
import kotlin.jvm.internal.Intrinsics;
import recommendation.RecommendationApiState;

/**
 * The class and every field are final, so changing any part of the page means building a new
 * PageState, either through the constructor or through copy.
 */
public final class PageState {
    /**
     * Holds a ProductListViewModel.PageEvent, not an API state; the constructor takes it as
     * pageEvent, but the null-check message and toString call it pageState.
     */
    public final ProductListViewModel.PageEvent pageState;
    /**
     * The ten fields from here down each hold one API call's state, and this declaration order is
     * the order used by the constructor, copy's mask bits (0x2 up to 0x400), equals, hashCode and
     * toString.
     */
    public final SearchProductsApiState searchProductsApiState;
    public final ProductApiState productApiState;
    public final CartApiState cartApiState;
    public final CheckCartStatusApiState checkCartStatusApiState;
    public final EntriesApiState entriesApiState;
    public final VariantOptionsApiState variantOptionsApiState;
    public final DeleteFromFavoriteApiState deleteFromFavoriteApiState;
    public final AddToFavoriteApiState addToFavoriteApiState;
    public final RecommendationApiState recommendationApiState;
    public final LastViewedProductsApiState lastViewedProductsApiState;

    /**
     * Arguments are stored by reference as given, so the snapshot shares its API state objects
     * with the caller.
     */
    public PageState(ProductListViewModel.PageEvent pageEvent, SearchProductsApiState searchProductsApiState, ProductApiState productApiState, CartApiState cartApiState, CheckCartStatusApiState checkCartStatusApiState, EntriesApiState entriesApiState, VariantOptionsApiState variantOptionsApiState, DeleteFromFavoriteApiState deleteFromFavoriteApiState, AddToFavoriteApiState addToFavoriteApiState, RecommendationApiState recommendationApiState, LastViewedProductsApiState lastViewedProductsApiState) {
        // Every argument goes through Intrinsics.checkNotNullParameter with its field name before any field is assigned.
        // If that call throws, no PageState is built.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(searchProductsApiState, "searchProductsApiState");
        Intrinsics.checkNotNullParameter(productApiState, "productApiState");
        Intrinsics.checkNotNullParameter(cartApiState, "cartApiState");
        Intrinsics.checkNotNullParameter(checkCartStatusApiState, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(entriesApiState, "entriesApiState");
        Intrinsics.checkNotNullParameter(variantOptionsApiState, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(deleteFromFavoriteApiState, "deleteFromFavoriteApiState");
        Intrinsics.checkNotNullParameter(addToFavoriteApiState, "addToFavoriteApiState");
        Intrinsics.checkNotNullParameter(recommendationApiState, "recommendationApiState");
        Intrinsics.checkNotNullParameter(lastViewedProductsApiState, "lastViewedProductsApiState");
        this.pageState = pageEvent;
        this.searchProductsApiState = searchProductsApiState;
        this.productApiState = productApiState;
        this.cartApiState = cartApiState;
        this.checkCartStatusApiState = checkCartStatusApiState;
        this.entriesApiState = entriesApiState;
        this.variantOptionsApiState = variantOptionsApiState;
        this.deleteFromFavoriteApiState = deleteFromFavoriteApiState;
        this.addToFavoriteApiState = addToFavoriteApiState;
        this.recommendationApiState = recommendationApiState;
        this.lastViewedProductsApiState = lastViewedProductsApiState;
    }

    // Each set bit of mask (from 0x2 up) takes that value from source instead of the argument; pageEvent is always used.
    public static PageState copy(PageState source, ProductListViewModel.PageEvent pageEvent, SearchProductsApiState searchProductsApiState, ProductApiState productApiState, CartApiState cartApiState, CheckCartStatusApiState checkCartStatusApiState, EntriesApiState entriesApiState, VariantOptionsApiState variantOptionsApiState, DeleteFromFavoriteApiState deleteFromFavoriteApiState, AddToFavoriteApiState addToFavoriteApiState, RecommendationApiState recommendationApiState, LastViewedProductsApiState lastViewedProductsApiState, int mask) {
        // Example: mask 0xA (0x2 | 0x8) keeps searchProductsApiState and cartApiState from source
        // and uses the other eight arguments; mask 0x7FE keeps all ten from source, so only the
        // page event changes; mask 0 takes every argument and never reads source.
        SearchProductsApiState newSearchProductsApiState = (mask & 2) != 0 ? source.searchProductsApiState : searchProductsApiState;
        ProductApiState newProductApiState = (mask & 4) != 0 ? source.productApiState : productApiState;
        CartApiState newCartApiState = (mask & 8) != 0 ? source.cartApiState : cartApiState;
        CheckCartStatusApiState newCheckCartStatusApiState = (mask & 0x10) != 0 ? source.checkCartStatusApiState : checkCartStatusApiState;
        EntriesApiState newEntriesApiState = (mask & 0x20) != 0 ? source.entriesApiState : entriesApiState;
        VariantOptionsApiState newVariantOptionsApiState = (mask & 0x40) != 0 ? source.variantOptionsApiState : variantOptionsApiState;
        DeleteFromFavoriteApiState newDeleteFromFavoriteApiState = (mask & 0x80) != 0 ? source.deleteFromFavoriteApiState : deleteFromFavoriteApiState;
        AddToFavoriteApiState newAddToFavoriteApiState = (mask & 0x100) != 0 ? source.addToFavoriteApiState : addToFavoriteApiState;
        RecommendationApiState newRecommendationApiState = (mask & 0x200) != 0 ? source.recommendationApiState : recommendationApiState;
        LastViewedProductsApiState newLastViewedProductsApiState = (mask & 0x400) != 0 ? source.lastViewedProductsApiState : lastViewedProductsApiState;
        // Checks run on the merged values, so an argument whose bit is set never reaches Intrinsics.checkNotNullParameter;
        // only the value taken from source does.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(newSearchProductsApiState, "searchProductsApiState");
        Intrinsics.checkNotNullParameter(newProductApiState, "productApiState");
        Intrinsics.checkNotNullParameter(newCartApiState, "cartApiState");
        Intrinsics.checkNotNullParameter(newCheckCartStatusApiState, "checkCartStatusApiState");
        Intrinsics.checkNotNullParameter(newEntriesApiState, "entriesApiState");
        Intrinsics.checkNotNullParameter(newVariantOptionsApiState, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(newDeleteFromFavoriteApiState, "deleteFromFavoriteApiState");
        Intrinsics.checkNotNullParameter(newAddToFavoriteApiState, "addToFavoriteApiState");
        Intrinsics.checkNotNullParameter(newRecommendationApiState, "recommendationApiState");
        Intrinsics.checkNotNullParameter(newLastViewedProductsApiState, "lastViewedProductsApiState");
        // The result is a new instance, and source is left unchanged because all its fields are
        // final; the constructor then runs the same null checks again on the merged values.
        return new PageState(pageEvent, newSearchProductsApiState, newProductApiState, newCartApiState, newCheckCartStatusApiState, newEntriesApiState, newVariantOptionsApiState, newDeleteFromFavoriteApiState, newAddToFavoriteApiState, newRecommendationApiState, newLastViewedProductsApiState);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState2 = (PageState) obj;
        // pageState is compared with ==, which holds for an enum like PageEvent. The ten API
        // states go through Intrinsics.areEqual.
        return this.pageState == pageState2.pageState && Intrinsics.areEqual(this.searchProductsApiState, pageState2.searchProductsApiState) && Intrinsics.areEqual(this.productApiState, pageState2.productApiState) && Intrinsics.areEqual(this.cartApiState, pageState2.cartApiState) && Intrinsics.areEqual(this.checkCartStatusApiState, pageState2.checkCartStatusApiState) && Intrinsics.areEqual(this.entriesApiState, pageState2.entriesApiState) && Intrinsics.areEqual(this.variantOptionsApiState, pageState2.variantOptionsApiState) && Intrinsics.areEqual(this.deleteFromFavoriteApiState, pageState2.deleteFromFavoriteApiState) && Intrinsics.areEqual(this.addToFavoriteApiState, pageState2.addToFavoriteApiState) && Intrinsics.areEqual(this.recommendationApiState, pageState2.recommendationApiState) && Intrinsics.areEqual(this.lastViewedProductsApiState, pageState2.lastViewedProductsApiState);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, starting
        // from pageState, so the first field ends up scaled by 31 to the tenth power; int overflow
        // simply wraps. Calling hashCode directly on each field relies on the constructor having
        // rejected nulls. Two snapshots that equals accepts have equal fields and so the same
        // hash, as long as each field type's hashCode agrees with its equals.
        return (((((((((((((((((((this.pageState.hashCode() * 31) + this.searchProductsApiState.hashCode()) * 31) + this.productApiState.hashCode()) * 31) + this.cartApiState.hashCode()) * 31) + this.checkCartStatusApiState.hashCode()) * 31) + this.entriesApiState.hashCode()) * 31) + this.variantOptionsApiState.hashCode()) * 31) + this.deleteFromFavoriteApiState.hashCode()) * 31) + this.addToFavoriteApiState.hashCode()) * 31) + this.recommendationApiState.hashCode()) * 31) + this.lastViewedProductsApiState.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field through its own toString in declaration order, in the form
        // PageState(pageState=..., ..., lastViewedProductsApiState=...).
        return "PageState(pageState=" + this.pageState + ", searchProductsApiState=" + this.searchProductsApiState + ", productApiState=" + this.productApiState + ", cartApiState=" + this.cartApiState + ", checkCartStatusApiState=" + this.checkCartStatusApiState + ", entriesApiState=" + this.entriesApiState + ", variantOptionsApiState=" + this.variantOptionsApiState + ", deleteFromFavoriteApiState=" + this.deleteFromFavoriteApiState + ", addToFavoriteApiState=" + this.addToFavoriteApiState + ", recommendationApiState=" + this.recommendationApiState + ", lastViewedProductsApiState=" + this.lastViewedProductsApiState + ')';
    }
}
