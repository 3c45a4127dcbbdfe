/*
 * Immutable pair of a page event and the click-and-collect API state that
 * DeliveryStoresStateHandler switches on. Both fields are checked non-null in the constructor,
 * which lets hashCode call into each without a null guard. Equality and hashing use both fields,
 * so two states match only when the event and the API state both match.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog;

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final DeliveryStoresListViewModel.PageEvent pageState;
    public final ClickAndCollectApiState clickAndCollectApiState;

    public PageState(DeliveryStoresListViewModel.PageEvent pageEvent, ClickAndCollectApiState clickAndCollectApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(clickAndCollectApiState, "clickAndCollectApiState");
        this.pageState = pageEvent;
        this.clickAndCollectApiState = clickAndCollectApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        // The event is compared by reference, and the API state through Intrinsics.areEqual.
        if (this.pageState != pageState.pageState) {
            return false;
        }
        return Intrinsics.areEqual(this.clickAndCollectApiState, pageState.clickAndCollectApiState);
    }

    @Override
    public final int hashCode() {
        // Mixes as eventHash * 31 + apiStateHash, so swapping which value sits in which field
        // gives a different hash.
        return this.clickAndCollectApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", clickAndCollectApiState=" + this.clickAndCollectApiState + ")";
    }
}
