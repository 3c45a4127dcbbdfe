/*
 * Immutable value for the checkout delivery page that holds the current page event along with the
 * results of the delivery-modes fetch and the delivery-modes update. PageStateHandler reads all
 * three fields to decide what the fragment does. copy$default builds a changed state from an old
 * one, and equals and hashCode cover all three fields, so two states with the same contents
 * compare equal.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation;

import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesApiState;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesApiState;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutPageState {

    public final CheckoutDeliveryViewModel.PageEvent pageState;

    public final DeliveryModesApiState deliveryApiState;

    public final UpdateDeliveryModesApiState updateDeliveryModesApiState;

    /**
     * Intrinsics throws for a null argument before any field is assigned, so a constructed state
     * never holds null.
     */
    public CheckoutPageState(CheckoutDeliveryViewModel.PageEvent pageEvent, DeliveryModesApiState deliveryModesApiState, UpdateDeliveryModesApiState updateDeliveryModesApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(deliveryModesApiState, "deliveryApiState");
        Intrinsics.checkNotNullParameter(updateDeliveryModesApiState, "updateDeliveryModesApiState");
        this.pageState = pageEvent;
        this.deliveryApiState = deliveryModesApiState;
        this.updateDeliveryModesApiState = updateDeliveryModesApiState;
    }

    /**
     * Bit 2 of mask keeps the old deliveryApiState and bit 4 keeps the old
     * updateDeliveryModesApiState. pageEvent is always taken from the argument. For example, mask
     * 6 with a new event gives a state that differs from the old one only in pageState.
     */
    public static CheckoutPageState copy$default(CheckoutPageState checkoutPageState, CheckoutDeliveryViewModel.PageEvent pageEvent, DeliveryModesApiState deliveryModesApiState, UpdateDeliveryModesApiState updateDeliveryModesApiState, int mask) {
        if ((mask & 2) != 0) {
            deliveryModesApiState = checkoutPageState.deliveryApiState;
        }
        if ((mask & 4) != 0) {
            updateDeliveryModesApiState = checkoutPageState.updateDeliveryModesApiState;
        }
        // Dereferences the source state, so a null source throws NullPointerException even when
        // mask is 0 and no field is read from it.
        checkoutPageState.getClass();
        Intrinsics.checkNotNullParameter(deliveryModesApiState, "deliveryApiState");
        Intrinsics.checkNotNullParameter(updateDeliveryModesApiState, "updateDeliveryModesApiState");
        return new CheckoutPageState(pageEvent, deliveryModesApiState, updateDeliveryModesApiState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutPageState)) {
            return false;
        }
        CheckoutPageState checkoutPageState = (CheckoutPageState) obj;
        if (this.pageState != checkoutPageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryApiState, checkoutPageState.deliveryApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateDeliveryModesApiState, checkoutPageState.updateDeliveryModesApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. With hashes p, d and u the result is (p*31 +
        // d)*31 + u, computed in int arithmetic that can wrap on overflow.
        return this.updateDeliveryModesApiState.hashCode() + ((this.deliveryApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", deliveryApiState=" + this.deliveryApiState + ", updateDeliveryModesApiState=" + this.updateDeliveryModesApiState + ")";
    }
}
