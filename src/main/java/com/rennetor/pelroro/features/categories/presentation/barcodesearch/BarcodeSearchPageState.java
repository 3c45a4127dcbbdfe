/*
 * Immutable pair of a barcode scanner page event and the product request state, compared by value
 * in equals and hashCode.
 */
package com.rennetor.pelroro.features.categories.presentation.barcodesearch;

import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeSearchPageState {
    public final BarcodeScannerViewModel.PageEvent pageEvent;
    public final ProductApiState productApiState;

    /**
     * Both arguments throw when null, so the fields are never null and hashCode needs no null
     * checks; the argument named pageState is stored as pageEvent.
     */
    public BarcodeSearchPageState(BarcodeScannerViewModel.PageEvent pageState, ProductApiState productApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(productApiState, "productApiState");
        this.pageEvent = pageState;
        this.productApiState = productApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeSearchPageState)) {
            return false;
        }
        BarcodeSearchPageState barcodeSearchPageState = (BarcodeSearchPageState) obj;
        return this.pageEvent == barcodeSearchPageState.pageEvent && Intrinsics.areEqual(this.productApiState, barcodeSearchPageState.productApiState);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, so equal pairs hash alike; for example, event hash 2 and state
        // hash 5 give 5 + 2 * 31 = 67.
        return this.productApiState.hashCode() + (this.pageEvent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Labels the event field pageState, as the constructor parameter does.
        return "PageState(pageState=" + this.pageEvent + ", productApiState=" + this.productApiState + ")";
    }
}
