/*
 * Immutable snapshot of the barcode product detail page, pairing the current page event with nine
 * API states. These cover cart, cart status, entries, variant options, favorite add and delete,
 * last viewed products, barcode product lookup and melsaZo data. It follows the Kotlin data class
 * shape: copy$default builds a new snapshot that can keep chosen fields of an existing one.
 * equals, hashCode and toString cover all ten fields in constructor order. Adding or removing a
 * field means updating the constructor, the copy$default masks, hashCode, equals and toString
 * together.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState;
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ProductDetailBarcodePageState {
    public final CartApiState cartApiState;
    public final CheckCartStatusApiState checkCartStatusApiState;
    public final EntriesApiState entriesApiState;
    public final VariantOptionsApiState variantOptionsApiState;
    public final AddToFavoriteApiState addToFavoriteApiState;
    public final DeleteFromFavoriteApiState deleteFromFavoriteApiState;
    public final LastViewedProductsApiState lastViewedProductsApiState;
    public final BarcodeProductApiState barcodeProductApiState;
    public final MelsaZoApiState melsaZoApiState;
    /**
     * Page event for the barcode page; equals compares it by reference rather than with equals.
     */
    public final ProductDetailBarcodeViewModel.PageEvent pageState;

    /**
     * Stores every argument as given without null checks, though hashCode later dereferences every
     * field.
     */
    public ProductDetailBarcodePageState(ProductDetailBarcodeViewModel.PageEvent pageState, CartApiState cartApiState, CheckCartStatusApiState checkCartStatusApiState, EntriesApiState entriesApiState, VariantOptionsApiState variantOptionsApiState, AddToFavoriteApiState addToFavoriteApiState, DeleteFromFavoriteApiState deleteFromFavoriteApiState, LastViewedProductsApiState lastViewedProductsApiState, BarcodeProductApiState barcodeProductApiState, MelsaZoApiState melsaZoApiState) {
        super();
        this.pageState = pageState;
        this.cartApiState = cartApiState;
        this.checkCartStatusApiState = checkCartStatusApiState;
        this.entriesApiState = entriesApiState;
        this.variantOptionsApiState = variantOptionsApiState;
        this.addToFavoriteApiState = addToFavoriteApiState;
        this.deleteFromFavoriteApiState = deleteFromFavoriteApiState;
        this.lastViewedProductsApiState = lastViewedProductsApiState;
        this.barcodeProductApiState = barcodeProductApiState;
        this.melsaZoApiState = melsaZoApiState;
    }

    // Set bits of the mask keep the source state's value; the page event is always taken from the argument.
    public static ProductDetailBarcodePageState copy$default(ProductDetailBarcodePageState productDetailBarcodePageState, ProductDetailBarcodeViewModel.PageEvent pageEvent, CartApiState cartApiState, CheckCartStatusApiState checkCartStatusApiState, EntriesApiState entriesApiState, VariantOptionsApiState variantOptionsApiState, AddToFavoriteApiState addToFavoriteApiState, DeleteFromFavoriteApiState deleteFromFavoriteApiState, LastViewedProductsApiState lastViewedProductsApiState, BarcodeProductApiState barcodeProductApiState, MelsaZoApiState melsaZoApiState, int i) {
        // Each API state has its own bit, doubling from 2 for cartApiState to 512 for
        // melsaZoApiState in constructor order; bit 1 would be the page event and is never tested.
        // Example: mask 1022 (every bit from 2 to 512) keeps all nine API states and swaps only
        // the page event. Mask 34 (2 | 32) keeps the cart and add-to-favorite states and takes the
        // other seven from the arguments.
        if ((i & 2) != 0) {
            cartApiState = productDetailBarcodePageState.cartApiState;
        }
        if ((i & 4) != 0) {
            checkCartStatusApiState = productDetailBarcodePageState.checkCartStatusApiState;
        }
        if ((i & 8) != 0) {
            entriesApiState = productDetailBarcodePageState.entriesApiState;
        }
        if ((i & 16) != 0) {
            variantOptionsApiState = productDetailBarcodePageState.variantOptionsApiState;
        }
        if ((i & 32) != 0) {
            addToFavoriteApiState = productDetailBarcodePageState.addToFavoriteApiState;
        }
        if ((i & 64) != 0) {
            deleteFromFavoriteApiState = productDetailBarcodePageState.deleteFromFavoriteApiState;
        }
        if ((i & 128) != 0) {
            lastViewedProductsApiState = productDetailBarcodePageState.lastViewedProductsApiState;
        }
        if ((i & 256) != 0) {
            barcodeProductApiState = productDetailBarcodePageState.barcodeProductApiState;
        }
        if ((i & 512) != 0) {
            melsaZoApiState = productDetailBarcodePageState.melsaZoApiState;
        }
        // Arguments whose bits were clear are used exactly as passed, including null.
        return new ProductDetailBarcodePageState(pageEvent, cartApiState, checkCartStatusApiState, entriesApiState, variantOptionsApiState, addToFavoriteApiState, deleteFromFavoriteApiState, lastViewedProductsApiState, barcodeProductApiState, melsaZoApiState);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order under the label PageState, the same label
        // SearchPageState uses.
        return "PageState(pageState=" + this.pageState + ", cartApiState=" + this.cartApiState + ", checkCartStatusApiState=" + this.checkCartStatusApiState + ", entriesApiState=" + this.entriesApiState + ", variantOptionsApiState=" + this.variantOptionsApiState + ", addToFavoriteApiState=" + this.addToFavoriteApiState + ", deleteFromFavoriteApiState=" + this.deleteFromFavoriteApiState + ", lastViewedProductsApiState=" + this.lastViewedProductsApiState + ", barcodeProductApiState=" + this.barcodeProductApiState + ", melsaZoApiState=" + this.melsaZoApiState + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the ten field hashes in constructor order with multiplier 31, letting int overflow
        // wrap, which only affects the hash value. Any null field throws NullPointerException.
        int result = this.pageState.hashCode();
        result = result * 31 + this.cartApiState.hashCode();
        result = result * 31 + this.checkCartStatusApiState.hashCode();
        result = result * 31 + this.entriesApiState.hashCode();
        result = result * 31 + this.variantOptionsApiState.hashCode();
        result = result * 31 + this.addToFavoriteApiState.hashCode();
        result = result * 31 + this.deleteFromFavoriteApiState.hashCode();
        result = result * 31 + this.lastViewedProductsApiState.hashCode();
        result = result * 31 + this.barcodeProductApiState.hashCode();
        return result * 31 + this.melsaZoApiState.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductDetailBarcodePageState)) {
            return false;
        } else {
            ProductDetailBarcodePageState state = (ProductDetailBarcodePageState) other;
            // Fields are checked in constructor order and the first mismatch returns false; the
            // rest go through Intrinsics.areEqual, which treats two nulls as equal.
            if (this.pageState != state.pageState) {
                return false;
            } else if (!Intrinsics.areEqual(this.cartApiState, state.cartApiState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.checkCartStatusApiState, state.checkCartStatusApiState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entriesApiState, state.entriesApiState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variantOptionsApiState, state.variantOptionsApiState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addToFavoriteApiState, state.addToFavoriteApiState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deleteFromFavoriteApiState, state.deleteFromFavoriteApiState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastViewedProductsApiState, state.lastViewedProductsApiState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.barcodeProductApiState, state.barcodeProductApiState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.melsaZoApiState, state.melsaZoApiState);
            }
        }
    }
}
