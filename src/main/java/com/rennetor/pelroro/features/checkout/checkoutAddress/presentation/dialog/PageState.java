package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog;

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState;

import ro.f_2;

/**
 * Pairs the page event with the click-and-collect API state. The handler branches on the event
 * first and reads the state only for ordinal 1.
 */
public final class PageState {
    public final DeliveryStoresListViewModel.PageEvent pageState;
    public final ClickAndCollectApiState clickAndCollectApiState;

    public PageState(DeliveryStoresListViewModel.PageEvent pageEvent, ClickAndCollectApiState clickAndCollectApiState) {
        f_2.g(pageEvent, "pageState");
        f_2.g(clickAndCollectApiState, "clickAndCollectApiState");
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
        // The event is compared by reference, and the API state through f_2.c.
        if (this.pageState != pageState.pageState) {
            return false;
        }
        return f_2.c(this.clickAndCollectApiState, pageState.clickAndCollectApiState);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × event hash + state hash, built from the same two fields that equals
        // compares.
        return this.clickAndCollectApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", clickAndCollectApiState=" + this.clickAndCollectApiState + ")";
    }
}
